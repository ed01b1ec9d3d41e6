package com.miterio.model.reservations.adjustments.lanrolio

import od.c_2

/**
 * accountId defaults to empty, so a no-argument instance carries no account.
 */
data class TelveBexResponse(
    @c_2("account_id")
    val accountId: String = ""
)
