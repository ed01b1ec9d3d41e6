package guests.ui.colors

import android.content.res.Resources
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * A null color does nothing, and an id that does not resolve leaves the filter as it was.
 */
fun ImageView.setColorFilterRes(@ColorRes color: Int?) {
    try {
        if (color != null) setColorFilter(ContextCompat.getColor(context, color))
    } catch (e: Resources.NotFoundException) {
        // An unknown color resource leaves the view unchanged
    }
}

/**
 * Same rules as setColorFilterRes: null or an unresolvable id leaves the text color unchanged.
 */
fun TextView.setTextColorRes(@ColorRes color: Int?) {
    try {
        if (color != null) setTextColor(ContextCompat.getColor(context, color))
    } catch (e: Resources.NotFoundException) {
        // An unknown color resource leaves the view unchanged
    }
}
