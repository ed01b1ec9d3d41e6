/*
 * Stores full and half bath counts and derives totals in which each half bath counts as 0.5.
 */
package com.miterio.model.booking

data class UnitBathrooms(val fullBaths: Int, val halfBaths: Int) {

    val allBaths: Double
        get() = (fullBaths + (halfBaths * .5))

    val allBathsInInt: Boolean
        get() = halfBaths % 2 == 0

    val roundedAllBaths
        get() = allBaths.toInt().let {
            // For example, 1 full and 1 half bath give 1.5, which truncates to 1; the half count
            // is odd, so the result is 2. Other totals are just truncated.
            if (it == 1 && !allBathsInInt) it + 1 else it
        }

}
