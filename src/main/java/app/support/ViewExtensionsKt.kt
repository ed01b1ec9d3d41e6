/*
 * Extension helpers for views and strings: HTML text with kept line breaks, RecyclerView list and
 * scroll setup, a more-link that hides when text fits, quoted Wi-Fi credentials, paint flags and
 * tab-to-pager binding.
 */
package app.support

import android.graphics.Paint
import android.net.wifi.WifiConfiguration
import android.text.Html
import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Newlines become <br> because HTML parsing collapses raw line breaks.
 */
fun String.toHtmlSpanned(): Spanned =
    Html.fromHtml(
        this.replace("\n", "<br>"),
        Html.FROM_HTML_MODE_COMPACT
    )

fun RecyclerView.setupList(
    recyclerViewAdapter: RecyclerView.Adapter<*>,
    itemDecoration: RecyclerView.ItemDecoration? = null,
    reverseLayout: Boolean = true
) {
    // Both the layout manager and item animator are cast unchecked, so a LinearLayoutManager and
    // DefaultItemAnimator must already be set.
    this.setHasFixedSize(false)
    this.adapter = recyclerViewAdapter
    itemDecoration?.let {
        addItemDecoration(it)
    }
    (layoutManager as LinearLayoutManager).reverseLayout = reverseLayout
    (itemAnimator as DefaultItemAnimator).apply {
        // Change animations are off so item updates don't cross-fade; durations are milliseconds.
        supportsChangeAnimations = false
        addDuration = 160
        moveDuration = 160
        changeDuration = 160
        removeDuration = 120
    }
}

fun String.isAlphabetic(): Boolean {
    // Matches the whole string, ASCII letters only, at least one, so abc passes and ab1 fails.
    return Regex("[a-zA-Z]+").matches(this)
}

// Hides the "more" link once the text is laid out without an ellipsis on its last line
fun TextView.hideMoreLinkWhenNotEllipsized(moreLink: TextView) {
    doOnPreDraw {
        (it as? TextView)?.let { myTv ->
            if (myTv.visibility != View.GONE) {
                myTv.layout?.let { myTvLayout ->
                    val lines = myTvLayout.lineCount
                    // Last line's ellipsis count; zero means the text fits, so the link is hidden
                    // and the text stops being clickable. Nothing shows them again.
                    val ellipsisCount = myTvLayout.getEllipsisCount(lines - 1)
                    if (ellipsisCount == 0) {
                        myTv.isClickable = false
                        moreLink.visibility = View.GONE
                    }
                }
            }
        }
    }
}

fun String.toHtmlSpannedCompat(): Spanned =
    HtmlCompat.fromHtml(
        this.replace("\n", "<br>"),
        HtmlCompat.FROM_HTML_MODE_COMPACT
    )

fun RecyclerView.setScrollPositionListener(orientation: Int, callback: (Int) -> Unit) {
    // Replaces the layout manager; any orientation other than VERTICAL becomes HORIZONTAL.
    val layoutManager = LinearLayoutManager(
        context,
        if (orientation == RecyclerView.VERTICAL) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL,
        false
    )
    this.layoutManager = layoutManager
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Can be NO_POSITION when nothing is visible; the callback runs on every scroll event.
            val firstVisibleItemPosition: Int = layoutManager.findFirstVisibleItemPosition()

            callback.invoke(firstVisibleItemPosition)
        }
    })
}

fun WifiConfiguration.quoteSsidAndPassword(): WifiConfiguration {
    // Builds a fresh configuration carrying only the quoted SSID and key; other fields keep their
    // defaults.
    return WifiConfiguration().apply {
        SSID = this@quoteSsidAndPassword.SSID.quote()
        preSharedKey = this@quoteSsidAndPassword.preSharedKey.quote()
    }
}

/**
 * Adds a double quote at each end only where missing, e.g. abc becomes "abc" and "abc becomes
 * "abc".
 */
fun String.quote(): String {
    return this
        .let {
            if (!it.startsWith("\""))
                "\"$it"
            else
                it
        }
        .let {
            if (!this.endsWith("\""))
                "$it\""
            else
                it
        }
}

/**
 * Reassigns the current paint flags unchanged.
 */
fun TextView.refreshPaintFlags() {
    paintFlags = paintFlags
}

fun TextView.strikeThrough() {
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

fun TextView.underline() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

fun TabLayout.bindTabsToPager(viewPager2: ViewPager2) {
    // The tab callback sets nothing, so no text or icon is set here; the flags turn on
    // auto-refresh and smooth scrolling.
    TabLayoutMediator(this, viewPager2, true, true) { _, _ ->
    }.attach()
}
