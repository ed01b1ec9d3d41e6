package com.miterio.model.trip

/**
 * Every field has a default, so ReservationInfo() builds with an empty id and every optional field
 * null.
 */
data class ReservationInfo(
    val id: String = "",
    val confirmationCode: String? = null,
    val tripPortalLink: String? = null,
    val legacyToken: String? = null,
    val idvStatus: String? = null,
    val idvUrl: String? = null
) {
    /**
     * First and last four characters, e.g. "ABCD1234WXYZ" gives "ABCD-WXYZ", the same shape as
     * CompleteCheckoutResponse.displayConfirmationCode. Null while confirmationCode is null.
     */
    val displayConfirmationCode: String?
        get() = confirmationCode?.let { listOf(it.take(4), it.takeLast(4)).joinToString("-") }

    /**
     * Only the status "required" counts, in any letter case; a null status or any other value,
     * such as a completed verification, gives false.
     */
    val isIDVRequired: Boolean
        get() = idvStatus.equals("required", ignoreCase = true)
}
