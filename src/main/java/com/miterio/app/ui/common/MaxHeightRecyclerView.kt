/*
 * A RecyclerView whose measured height is capped by a pixel size read from its layout attributes,
 * while width is measured as usual.
 */
package com.miterio.app.ui.common

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.injection.StyleableIds

class MaxHeightRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val maxHeight: Int

    init {
        val a = context.obtainStyledAttributes(attrs, StyleableIds.MaxHeightRecyclerView, 0, 0)
        // first attribute of the styleable holds the max height
        maxHeight = a.getDimensionPixelSize(0, 0)
        a.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // The parent's heightSpec is replaced, so the list wraps its content up to maxHeight: with
        // maxHeight 300px, 200px of content measures 200 and 500px measures 300.
        val heightSpecAct = View.MeasureSpec.makeMeasureSpec(
            maxHeight,
            View.MeasureSpec.AT_MOST
        )
        super.onMeasure(widthSpec, heightSpecAct)
    }
}
