package com.eldarix.android.widget

import android.content.Context
import android.util.AttributeSet
import com.eldarix.android.i0_2
import com.eldarix.android.s0_2
import com.google.android.material.textfield.TextInputEditText

abstract class b_2<T> @JvmOverloads protected constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = i0_2.a
) : TextInputEditText(context, attrs, defStyleAttr) {

    protected abstract val textParser: s0_2<T>

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Skip the listener in the layout editor.
        if (isInEditMode) {
            // isInEditMode is true in the layout preview, where the parser is not attached.
            return
        }

        addTextChangedListener(textParser)
    }

    // Removed again on detach, so a view attached more than once parses each edit once.
    override fun onDetachedFromWindow() {
        removeTextChangedListener(textParser)
        super.onDetachedFromWindow()
    }

    // The current text run through the parser.
    val raw: T
        get() {
            // The text is parsed again on every read; nothing is cached.
            return textParser.d(
                textParser.b(text)
            )
        }
}
