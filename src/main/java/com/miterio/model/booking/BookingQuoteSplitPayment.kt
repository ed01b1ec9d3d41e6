package com.miterio.model.booking

import hq.e_2
import jq.b_2
import java.io.Serializable

data class BookingQuoteSplitPayment(

    val total: Double,
    val remainder: Double,
    val paymentDate: e_2

) : Serializable {

    /**
     * Always uses the fixed pattern MMM dd, yyyy; no locale is passed in.
     */
    fun getDisplayDate(): String {
        return b_2
            .h("MMM dd, yyyy")
            .b(paymentDate)
    }

}
