/*
 * TextView that animates between a collapsed height, limited by the maxLines it was inflated with,
 * and its full text height. Expansion starts from toggle() or from a separate button found by id
 * in the root view, whose label switches between the show-more and show-less texts. expand()
 * measures the collapsed and then the full height and animates the view's height between them.
 * collapse() animates back to the saved collapsed height. The end listeners clear the fixed
 * height, return to wrap content and reset the animating flag. While an animation runs, toggle()
 * does nothing and returns false.
 */
package com.miterio.app.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.ui.widgets.ExpandableTextListener
import com.miterio.guests.R

class ExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatTextView(context, attrs, defStyleAttr) {

    private val animationDuration: Long
    /**
     * Property initializers run after the superclass constructor has applied the XML attributes,
     * so this captures the inflated maxLines.
     */
    private val collapsedMaxLines = maxLines
    private var expanded = false
    private var animating = false
    private val toggleButtonId: Int
    /**
     * Recorded at the start of each expansion and reused as the target height of the next
     * collapse.
     */
    private var collapsedHeight = 0
    private val showMoreText: String
    private val showLessText: String
    private val listeners = ArrayList<ExpandableTextListener>()
    private var expandInterpolator: TimeInterpolator = AccelerateDecelerateInterpolator()
    private var collapseInterpolator: TimeInterpolator = AccelerateDecelerateInterpolator()

    /**
     * setHeight pins both the min and max height on every frame, so these limits are cleared and
     * the height returns to wrap content, letting the view resize to later text changes.
     */
    private val expandEndListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            maxHeight = Int.MAX_VALUE
            minHeight = 0
            layoutParams = layoutParams.apply { height = WRAP_CONTENT }
            expanded = true
            animating = false
        }
    }

    /**
     * Restoring maxLines here makes the wrap-content height match the collapsed line count once
     * the fixed height is released.
     */
    private val collapseEndListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            expanded = false
            animating = false
            maxHeight = Int.MAX_VALUE
            minHeight = 0
            maxLines = collapsedMaxLines
            layoutParams = layoutParams.apply { height = WRAP_CONTENT }
        }
    }

    init {
        val vals = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView, 0, 0)

        // Falls back to 750 ms, to -1 (a toggle button id that matches no view) and to the English
        // labels when the attributes are absent.
        animationDuration = vals.getInt(0, 750).toLong()
        toggleButtonId = vals.getResourceId(3, -1)
        showMoreText = vals.getString(2) ?: "Show more"
        showLessText = vals.getString(1) ?: "Show less"

        vals.recycle()
    }

    /**
     * Set a custom interpolator for both the expand and the collapse animation
     */
    fun setInterpolator(interpolator: TimeInterpolator) {
        expandInterpolator = interpolator
        collapseInterpolator = interpolator
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The button lives elsewhere in the hierarchy, so it can only be looked up once the view
        // is attached; if it is missing, nothing is wired.
        toggleButton?.apply {
            setOnClickListener { v -> onToggleClicked(v) }
            text = showMoreText
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var newHeightMeasureSpec = heightMeasureSpec

        // This runs only in the resting collapsed state. A collapsedMaxLines of 0 forces zero
        // height. If the text fits, the button is hidden: for example, with collapsedMaxLines 3
        // and lineCount 2.
        if (!expanded && !animating) {
            if (collapsedMaxLines == 0) {
                newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY)
            } else if (lineCount > 0 && collapsedMaxLines >= lineCount) {
                toggleButton?.visibility = View.GONE
            }
        }

        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
    }

    fun toggle(): Boolean {
        return if (expanded) collapse() else expand()
    }

    private fun onToggleClicked(view: View) {
        toggle()
    }

    private fun expand(): Boolean {
        var expanding = false

        // A negative collapsedMaxLines disables expanding altogether.
        if (!expanded && !animating && collapsedMaxLines >= 0) {
            expanding = true
            toggleButton?.text = showLessText
            notifyExpanding()

            // The view is measured twice at the same width with unspecified height: first with the
            // collapsed maxLines, then with no line limit. For example, heights of 120 and 400
            // give an animation from 120 to 400 pixels.
            measure(MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            collapsedHeight = measuredHeight

            animating = true
            maxLines = Int.MAX_VALUE

            // get the full expanded height to animate to
            measure(MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))

            val animator = ValueAnimator.ofInt(collapsedHeight, measuredHeight).apply {
                addUpdateListener {
                    animation -> applyExpandHeight(animation)
                }
                addListener(expandEndListener)
                interpolator = expandInterpolator
                duration = animationDuration
            }

            animator.start()
        }

        return expanding
    }

    private fun collapse(): Boolean {
        var collapsing = false

        if (expanded && !animating && collapsedMaxLines >= 0) {
            collapsing = true
            toggleButton?.text = showMoreText
            notifyCollapsing()

            // Starts from the current measured height, which is the expanded height, and ends at
            // collapsedHeight.
            val animator = ValueAnimator.ofInt(measuredHeight, collapsedHeight).apply {
                addUpdateListener {
                    animation -> applyCollapseHeight(animation)
                }
                addListener(collapseEndListener)
                interpolator = collapseInterpolator
                duration = animationDuration
            }

            animating = true
            animator.start()
        }

        return collapsing
    }

    private fun applyExpandHeight(animation: ValueAnimator) {
        setHeight(animation.animatedValue as Int)
    }

    private fun applyCollapseHeight(animation: ValueAnimator) {
        setHeight(animation.animatedValue as Int)
    }

    private fun notifyCollapsing() {
        listeners.forEach {
            it.onCollapse(this)
        }
    }

    private fun notifyExpanding() {
        listeners.forEach {
            it.onExpand(this)
        }
    }

    /**
     * Looked up from the root view on every access, so it is null whenever no view with
     * toggleButtonId exists.
     */
    private val toggleButton: TextView?
        get() {
            return rootView.findViewById(toggleButtonId)
        }
}
