/*
 * Full-screen dialog fragment base that passes overlay, modal-dialog and list-picker requests to
 * three delegates it owns. The host interface methods forward straight to the matching delegate.
 * onCreateDialog removes the title bar and sets the window animation. onStart stretches the window
 * to fill the screen and drops its background. onDestroyView resets each delegate once the view is
 * gone.
 */
package app.modal

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import base.BaseDialogFragment
import dialogs.ModalDialogsCompat
import dialogs.ModalDialogsDelegate
import host.ModalDelegate
import host.ModalHost
import resources.WindowAnimations
import ui.picker.ListPicker
import ui.picker.ListPickerDialog

abstract class ModalDialogFragment : BaseDialogFragment(), ModalHost, ModalDialogsCompat, ListPicker {

    /**
     * Must be assigned from outside before it is read, because reading a lateinit property earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val overlayHelper: ModalDelegate = ModalDelegate()
    private val modalHandler = ModalDialogsDelegate()
    private val pickerHandler = ListPickerDialog()

    open fun resetOverlayHelper() {
        overlayHelper.reset()
    }

    open fun resetModalHandler() {
        modalHandler.reset()
    }

    open fun resetPickerHandler() {
        pickerHandler.dismiss()
    }

    override fun onAttachContent(
        activity: Activity,
        contentView: View,
        parentView: View?,
        autoDismiss: Boolean
    ) {
        overlayHelper.onAttachContent(activity, contentView, parentView, autoDismiss)
    }

    /**
     * Runs the three reset hooks after the base teardown, so overlay state, open modals and the
     * picker are cleared along with the view; subclasses can override each hook.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        resetOverlayHelper()
        resetModalHandler()
        resetPickerHandler()
    }

    override fun showModalException(
        context: Context,
        layoutInflater: LayoutInflater,
        modalException: ModalException,
        cancelable: Boolean,
        onClose: (() -> Unit)?
    ) {
        modalHandler.showModalException(context, layoutInflater, modalException, cancelable, onClose)
    }

    override fun showPicker(
        context: Context,
        items: List<String>,
        callback: (index: Int) -> Unit,
        title: String?
    ) {
        pickerHandler.showPicker(context, items, callback, title)
    }

    override fun onStart() {
        super.onStart()

        // Display full screen
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)

        // Remove the window background
        dialog?.window?.setBackgroundDrawable(
            null
        )
    }

    override fun showModalView(context: Context, modalBinding: ViewDataBinding, cancelable: Boolean) {
        modalHandler.showModalView(context, modalBinding, cancelable)
    }

    /**
     * The title feature has to be requested before any content is set on the window, and the
     * dialog has no content yet right after it is built.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.attributes?.windowAnimations = WindowAnimations.DEFAULT
        return dialog
    }
}
