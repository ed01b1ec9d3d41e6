/*
 * Notification metadata entry whose key maps to a channel type, which the push and email checks
 * compare against.
 */
package com.miterio.model.responses

data class UserNotificationMetadata(
    val key: String,
    val value: Boolean?,
    val valueBy: String?,
    val displayValue: String,
    val readOnly: Boolean
) {
    fun getNotificationType(): NotificationType {
        // The match is exact and case-sensitive, so "Push" or any unknown key yields Other.
        return when (key) {
            "push" -> NotificationType.Push
            "email" -> NotificationType.Email
            else -> NotificationType.Other
        }
    }

    fun isPushNotification(): Boolean {
        return getNotificationType() == NotificationType.Push
    }

    fun isEmailNotification(): Boolean {
        return getNotificationType() == NotificationType.Email
    }

    /**
     * A notification counts as on when its display value is "true" or "indeterminate".
     */
    fun isOn(): Boolean {
        // Any other display value, such as "false", counts as off, and the value field is not
        // consulted.
        return displayValue == "true" || displayValue == "indeterminate"
    }
}
