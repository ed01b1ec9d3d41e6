/*
 * Maps each LocationType to its display text. The fixed cases read string resources, and a
 * Suggestion shows its own text.
 */
package app.search

import android.content.res.Resources
import app.search.LocationType.CurrentLocation
import app.search.LocationType.CurrentMapArea
import app.search.LocationType.DefaultLocation
import app.search.LocationType.Suggestion
import com.miterio.guests.R

/**
 * Provides the string labels for different instances of [LocationType].
 */
class SearchLabelProvider(private val resources: Resources) {
    /**
     * Loaded on first access and then cached. The other resource labels are read again on every
     * getLabel call.
     */
    val placeholder by lazy { resources.getString(R.string.SearchLocationPlaceholder) }

    fun getLabel(type: LocationType) = when (type) {
        DefaultLocation -> placeholder
        CurrentMapArea -> resources.getString(R.string.SearchLocationCurrentMapAreaText)
        CurrentLocation -> resources.getString(R.string.SearchLocationCurrentLocationText)
        is Suggestion -> type.text
    }
}
