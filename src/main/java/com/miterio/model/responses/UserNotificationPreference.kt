/*
 * Pairs a preference id and description with one notification, and only id and type are
 * reassignable.
 */
package com.miterio.model.responses

data class UserNotificationPreference(

    var id: String,
    var type: String = "user-notification-preferences",
    val description: String,
    val notification: UserNotification
)
