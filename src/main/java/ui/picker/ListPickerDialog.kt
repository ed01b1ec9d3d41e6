package ui.picker

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** Shows a single-choice list dialog; picking an item closes it and reports the index. */
class ListPickerDialog {
    private var dialog: AlertDialog? = null

    fun showPicker(
        context: Context,
        items: List<String>,
        callback: (Int) -> Unit,
        title: String?
    ) {
        dismiss()
        val picker = AlertDialog.Builder(context)
            .setTitle(title)
            .setSingleChoiceItems(items.toTypedArray(), -1) { shown, which ->
                shown.dismiss()
                callback(which)
            }
            .create()
        picker.setOnDismissListener { if (dialog === picker) dialog = null }
        dialog = picker
        picker.show()
    }

    /** Closes the picker shown last, if it is still showing. */
    fun dismiss() {
        val shown = dialog ?: return
        dialog = null
        if (shown.isShowing) shown.dismiss()
    }
}
