package dialogs

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import app.modal.ModalException

/** A screen that shows modal dialogs: an error from a [ModalException], or a bound view. */
interface ModalDialogsCompat {
    /**
     * Shows the error's title, message and image; [onRetry], when given, is called when the
     * dialog's button is pressed. The dialog can be cancelled as the exception says unless told otherwise.
     */
    fun showModalException(
        context: Context,
        layoutInflater: LayoutInflater,
        modalException: ModalException,
        cancelable: Boolean = modalException.cancelable,
        onRetry: (() -> Unit)? = null
    )

    /** Shows the binding's root view in a dialog. */
    fun showModalView(context: Context, modalBinding: ViewDataBinding, cancelable: Boolean = true)
}
