/*
 * Represents one search suggestion as a category label, a URL and a value; type() turns the
 * category label into a Type.
 */
package com.miterio.model.booking

data class SearchUnitSuggestion(
    val category: String,
    val url: String,
    val value: String
) {
    companion object {
        const val STATES = "States"
        const val RENTALS = "Rentals"
        const val DESTINATIONS = "Destinations"
        const val COUNTRIES = "Countries"
        const val CITIES = "Cities"
    }

    enum class Type {
        Country,
        State,
        City,
        Destination,
        Unit,
        Unknown
    }

    /**
     * Compares against the exact category constants above. "Rentals" maps to Unit, and any other
     * or differently cased label gives Unknown.
     */
    fun type() = when (category) {
        STATES -> Type.State
        RENTALS -> Type.Unit
        DESTINATIONS -> Type.Destination
        COUNTRIES -> Type.Country
        CITIES -> Type.City
        else -> Type.Unknown
    }

}
