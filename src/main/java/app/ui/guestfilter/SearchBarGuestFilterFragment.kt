/*
 * Shows the guest-count picker as a modal dialog and forwards each button tap to
 * `SearchBarGuestFilterViewModel` as a `GuestFilterAction`. Rendering runs through a state flow:
 * the fragment collects the view model's `StateFlow` while the view is at least started and binds
 * each `GuestFilterScreen` into the layout. One button submits the counts, then calls
 * `applyGuestFilter` on the activity-scoped `BookingDataViewModel` and closes the dialog. The
 * other action buttons either close the dialog or reset the counts.
 */
package app.ui.guestfilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.booking.BookingDataViewModel
import app.databinding.SearchBarGuestsFilterBinding
import app.modal.ModalDialogFragment
import kotlinx.coroutines.launch

class SearchBarGuestFilterFragment : ModalDialogFragment() {
    private lateinit var binding: SearchBarGuestsFilterBinding
    private lateinit var bookingDataViewModel: BookingDataViewModel
    private lateinit var guestsFilterViewModel: SearchBarGuestFilterViewModel

    companion object {
        private val TAG: String = SearchBarGuestFilterFragment::class.java.simpleName
        val tag
            get() = TAG
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to the activity, so this instance is shared with other screens of the same
        // activity; the guest view model below is scoped to this fragment and lives only as long
        // as it does.
        bookingDataViewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(BookingDataViewModel::class.java)
        guestsFilterViewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(SearchBarGuestFilterViewModel::class.java)
        // `attachToParent` is false because the returned root view is attached by the fragment
        // machinery.
        binding = SearchBarGuestsFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are registered before state collection starts.
        setupActionButtons()
        setupCounterButtons()
        observeScreenState()
    }

    private fun setupCounterButtons() {
        // Each counter uses a pair of buttons: the higher-numbered one increments and the
        // lower-numbered one decrements, for adults, children and pets in that order.
        binding.fabTwo.setOnClickListener(::onAdultsPlusClicked)
        binding.fabOne.setOnClickListener(::onAdultsMinusClicked)
        binding.fabFour.setOnClickListener(::onChildrenPlusClicked)
        binding.fabThree.setOnClickListener(::onChildrenMinusClicked)
        binding.fabSix.setOnClickListener(::onPetsPlusClicked)
        binding.fabFive.setOnClickListener(::onPetsMinusClicked)
    }

    private fun onPetsMinusClicked(view: View) {
        guestsFilterViewModel.onAction(GuestFilterAction.DecrementPetsAction)
    }

    private fun onAdultsPlusClicked(view: View) {
        guestsFilterViewModel.onAction(GuestFilterAction.IncrementAdultsAction)
    }

    private fun onAdultsMinusClicked(view: View) {
        guestsFilterViewModel.onAction(GuestFilterAction.DecrementAdultsAction)
    }

    private fun onChildrenPlusClicked(view: View) {
        guestsFilterViewModel.onAction(GuestFilterAction.IncrementChildrenAction)
    }

    private fun onChildrenMinusClicked(view: View) {
        guestsFilterViewModel.onAction(GuestFilterAction.DecrementChildrenAction)
    }

    private fun onPetsPlusClicked(view: View) {
        guestsFilterViewModel.onAction(GuestFilterAction.IncrementPetsAction)
    }

    /**
     * Launched in the view lifecycle scope, so it is cancelled when the view is destroyed;
     * `flowWithLifecycle` also stops collection below STARTED and resumes it on return.
     */
    private fun observeScreenState() = viewLifecycleOwner.lifecycleScope.launch {
        guestsFilterViewModel.state
            .flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.STARTED
            )
            .collect { state ->
                binding.setSearchFilter(state)
                // Applies the new state to the views immediately instead of waiting for the next
                // frame.
                binding.executePendingBindings()
            }
    }

    private fun setupActionButtons() {
        // Button-to-handler mapping: `resetButton` submits, `applyButton` closes, and `labelNine`
        // resets the counts.
        binding.icon.setOnClickListener(::onBackClicked)
        binding.resetButton.setOnClickListener(::onResetClicked)
        binding.applyButton.setOnClickListener(::onCloseClicked)
        binding.labelNine.setOnClickListener(::onApplyClicked)
    }

    private fun onBackClicked(view: View) {
        dismiss()
    }

    /**
     * The view model's `setGuestFilter` runs before `applyGuestFilter` is called on the shared
     * booking view model, and only then is the dialog dismissed.
     */
    private fun onResetClicked(view: View) {
        guestsFilterViewModel.onAction(GuestFilterAction.SubmitAction)
        bookingDataViewModel.applyGuestFilter()
        dismiss()
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    /**
     * The dialog stays open; the counts return to the defaults, and `saveEnable` is recomputed
     * against the opening state.
     */
    private fun onApplyClicked(view: View) {
        guestsFilterViewModel.onAction(GuestFilterAction.ResetFilterAction)
    }
}
