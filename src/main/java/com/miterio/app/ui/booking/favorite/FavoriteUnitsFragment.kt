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
import dialogs.ModalDialogsCompat.ErrorDialogs
import events.EventObserver

class FavoriteUnitsFragment : BaseFragment() {
  private lateinit var binding: FavoriteUnitsBinding
  private lateinit var unitListAdapter: UnitAdapter
  private var units: MutableList<UnitOverview>? = null
  private lateinit var favoriteUnitsViewModel: FavoriteUnitsViewModel
  private lateinit var favoriteActionDelegate: FavoriteSnackbar

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Scoped to this fragment, so the favorites state is cleared when the fragment is destroyed.
    favoriteUnitsViewModel = ViewModelProvider(this, viewModelFactory)[FavoriteUnitsViewModel::class.java]

    binding = FavoriteUnitsBinding.inflate(inflater, container, false).apply {
      lifecycleOwner = viewLifecycleOwner
      viewModel = favoriteUnitsViewModel
      // Scoped to the activity, so the binding shares the MainViewModel instance with other
      // screens in that activity.
      activityViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[MainViewModel::class.java]
    }

    // LiveData only delivers once viewLifecycleOwner is started, which is after onCreateView
    // returns, so unitListAdapter and favoriteActionDelegate are assigned before any observer
    // runs.
    observeViewModel()
    setupUnitList()

    favoriteUnitsViewModel.requestUndo()

    val snackBarContainer = binding.root
    favoriteActionDelegate = FavoriteSnackbar(snackBarContainer)

    return binding.root
  }

  private fun observeViewModel() {
    favoriteUnitsViewModel.apply {
      undoEvent.observe(viewLifecycleOwner, EventObserver<Unit> {
        findNavController().O(R.id.nav_booking)
      })

      selectedUnitId.observe(viewLifecycleOwner, EventObserver { unitId: String ->
        val navDirections = BookingFavoriteDirections.actionNavigateToBookingUnitDetails(unitId, true)
        findNavController().navigate(navDirections)
      })

      unitOverviews.observe(viewLifecycleOwner, EventObserver { overviews: List<UnitOverview> ->
        units = overviews.toMutableList()
        // units is a copy of the emitted list, so the removals and re-inserts below do not change
        // the list the view model holds.
        unitListAdapter.submitList(units)
      })

      removedUnits.observe(viewLifecycleOwner, EventObserver { removedUnit: RemovedUnitInfo ->
        val removedUnitObject = units?.removeAt(removedUnit.removedIndex)
        unitListAdapter.s(removedUnit.removedIndex)

        // Puts the removed unit back in place when the removal is undone
        val undoActionCallback: (Boolean) -> Unit = { isUndo: Boolean ->
          removedUnit.undoActionHandler.invoke(isUndo)
          if (isUndo) {
            // Re-inserting at the original index puts the unit back in its old position; for
            // example, undoing the removal of index 2 makes it index 2 again.
            units?.add(removedUnit.removedIndex, removedUnitObject!!)
            unitListAdapter.n(removedUnit.removedIndex)
          }
        }
        favoriteActionDelegate.showRemovedSnackbar(undoActionCallback)
      })

      showGuestLogin.observe(viewLifecycleOwner, EventObserver<Unit> {
        findNavController().navigate(BookingFavoriteDirections.actionLogin())
      })

      errorEvent.observe(viewLifecycleOwner, EventObserver { modalException: ModalException ->
        ErrorDialogs.showError(this@FavoriteUnitsFragment, requireContext(), layoutInflater, modalException)
      })
    }
  }

  private fun setupUnitList() {
    unitListAdapter = UnitAdapter(
      viewLifecycleOwner,
      favoriteUnitsViewModel,
      favoriteUnitsViewModel,
      UnitListOrientation.VERTICAL
    )
    setupList(binding.ListFavoriteUnits, unitListAdapter)
  }
}
