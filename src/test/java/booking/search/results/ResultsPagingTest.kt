/*
 * Searches the Oregon coast through the home search bar's view model. It then scrolls the results
 * list to its last item again and again, recording the adapter's count after each load to check
 * the page sizes.
 */
package booking.search.results

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentSearchbarBinding
import app.search.SearchBarViewModel
import app.search.SearchContract.SearchInputState
import app.search.SearchContract.SearchSelection
import app.search2.SearchListItem
import app.searchbar.HomeSearchbarFragment
import com.miterio.guests.R
import host.AppRunner
import host.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Issue 30: a search of the Oregon coast lists its first 40 homes, then the next pages as the list is scrolled to its end. */
@RunWith(AppRunner::class)
class ResultsPagingTest {
    @Test
    fun scrollingToTheEndListsTheNextPages() {
        val activity = Screen.start()
        Screen.settle(1500)
        val navHost = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        // The search bar is a child of the fragment currently shown in the nav host.
        val bar = navHost.childFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.fragments.filterIsInstance<HomeSearchbarFragment>().single()
        // Clicks the input before typing, as a user opening the bar would.
        DataBindingUtil.getBinding<FragmentSearchbarBinding>(bar.requireView())!!.inputText.performClick()
        val searchBar = ViewModelProvider(bar, bar.viewModelFactory)[SearchBarViewModel::class.java]
        searchBar.dispatchAction(SearchInputState.UpdateInputText("oregon"))
        Screen.settle(1500)
        // Picks the suggestion by its text, and first throws if no such suggestion arrived.
        val coast = searchBar.stateFlow.value.suggestions.filterIsInstance<SearchListItem.SuggestionItem>()
            .first { it.suggestion.value == "Oregon Coast" }.suggestion
        searchBar.dispatchSelection(SearchSelection.SuggestionSelection.Place(coast))
        Screen.settle(3000)
        assertTrue(Screen.texts(activity).toString(), "67 homes found" in Screen.texts(activity))
        assertTrue("Driftwood Beach House" in Screen.texts(activity))

        val list = activity.findViewById<RecyclerView>(R.id.ListUnits)
        // Holds the counts seen so far, starting with the first page.
        val listed = mutableListOf(list.adapter!!.itemCount)
        // Stops when all 67 homes are listed, or after five counts, so a list that stops growing
        // cannot loop forever.
        while (listed.last() < 67 && listed.size < 5) {
            // Scrolling to the last listed item is what asks for the next page.
            list.scrollToPosition(listed.last() - 1)
            Screen.settle(2000)
            listed += list.adapter!!.itemCount
        }
        // Pages of 40 and 20, then the remaining 7 of 67.
        assertEquals(listOf(40, 60, 67), listed)
        // 66 is the last index of 67 items.
        list.scrollToPosition(66)
        Screen.settle(500)
        assertTrue(Screen.texts(activity).toString(), "Starfish Bungalow" in Screen.texts(activity))
    }
}
