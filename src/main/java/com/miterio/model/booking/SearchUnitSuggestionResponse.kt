/*
 * Wraps a list of suggestion matches in a single response object.
 */
package com.miterio.model.booking

data class SearchUnitSuggestionResponse(val matches: List<SearchUnitSuggestion>)
