/*
 * Holds a trip's reservation identifier, which can be reassigned after creation.
 */
package com.miterio.model.trip

data class Trip(
        var reservationId: String)
