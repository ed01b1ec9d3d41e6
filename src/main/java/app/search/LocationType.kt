package app.search

/**
 * Defines the type of location.
 */
sealed class LocationType {

    /**
     * No location has been specified
     */
    object DefaultLocation : LocationType()

    /**
     * User wishes to search on the current map area.
     */
    object CurrentMapArea : LocationType()

    /**
     * User wishes to search on their current location.
     */
    object CurrentLocation : LocationType()

    /**
     * User has selected a location to search.
     */
    data class Suggestion(val text: String) : LocationType()
}
