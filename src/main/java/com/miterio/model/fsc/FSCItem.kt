package com.miterio.model.fsc

import datetime.DateTimeValue
import datetime.LocalDate2

/**
 * Amounts are plain Double beside a separate currency code; expiryDate has no time.
 */
data class FSCItem (
    val created: DateTimeValue,
    val currency: String,
    val expiryDate: LocalDate2,
    val total: Double,
    val email: String,
    val legacyUserId: String,
    val originId: String
)
