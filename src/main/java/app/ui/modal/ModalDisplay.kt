/*
 * Shows a data-bound view as a modal; cancelable by default.
 */
package app.ui.modal

import android.content.Context
import androidx.databinding.ViewDataBinding

interface ModalDisplay {

    fun show(context: Context, modalBinding: ViewDataBinding, isCancelable: Boolean = true)

}
