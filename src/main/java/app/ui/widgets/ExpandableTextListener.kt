/*
 * Callbacks that run when an ExpandableTextView expands or collapses, each receiving that view.
 */
package app.ui.widgets

import com.miterio.app.widget.ExpandableTextView

interface ExpandableTextListener {
    fun onExpand(expandableTextView: ExpandableTextView)
    fun onCollapse(expandableTextView: ExpandableTextView)
}
