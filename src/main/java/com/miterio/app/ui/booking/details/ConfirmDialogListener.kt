/*
 * Confirms the modal's primary action on the view model and then resets the modals; dismissing
 * resets them without confirming.
 */
package com.miterio.app.ui.booking.details

import app.ui.modal.ModalListener

internal class ConfirmDialogListener(
    private val fragment: BookingUnitDetailsFragment
) : ModalListener {
    override fun onPrimaryClick() {
        fragment.bookingUnitDetailsViewModel.confirmPrimary()
        fragment.resetModals()
    }

    override fun onDismiss() = fragment.resetModals()
}
