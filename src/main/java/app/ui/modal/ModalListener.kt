/*
 * Callbacks for modal events; only the primary click must be implemented.
 */
package app.ui.modal

interface ModalListener {

    fun onPrimaryClick()

    fun onDismiss() {}

    fun apply() {}

}
