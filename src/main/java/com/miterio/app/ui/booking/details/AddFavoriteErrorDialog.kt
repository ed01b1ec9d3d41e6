/*
 * Builds and shows the modal raised when adding a favorite fails, in the shape of a function the
 * fragment can pass around. Invoking it inflates a ReservationDetailsBinding, fills it with
 * fragment strings and an alert icon, and hands it to showModalView. Button presses go to
 * AddFavoriteDialogListener.
 */
package com.miterio.app.ui.booking.details

import android.view.LayoutInflater
import android.view.ViewGroup
import binding.ReservationDetailsBinding
import com.miterio.guests.R

internal class AddFavoriteErrorDialog(
    private val inflater: LayoutInflater,
    private val group: ViewGroup?,
    private val fragment: BookingUnitDetailsFragment
) : (Unit) -> Unit {

    /**
     * Takes Unit so that an instance fits wherever a (Unit) -> Unit callback is expected.
     */
    override fun invoke(unit: Unit) {
        showAddFavoriteErrorDialog(unit)
    }

    private fun showAddFavoriteErrorDialog(unit: Unit) {
        // attachToParent is false, so group only supplies layout parameters and the view is not
        // added to it.
        val binding = ReservationDetailsBinding.inflate(inflater, group, false).apply {
            title = getStringInternal(R.string.AddFavoriteErrorTitle)
            subtitle = getStringInternal(R.string.AddFavoriteErrorMessage)
            showBadge = true
            showDivider = true
            status = getStringInternal(R.string.CreateAccountButton)
            detail = getStringInternal(R.string.NotNowThanksButton)
            count = R.drawable.generic_alert
            // The listener is stored in the binding's viewState variable, which is how the modal's
            // buttons reach the login and reset handlers.
            viewState = AddFavoriteDialogListener(fragment)
        }
        with(fragment) {
            showModalView(requireContext(), binding)
        }
    }

    private fun getStringInternal(resId: Int): String {
        return fragment.getString(resId)
    }
}
