package booking.galdetix

/** Where a stay-again option was picked, tracked as the "action" of "Stay There Again". */
enum class GaldeTixAction(val label: String) {
    BOOK_AGAIN("Book Again"),
    DURING_STAY("During Stay"),
    POST_STAY_UNIT_AVAILABLE("Post Stay Unit Available"),
    POST_STAY_UNIT_DISCONTINUED("Post Stay Unit Discontinued"),
}
