/*
 * A total in a stated currency, with its creation time, expiry date, email and two identifiers.
 */
package com.miterio.model.fsc

import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalDate

data class FSCItem (
    val created: LocalDateTime,
    val currency: String,
    val expiryDate: LocalDate,
    val total: Double,
    val email: String,
    val legacyUserId: String,
    val originId: String
)
