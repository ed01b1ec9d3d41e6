package com.miterio.model.booking

import java.io.Serializable

/**
 * Wrapper class for the adults, children and pet count of a search filter
 */
data class GuestFilter(
    val adults: Int,
    val children: Int,
    val pets: Int
) : Serializable {
    /**
     * GuestFilter is immutable, so this single shared default instance serves every caller.
     */
    companion object {
        /**
         * 1 adult, 0 children, 0 pets
         */
        val default: GuestFilter = GuestFilter(
            1, 0, 0
        )
    }
}
