package app.reservation2

internal interface CheckedChangeListener {
    /**
     * isChecked is the new state after the change.
     */
    fun onCheckedChanged(isChecked: Boolean)
}
