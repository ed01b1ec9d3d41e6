package app.support

import android.content.res.Resources
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import com.miterio.guests.R

object TextStyler {

    /**
     * Given a string and a list of words, create formatted text with these words bolded.
     * @param text the full text.
     * @param boldText the words to be bolded. Match must be case-sensitive.
     * @return a CharSequence of the [text] with [boldText] highlighted.
     */
    fun applyBoldSpans(text: String, vararg boldText: String): CharSequence {
        val spannable = SpannableStringBuilder(text)
        // Only the first occurrence of each word is bolded, and words not in the text are dropped.
        // range.last is an exclusive end: "Bob" in "Hi Bob" gives 3..6.
        val boldSpanRanges = boldText.mapNotNull { word -> text.takeIf { it.contains(word) }?.let { text.indexOf(word).let { IntRange(it, it + word.length) } } }
        boldSpanRanges.forEach { range ->
            spannable.setSpan(StyleSpan(Typeface.BOLD), range.first, range.last, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }

        return spannable
    }

    /**
     * Apply to [text] a highlighted [highlightText] of that word.
     * @param text the full text.
     * @param highlightText the text to be made clickable.
     * @return a CharSequence of the text with [highlightText] clicks to [clickableAction].
     */
    fun applyClickableHighlight(
        resources: Resources,
        text: String,
        highlightText: String,
        clickableAction: () -> Unit
    ): SpannableStringBuilder {
        val spannable = SpannableStringBuilder(text)

        // Only the first occurrence gets spans. If none is found, the text comes back unstyled.
        val index = text.indexOf(highlightText)
        if (index > -1) {
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    clickableAction()
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Hides the default underline so the link is marked only by the color span.
                    ds.isUnderlineText = false
                }
            }

            spannable.setSpan(clickableSpan, index, index + highlightText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

            val foregroundColorSpan = ForegroundColorSpan(resources.getColor(R.color.Link, null))
            spannable.setSpan(foregroundColorSpan, index, index + highlightText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }

        return spannable
    }

    /**
     * Given raw text with embedded <a></a> html links,
     * apply the colored links to the original text string.
     * @param text the html text string with embedded <a><a/> links.
     * @return a CharSequence of the given [text] string with html links replaced.
     */
    fun applyClickableLinks(
        resources: Resources,
        text: String,
        clickableAction: (Int, String) -> Unit
    ): SpannableStringBuilder {
        val spannable = SpannableStringBuilder(text)

        // The opening tag may not contain '/' or '>', and the link text may not contain '<'. Tags
        // that do not match stay as raw markup.
        val regex = "(<a[^/>]*>)([^<]*)(</a>)".toRegex()

        var indexCounter = 0
        var index: Int

        // The search restarts at 0 because each pass removes one tag, so the loop ends and links
        // are numbered left to right.
        var matches = regex.find(spannable, 0)
        while (matches != null) {
            val linkText = matches.groups[0]!!.value
            val linkTitle = matches.groups[2]!!.value

            val foregroundColorSpan = ForegroundColorSpan(resources.getColor(R.color.Link, null))

            // Captured for each link so its callback reports its own position, not the final
            // counter.
            val currIndex = indexCounter

            index = spannable.indexOf(linkText)
            // Example: "Read <a href=x>terms</a>." becomes "Read terms." with spans on 5 to 10,
            // and a click calls (0, "terms").
            spannable.replace(index, index + linkText.length, linkTitle)

            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    clickableAction(currIndex, linkTitle)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }

            spannable.setSpan(clickableSpan, index, index + linkTitle.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            spannable.setSpan(foregroundColorSpan, index, index + linkTitle.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            indexCounter++
            matches = regex.find(spannable, 0)
        }

        return spannable
    }
}
