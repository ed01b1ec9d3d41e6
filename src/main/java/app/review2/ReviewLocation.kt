package app.review2

/** Where the app asks the guest for an in-app review. */
enum class ReviewLocation {
    CHECKOUT_SUCCESS,
    TRIP_STAY_REVIEW
}
