/*
 * Shows two booking pages, a result list and a map, in a pager that cannot be swiped, so pages
 * change only through selectPage. The first page shown is picked from the navigation argument
 * screenName, and each page fragment gets this host's arguments. An activity-scoped view model
 * drives navigation, and a fragment-scoped one reports favorite changes, which are shown as
 * snackbars. returnToBookingList, run through isEnabled, goes from the map back to the list and
 * from the list out of the host.
 */
package com.miterio.app.ui.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.booking.BookingDataViewModel
import app.booking.BookingHostFragmentArgs
import app.booking.BookingNavigationActions
import app.booking.UnitFavoriteActionsViewModel
import app.databinding.BookingHostBinding
import app.favorites.FavoriteSnackbar
import app.injection.Toggleable
import app.unitmap.BookingMapFragment
import booking.search.results.SearchResultsFragment
import com.miterio.app.ui.common.BaseFragment
import events.EventObserver

class BookingHostFragment : BaseFragment(), Toggleable {

	companion object {
		/**
		 * Parallel to PAGE_FACTORIES: index 0 is the list and index 1 is the map, and a name's
		 * index is the pager position that selectPage sets.
		 */
		private val PAGE_NAMES = arrayOf("Booking List Screen", "Booking Map Screen")
		private val PAGE_FACTORIES = arrayOf<() -> BaseFragment>({ SearchResultsFragment() }, { BookingMapFragment() })
	}

	private lateinit var bookingDataViewModel: BookingDataViewModel

	private lateinit var bookingHostViewModel: UnitFavoriteActionsViewModel

	private lateinit var binding: BookingHostBinding

	private lateinit var favoriteActionDelegate: FavoriteSnackbar

	override fun onCreateView(
			inflater: LayoutInflater,
			container: ViewGroup?,
			savedInstanceState: Bundle?
	): View {
		// Scoped to the activity, so other fragments that ask the same activity with this factory
		// get this same instance.
		bookingDataViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
				.get(BookingDataViewModel::class.java)

		bookingHostViewModel = ViewModelProvider(this, viewModelFactory)
				.get(UnitFavoriteActionsViewModel::class.java)

		binding = BookingHostBinding.inflate(inflater, container, false)
		binding.lifecycleOwner = viewLifecycleOwner
		favoriteActionDelegate = FavoriteSnackbar(view = binding.root)

		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		with(binding.pager) {
			// Equal to the page count, so both pages stay created while the other one is shown.
			offscreenPageLimit = PAGE_FACTORIES.size
			adapter = PageAdapter(childFragmentManager)
			// A fake drag that never ends keeps the pages from being swiped; selectPage switches them.
			beginFakeDrag()
		}

		val args = BookingHostFragmentArgs.fromBundle(requireArguments())
		selectPage(args.screenName)

		observeViewModels()
	}



	private fun observeViewModels() {

		bookingDataViewModel.navigateUrl.observe(viewLifecycleOwner, EventObserver {
			val directions = BookingNavigationActions.getDirectionsFor(it)
			findNavController().navigate(directions)
		})

		bookingHostViewModel.observeUnitUpdates().observe(viewLifecycleOwner, EventObserver {
			favoriteActionDelegate.showAddedSnackbar()
		})

		bookingHostViewModel.removedUnits.observe(viewLifecycleOwner, EventObserver {
			favoriteActionDelegate.showRemovedSnackbar(it.undoActionHandler)
		})
	}


	/**
	 * Always returns true, and each call also runs returnToBookingList as a side effect.
	 */
	override fun isEnabled() = true.also { returnToBookingList() }


	fun selectPage(page:String){
		// A name that matches no entry leaves the current page unchanged. For example, "Booking
		// Map Screen" sets position 1.
		for (index in PAGE_NAMES.indices){
			if(page != PAGE_NAMES[index]){
				continue
			}
			binding.pager.currentItem = index
			break
		}
	}

	fun returnToBookingList() {
		// On the list page this leaves the host. On the map page it only switches back to the
		// list.
		if(PAGE_NAMES[binding.pager.currentItem] == "Booking List Screen"){
			findNavController().navigateUp()
		} else {
			selectPage("Booking List Screen")
		}
	}



	/**
	 * Only the current page is resumed. The other page stays created but is not resumed.
	 */
	inner class PageAdapter(fm: FragmentManager) :
			FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
		override fun getCount() = PAGE_FACTORIES.size

		override fun getItem(position: Int): Fragment {
			// Creates a new fragment on each call, using the factory at the same index as the
			// page's name.
			return PAGE_FACTORIES[position]().apply {
				arguments = this@BookingHostFragment.arguments
			}
		}
	}
}
