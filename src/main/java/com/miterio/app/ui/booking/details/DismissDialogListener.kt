/*
 * A modal listener whose primary click just resets the fragment's modals.
 */
package com.miterio.app.ui.booking.details

import app.ui.modal.ModalListener

internal class DismissDialogListener(
    private val fragment: BookingUnitDetailsFragment
) : ModalListener {
    override fun onPrimaryClick() = fragment.resetModals()
}
