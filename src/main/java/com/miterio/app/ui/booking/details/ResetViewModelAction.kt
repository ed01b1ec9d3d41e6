/*
 * A no-argument callback that asks the unit details view model to refresh.
 */
package com.miterio.app.ui.booking.details

internal class ResetViewModelAction(
    private val fragment: BookingUnitDetailsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.bookingUnitDetailsViewModel.requestRefresh()
    }
}
