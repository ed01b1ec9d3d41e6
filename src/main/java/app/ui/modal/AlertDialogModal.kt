/*
 * Shows a data-bound view in a platform AlertDialog with a transparent window background, keeping
 * the dialog so it can be dismissed later.
 */
package app.ui.modal

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.databinding.ViewDataBinding

class AlertDialogModal : ModalDisplay {

    private var dialog: AlertDialog? = null

    fun dismiss() {
        dialog?.dismiss()
    }

    override fun show(context: Context, modalBinding: ViewDataBinding, isCancelable: Boolean) {

        // Each call replaces the stored dialog, so dismiss closes only the latest one.
        dialog = AlertDialog.Builder(context).create()

        dialog?.apply {
            setView(modalBinding.root)
            show()
            setCancelable(isCancelable)
            setCanceledOnTouchOutside(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
