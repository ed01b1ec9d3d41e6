/*
 * Draws a divider drawable between RecyclerView children and reserves room for it. getItemOffsets
 * adds the drawable's intrinsic height below every item in a vertical list, or its intrinsic width
 * to the right in a horizontal one. onDraw then paints into that space, using horizontal lines for
 * vertical orientation and vertical lines otherwise. Dividers are drawn after each attached child
 * except the last, although the space is reserved for all of them.
 */
package app.ui.widgets

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * Item decoration for recyclerView to draw separator line between items
 */
class DividerItemDecoration(
    private val orientation: Int,
    private val divider: Drawable
) : RecyclerView.ItemDecoration() {

    private fun drawVerticalDividers(canvas: Canvas, parent: RecyclerView) {
        // The save and restore calls keep this clipRect from affecting drawing that happens after
        // the decoration.
        canvas.save()
        val bounds = Rect()
        val top: Int
        val bottom: Int

        with(parent) {
            // When the list clips to its padding, dividers span only the padded area and drawing
            // is clipped to it; otherwise they run the full height.
            top = if (clipToPadding) {
                paddingTop.also {
                    bottom = height - paddingBottom
                    canvas.clipRect(paddingLeft, it, width - paddingRight, bottom)
                }
            } else {
                0.also { bottom = height }
            }
        }

        (0 until parent.childCount - 1).forEach { viewIndex ->
            val child = parent.getChildAt(viewIndex)
            // Not null here, because onDraw returns before calling this when the layout manager is
            // missing.
            parent.layoutManager!!.getDecoratedBoundsWithMargins(child, bounds)
            // Adding translationX keeps the divider attached to an item while it moves. The
            // divider fills the rightmost intrinsicWidth pixels of the decorated bounds, which is
            // the gap reserved in getItemOffsets.
            val rightEdge = bounds.right + Math.round(child.translationX)
            val leftEdge = rightEdge - divider.intrinsicWidth
            divider.setBounds(leftEdge, top, rightEdge, bottom)
            divider.draw(canvas)
        }
        canvas.restore()
    }

    private fun drawHorizontalDividers(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val bounds = Rect()
        val left: Int
        val right: Int

        with(parent) {
            left = if (clipToPadding) {
                paddingLeft.also {
                    right = width - paddingRight
                    canvas.clipRect(it, paddingTop, right, height - paddingBottom)
                }
            } else {
                0.also { right = width }
            }
        }

        (0 until parent.childCount - 1).forEach { viewIndex ->
            val child = parent.getChildAt(viewIndex)
            parent.getDecoratedBoundsWithMargins(child, bounds)
            // Example: bounds ending at 300, translationY 4.6 and a 2px-high divider give
            // round(4.6)=5, so the divider spans 303 to 305.
            val bottomEdge = bounds.bottom + Math.round(child.translationY)
            val topEdge = bottomEdge - divider.intrinsicHeight
            divider.setBounds(left, topEdge, right, bottomEdge)
            divider.draw(canvas)
        }
        canvas.restore()
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (orientation == VERTICAL) {
            outRect.set(0, 0, 0, divider.intrinsicHeight)
        } else {
            outRect.set(0, 0, divider.intrinsicWidth, 0)
        }
    }

    override fun onDraw(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Without a layout manager nothing is drawn, though getItemOffsets still reserves space.
        if (parent.layoutManager == null) {
            return
        } else if (orientation == VERTICAL) {
            drawHorizontalDividers(c, parent)
        } else {
            drawVerticalDividers(c, parent)
        }
    }

    companion object {
        private const val VERTICAL = LinearLayout.VERTICAL

        const val DEFAULT_SIZE = 8
    }
}
