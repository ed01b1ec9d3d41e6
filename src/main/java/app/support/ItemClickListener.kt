/*
 * Contract for reacting to a click on one string item.
 */
package app.support

interface ItemClickListener {
    fun onItemClick(item: String)
}
