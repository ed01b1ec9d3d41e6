package dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import app.modal.ModalException
import com.miterio.guests.R

/** Shows one modal dialog at a time for a screen; [reset] dismisses it. */
class ModalDialogsDelegate {
    private var dialog: Dialog? = null

    fun showModalException(
        context: Context,
        layoutInflater: LayoutInflater,
        modalException: ModalException,
        cancelable: Boolean,
        onRetry: (() -> Unit)?
    ) {
        reset()
        // A server message replaces the message resource when the exception says so.
        val message = if (modalException.useMessageResourceId || modalException.message == null) {
            context.getString(modalException.messageResourceId)
        } else {
            modalException.message
        }
        val image = ImageView(layoutInflater.context).apply {
            setImageResource(modalException.imageResourceId)
            adjustViewBounds = true
        }
        val builder = AlertDialog.Builder(context)
            .setTitle(modalException.titleResourceId)
            .setMessage(message)
            .setView(image)
            .setCancelable(cancelable)
        // The single button closes the dialog and hands control back, e.g. to retry the request.
        builder.setPositiveButton(R.string.OkayButton) { _, _ -> onRetry?.invoke() }
        show(builder.create())
    }

    fun showModalView(context: Context, modalBinding: ViewDataBinding, cancelable: Boolean) {
        reset()
        val view = modalBinding.root
        (view.parent as? ViewGroup)?.removeView(view)
        val modal = Dialog(context)
        modal.requestWindowFeature(Window.FEATURE_NO_TITLE)
        modal.setContentView(view)
        modal.setCancelable(cancelable)
        modal.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        show(modal)
    }

    /** Dismisses the dialog shown last, if it is still showing. */
    fun reset() {
        val shown = dialog ?: return
        dialog = null
        if (shown.isShowing) shown.dismiss()
    }

    private fun show(modal: Dialog) {
        modal.setOnDismissListener { if (dialog === modal) dialog = null }
        dialog = modal
        modal.show()
    }
}
