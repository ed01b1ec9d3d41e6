/*
 * Classifies a notification metadata key as push, email, or anything else.
 */
package com.miterio.model.responses

enum class NotificationType {
    Push,
    Email,
    Other
}
