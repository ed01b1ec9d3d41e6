package resources

import com.miterio.guests.R

/** The texts of the error modal: the generic one, and the one for a lost connection. */
object ErrorResources {
    val DEFAULT_TITLE = R.string.GenericErrorTitle
    val DEFAULT_MESSAGE = R.string.GenericErrorMessage
    val NETWORK_TITLE = R.string.NoNetworkErrorTitle
    val NETWORK_MESSAGE = R.string.NoNetworkErrorMessage
}
