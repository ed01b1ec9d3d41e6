/*
 * Fetches search suggestions from the booking repository through an in-memory cache keyed by the
 * exact query, and reads the recent search requests saved in the guest session store.
 */
package usecases

import com.miterio.model.booking.SearchUnitRequest
import com.miterio.model.booking.SearchUnitSuggestion

import app.booking2.BookingDataRepository

import app.guest.prefs.GuestSessionStore

class SearchBarSuggestionsUseCase(
    private val appPreferenceStorage: GuestSessionStore,
    private val bookingDataRepository: BookingDataRepository,
) {
    /**
     * Entries are never removed here, so the cache lasts as long as this instance.
     */
    private val suggestionCache = mutableMapOf<String, List<SearchUnitSuggestion>>()

    suspend fun fetchSuggestions(query: String): List<SearchUnitSuggestion> {
        // Returns an empty list for "." and ".." without checking the cache or calling the
        // repository.
        if (query == "." || query == "..") {
            return emptyList()
        }
        suggestionCache[query]?.let { cachedSuggestions ->
            return cachedSuggestions
        }

        val result = bookingDataRepository.getSearchSuggestions(query)
        val matches = result.data?.matches
        // Only non-null matches are cached, so a response without data is fetched again on the
        // next call, while an empty list is cached.
        if (matches != null) {
            suggestionCache[query] = matches
        }
        return matches ?: emptyList()
    }

    fun loadSavedRequests(): List<SearchUnitRequest> {
        // Gives an empty list when nothing is stored.
        return appPreferenceStorage.bookingRecentSearchRequests?.toList().orEmpty()
    }
}
