package resources

import com.miterio.guests.R

/** The images of the error modal: the generic one, and the one for a lost connection. */
object ErrorImages {
    val DEFAULT_IMAGE = R.drawable.generic_alert
    val NETWORK_IMAGE = R.drawable.img_traffic_cone
}
