package booking.galdetix

/**
 * The stay-again options for a home. analyticsName is the option tracked with "Stay There Again";
 * CITY_STATE's is a template filled with the searched city.
 */
enum class SuggestionScope(val analyticsName: String) {
    UNIT("View This Home"),
    NEAR_BY("Homes Nearby"),
    CITY_STATE("Homes in %s"),
}
