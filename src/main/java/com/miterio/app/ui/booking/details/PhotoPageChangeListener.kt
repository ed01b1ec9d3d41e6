/*
 * Reports an analytics event each time the unit's photo carousel settles on a page; scroll
 * callbacks are ignored.
 */
package com.miterio.app.ui.booking.details

import android.net.Uri
import androidx.viewpager2.widget.ViewPager2
import com.miterio.model.booking.UnitDetails

internal class PhotoPageChangeListener(
    private val details: UnitDetails,
    private val fragment: BookingUnitDetailsFragment
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) = Unit

    /**
     * The numbers are one-based: selecting position 2 of 5 photos sends carousel_num 3,
     * prev_carousel_num 2 and total_carousel_num 5.
     */
    override fun onPageSelected(position: Int) {
        // The image id is the part of the URL's last path segment before the first dot, so
        // …/abc.jpg gives abc. If the last segment is null, nothing is tracked.
        Uri.parse(details.photos[position]).lastPathSegment
            ?.split(".")
            ?.firstOrNull()
            ?.let { id ->
                fragment.analytics.trackEvent(
                    "Unit Photo Viewed",
                    mapOf(
                        "unit_id" to details.id,
                        "unit_name" to details.name,
                        "carousel_num" to position + 1,
                        "prev_carousel_num" to position,
                        "total_carousel_num" to details.photos.size,
                        "image_id" to id
                    )
                )
            }
    }

    override fun onPageScrollStateChanged(state: Int) = Unit
}
