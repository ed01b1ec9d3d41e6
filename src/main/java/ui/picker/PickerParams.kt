package ui.picker

/** A list to pick from, and what to call with the index picked. */
data class PickerParams(val items: List<String>, val callback: (Int) -> Unit)
