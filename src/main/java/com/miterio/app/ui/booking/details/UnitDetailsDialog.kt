/*
 * Shows a popup describing a unit. Invoking it with unit details inflates a PopupDetailsBinding,
 * fills in the label, the fragment's description of the unit and the view model, and then attaches
 * the root as fragment content.
 */
package com.miterio.app.ui.booking.details

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.PopupDetailsBinding
import com.miterio.guests.R
import com.miterio.model.booking.UnitDetails

internal class UnitDetailsDialog(
    private val inflater: LayoutInflater,
    private val group: ViewGroup?,
    private val fragment: BookingUnitDetailsFragment
) : (UnitDetails) -> Unit {

    override fun invoke(unitDetails: UnitDetails) {
        showUnitDetailsDialog(unitDetails)
    }

    private fun showUnitDetailsDialog(unitDetails: UnitDetails) {
        // The binding is not attached to group when inflated; onAttachContent below is what places
        // its root.
        PopupDetailsBinding.inflate(inflater, group, false).apply {
            url = getStringInternal(R.string.VacationRentalDetailsLabel)
            title = fragment.describeUnit(unitDetails)
            viewModel = fragment.bookingUnitDetailsViewModel

            // this@apply marks the binding's root inside the fragment scope.
            with(fragment) {
                onAttachContent(requireActivity(), this@apply.root, view)
            }
        }
    }

    private fun getStringInternal(resId: Int): String {
        return fragment.getString(resId)
    }
}
