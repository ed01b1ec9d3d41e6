/*
 * Describes a destination with links and optional text, and derives a display title and a search
 * category from it.
 */
package com.miterio.model.booking

data class FeaturedDestination(
    var id: String,
    val name: String,
    val category: String,
    val url: String,
    val imageUrl: String? = null,
    val description: String,
    val summary: String? = null,
    val stateShortName: String? = null
) {
    val title: String
        get() {
            // Null or empty parts are dropped, so name "Aspen" with stateShortName "CO" gives
            // "Aspen, CO", and a null state gives just "Aspen".
            return listOf(name, stateShortName)
                .filterNot { it.isNullOrEmpty() }
                .joinToString(", ")
        }

    companion object {
        /**
         * Carries over only id, name, category and url.
         */
        fun FeaturedDestination.toSearchUnitCategory(): SearchUnitCategory = SearchUnitCategory(
            id, name, category, url
        )
    }
}
