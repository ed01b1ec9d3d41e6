/*
 * Spreads a fixed spacing between the cells of a GridLayoutManager so that every gap between
 * neighbours equals spacing and the outer edges get none. The cell's column or row comes from its
 * adapter position modulo spanCount, which assumes each item takes one span.
 */
package app.ui.widgets

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager.VERTICAL
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import androidx.recyclerview.widget.RecyclerView.State

class GridSpacingItemDecoration(
    private val spacing: Int
) : ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: State
    ) {
        // Any other layout manager, or none, throws instead of guessing a column.
        val layoutManager = parent.layoutManager as? GridLayoutManager ?: throw IllegalArgumentException(
            GridSpacingItemDecoration::class.java.simpleName +
                " can only be applied to RecyclerViews using GridLayoutManager")

        val viewPosition = parent.getChildAdapterPosition(view)
        val spanCount = layoutManager.spanCount

        if (layoutManager.orientation == VERTICAL) {
            // Example with spacing 12 and spanCount 3: columns 0, 1 and 2 get left/right 0/8, 4/4
            // and 8/0, so each inner gap is 8+4 = 12.
            val column = viewPosition % spanCount
            outRect.left = spacing * column / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            // Only items past the first row get a top gap, so the grid's top edge stays flush.
            if (viewPosition >= spanCount) {
                outRect.top = spacing
            }
        } else {
            // Horizontal grids mirror the vertical case: rows share the spacing vertically, and
            // every column after the first gets a left gap.
            val row = viewPosition % spanCount
            outRect.top = spacing * row / spanCount
            outRect.bottom = spacing - (row + 1) * spacing / spanCount
            if (viewPosition >= spanCount) {
                outRect.left = spacing
            }
        }
    }
}
