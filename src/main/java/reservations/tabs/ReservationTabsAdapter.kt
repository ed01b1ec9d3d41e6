/*
 * Supplies the pager's reservation tabs: details, getting there and guide. Each tab is built fresh
 * from the ReservationTab enum in declaration order and receives the adapter's arguments Bundle.
 * When detailsOnly is true, only the first tab, Details, is exposed. Titles are resolved from
 * string resources once, at construction.
 */
package reservations.tabs

import android.content.res.Resources
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.miterio.app.ui.common.BaseFragment
import com.miterio.app.ui.reservations.details.tabs.details.ReservationDetailsFragment
import com.miterio.app.ui.reservations.details.tabs.gettingthere.GettingThereFragment
import com.miterio.app.ui.reservations.details.tabs.guide.HomeGuideFragment
import com.miterio.guests.R

class ReservationTabsAdapter(
    fragmentManager: FragmentManager,
    resources: Resources,
    private val detailsOnly: Boolean,
    private val arguments: Bundle?
) : FragmentPagerAdapter(
    fragmentManager,
    1 // resume only the current fragment
) {
    /**
     * Titles are built for every tab even when detailsOnly is set, so a position always indexes
     * the same enum entry.
     */
    private val titles = ReservationTab.values().map { it.titleRes }.map { resources.getString(it) }

    override fun getCount(): Int {
        // Details is declared first, so a count of 1 exposes only Details at position 0.
        return if (detailsOnly) 1 else ReservationTab.values().size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }

    override fun getItem(position: Int): Fragment {
        val fragment = ReservationTab.values()[position].createFragment()
        // Every tab gets the same arguments value, which may be null.
        fragment.arguments = arguments
        return fragment
    }

    enum class ReservationTab(val titleRes: Int) {
        Details(R.string.ReservationTabTitle),
        GettingThere(R.string.GettingThereSectionTitle),
        Guide(R.string.HomeGuideScreenTitle);

        /**
         * The when covers every enum entry, so adding a tab needs a case here and a title
         * resource.
         */
        fun createFragment(): BaseFragment = when (this) {
            Details -> ReservationDetailsFragment()
            GettingThere -> GettingThereFragment()
            Guide -> HomeGuideFragment()
        }
    }
}
