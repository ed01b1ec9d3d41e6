package booking.galdetix

/**
 * A home of a past or current stay that the stay-again suggestions are offered for: its unit id,
 * the label shown as the picker's title, the city the area search uses, and the coordinates the
 * nearby search centres on.
 */
data class GaldeTixHome(
    val id: String,
    val label: String,
    val cityName: String,
    val lat: Double?,
    val lng: Double?,
)
