/*
 * Search category entry with a link; only id and term are reassignable.
 */
package com.miterio.model.booking

data class SearchUnitCategory(
    var id: String,
    var term: String,
    val category: String,
    val url: String
)
