package ui.picker

import android.content.Context

/** A screen that lets the user pick one of a list of items. */
interface ListPicker {
    /** Shows [items] under [title]; [callback] gets the index picked. */
    fun showPicker(
        context: Context,
        items: List<String>,
        callback: (Int) -> Unit,
        title: String? = null
    )
}
