/*
 * Reacts to the add-favorite error modal: the primary button requests login and then resets the
 * fragment's modals, and dismissing only resets them.
 */
package com.miterio.app.ui.booking.details

import app.ui.modal.ModalListener

internal class AddFavoriteDialogListener(
    private val fragment: BookingUnitDetailsFragment
) : ModalListener {
    override fun onPrimaryClick() {
        with(fragment) {
            bookingUnitDetailsViewModel.requestLogin()
            resetModals()
        }
    }

    override fun onDismiss() = fragment.resetModals()
}
