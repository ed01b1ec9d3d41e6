/*
 * Wraps the favorites returned by the server as a list of strings.
 */
package com.miterio.model.booking

data class GetFavoriteUnitsResponse(val favorites: List<String>)
