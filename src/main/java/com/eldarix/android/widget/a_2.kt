/*
 * Sizes a FrameLayout to an aspect ratio read from styled attributes. onMeasure takes the incoming
 * width or height, derives the other from ratio = w / aspectRatioWidth, and measures the children
 * inside that box with exact specs. Separately, a scales a layout-params object's margins and
 * explicit sizes in place, without reapplying the object to any view.
 */
package com.eldarix.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.eldarix.android.q0_2
import kotlin.math.roundToInt

open class a_2(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    // aspect ratio
    protected var aspectRatioWidth = 1
    /**
     * Together with aspectRatioWidth this gives ratio = w / aspectRatioWidth. Both fall back to 1
     * when attrs is null or does not set them.
     */
    private var w = 1

    // when true the height follows the width, otherwise the width follows the height
    private var x = false

    init {

        // read the styleable attributes
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, q0_2.P)
            aspectRatioWidth = typedArray.getInt(q0_2.S, 1)
            w = typedArray.getInt(q0_2.R, 1)
            // If the attribute set leaves this unset, it defaults to true, so XML-inflated views
            // make the height follow the width; the field's own false default holds only when
            // attrs is null.
            x = typedArray.getBoolean(q0_2.Q, true)
            typedArray.recycle()
        }
    }

    fun a(lp: ViewGroup.LayoutParams?, ratio: Float) {
        lp ?: return
        if (lp is RelativeLayout.LayoutParams) {
            lp.setMargins(
                (lp.leftMargin * ratio).toInt(),
                (lp.topMargin * ratio).toInt(),
                (lp.rightMargin * ratio).toInt(),
                (lp.bottomMargin * ratio).toInt()
            )
        } else if (lp is LinearLayout.LayoutParams) {
            lp.setMargins(
                (lp.leftMargin * ratio).toInt(),
                (lp.topMargin * ratio).toInt(),
                (lp.rightMargin * ratio).toInt(),
                (lp.bottomMargin * ratio).toInt()
            )
        } else if (lp is FrameLayout.LayoutParams) {
            lp.setMargins(
                (lp.leftMargin * ratio).toInt(),
                (lp.topMargin * ratio).toInt(),
                (lp.rightMargin * ratio).toInt(),
                (lp.bottomMargin * ratio).toInt()
            )
        }
        val height = lp.height
        val width = lp.width
        // Only explicit pixel sizes are scaled, because MATCH_PARENT and WRAP_CONTENT are
        // negative; toInt truncates, so 15 at ratio 1.5 becomes 22.
        if (height > 0) {
            lp.height = (height * ratio).toInt()
        }
        if (width > 0) {
            lp.width = (width * ratio).toInt()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        // Derive one dimension from the other based on the aspect ratio
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        var newWidth = width
        var newHeight = height
        val ratio = w.toFloat() / aspectRatioWidth
        if (x) {
            // With aspectRatioWidth 16 and w 9, a width of 1600 gives ratio 0.5625 and a height of
            // 900; the else branch turns a height of 900 back into a width of 1600.
            newHeight = (newWidth * ratio).roundToInt()
        } else {
            newWidth = (newHeight / ratio).roundToInt()
        }
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(newWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.EXACTLY)
        )
    }
}
