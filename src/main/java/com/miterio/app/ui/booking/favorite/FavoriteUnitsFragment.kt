/*
 * Shows the guest's favorite units in a vertical list and keeps that list in step with events from
 * a FavoriteUnitsViewModel. onCreateView gets the view model and inflates the binding before it
 * registers observers and builds the adapter, because both steps use them. The fragment keeps its
 * own mutable copy of the last overview list in `units`. Removal and undo edit that copy by index
 * and then tell the adapter which single position changed. Other events lead to unit details,
 * login or the booking destination, and errors are shown as a modal.
 */
package com.miterio.app.ui.booking.favorite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.databinding.FavoriteUnitsBinding
import app.favorites.FavoriteSnackbar
import app.favorites.FavoriteUnitsViewModel
import app.favorites.RemovedUnitInfo
import app.injection.MainViewModel
import app.modal.ModalException
import app.support.setupList
import booking.search.results.UnitAdapter
import booking.search.results.UnitListOrientation
import com.miterio.app.ui.common.BaseFragment
import com.miterio.guests.R
import com.miterio.model.booking.UnitOverview
import events.EventObserver

class FavoriteUnitsFragment : BaseFragment() {
  private lateinit var binding: FavoriteUnitsBinding
  private lateinit var unitListAdapter: UnitAdapter
  /**
   * Stays null until the first unitOverviewEvents value arrives, and each later value replaces it
   * with a fresh mutable copy.
   */
  private var units: MutableList<UnitOverview>? = null
  private lateinit var favoriteUnitsViewModel: FavoriteUnitsViewModel
  private lateinit var favoriteActionDelegate: FavoriteSnackbar

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // This view model is scoped to the fragment, while the MainViewModel bound below comes from
    // the activity's provider, so other screens of the same activity share that instance.
    favoriteUnitsViewModel = ViewModelProvider(this, viewModelFactory)[FavoriteUnitsViewModel::class.java]

    binding = FavoriteUnitsBinding.inflate(inflater, container!!, false).apply {
      lifecycleOwner = viewLifecycleOwner
      setUnitListItem(favoriteUnitsViewModel)
      setViewModel(ViewModelProvider(requireActivity(), viewModelFactory)[MainViewModel::class.java])
    }

    observeViewModel()
    setupUnitList()

    // Called only after the observers and the adapter exist.
    favoriteUnitsViewModel.onFavoritesOpened()

    val snackBarContainer = binding.root
    favoriteActionDelegate = FavoriteSnackbar(snackBarContainer)

    return binding.root
  }

  private fun observeViewModel() {
    favoriteUnitsViewModel.apply {
      undoEvents.observe(viewLifecycleOwner, EventObserver<Unit> {
        findNavController().navigate(R.id.nav_booking)
      })

      selectedUnitEvents.observe(viewLifecycleOwner, EventObserver { unitId: String ->
        val navDirections = BookingFavoriteDirections.toBookingUnitDetails(unitId, true)
        findNavController().navigate(navDirections)
      })

      unitOverviewEvents.observe(viewLifecycleOwner, EventObserver { overviews: List<UnitOverview> ->
        units = overviews.toMutableList()
        unitListAdapter.submitList(units)
      })

      removedUnits.observe(viewLifecycleOwner, EventObserver { removedUnit: RemovedUnitInfo ->
        val removedUnitObject = units?.removeAt(removedUnit.removedIndex)
        unitListAdapter.notifyItemRemoved(removedUnit.removedIndex)

        // Puts the removed unit back in place when the removal is undone
        val undoActionCallback: (Boolean) -> Unit = { isUndo: Boolean ->
          removedUnit.undoActionHandler.invoke(isUndo)
          if (isUndo) {
            // The view model's handler is told of either outcome first. The list is restored only
            // when isUndo is true, and the same object goes back at the index it was removed from,
            // so the adapter's positions match again.
            units?.add(removedUnit.removedIndex, removedUnitObject!!)
            unitListAdapter.notifyItemInserted(removedUnit.removedIndex)
          }
        }
        favoriteActionDelegate.showRemovedSnackbar(undoActionCallback)
      })

      events.observe(viewLifecycleOwner, EventObserver<Unit> {
        findNavController().navigate(BookingFavoriteDirections.toLogin())
      })

      errorEvent.observe(viewLifecycleOwner, EventObserver { modalException: ModalException ->
        showModalException(requireContext(), layoutInflater, modalException)
      })
    }
  }

  private fun setupUnitList() {
    // The same view model is passed as both the second and the third argument, so row actions are
    // handled by the screen's own view model.
    unitListAdapter = UnitAdapter(
      viewLifecycleOwner,
      favoriteUnitsViewModel,
      favoriteUnitsViewModel,
      UnitListOrientation.VERTICAL
    )
    binding.unitList.setupList(unitListAdapter)
  }
}
