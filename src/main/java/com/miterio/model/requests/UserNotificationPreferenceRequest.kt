/*
 * Carries one notification preference as a string key with a boolean value.
 */
package com.miterio.model.requests

data class UserNotificationPreferenceRequest (
    val key: String,
    val value: Boolean
)
