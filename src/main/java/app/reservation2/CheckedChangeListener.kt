/*
 * Callback interface that reports a new checked state as a single boolean.
 */
package app.reservation2

interface CheckedChangeListener {
    fun onCheckedChanged(isChecked: Boolean)
}
