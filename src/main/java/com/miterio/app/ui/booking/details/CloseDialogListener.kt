/*
 * A modal listener whose primary button only resets the fragment's modals.
 */
package com.miterio.app.ui.booking.details

import app.ui.modal.ModalListener

internal class CloseDialogListener(
    private val fragment: BookingUnitDetailsFragment
) : ModalListener {
    override fun onPrimaryClick() = fragment.resetModals()
}
