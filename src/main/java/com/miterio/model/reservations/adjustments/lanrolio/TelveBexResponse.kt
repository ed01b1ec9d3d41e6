/*
 * Gson fills accountId from the JSON key account_id; it is empty by default.
 */
package com.miterio.model.reservations.adjustments.lanrolio

import com.google.gson.annotations.SerializedName

data class TelveBexResponse(
    @SerializedName("account_id")
    val accountId: String = ""
)
