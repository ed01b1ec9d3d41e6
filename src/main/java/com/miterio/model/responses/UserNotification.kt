/*
 * Notification node whose child notifications nest recursively, each node carrying its own
 * metadata list.
 */
package com.miterio.model.responses

data class UserNotification(

    val id: String,
    val displayName: String,
    val description: String,
    val childNotifications: List<UserNotification>,
    val metadata: List<UserNotificationMetadata>
)
