/*
 * Holds the display text for one stay row and whether its info icon shows; the icon resource
 * itself is fixed.
 */
package guests.ui.states

import androidx.annotation.DrawableRes
import com.miterio.guests.R

data class ReservationStayItem(
    val title: String = "",
    val date: String = "",
    val time: String = "",
    val showInfoIcon: Boolean = false
) {
    @DrawableRes
    private val infoIconRes = R.drawable.info
}
