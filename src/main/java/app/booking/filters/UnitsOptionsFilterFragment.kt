/*
 * Shows the units options filter as a modal dialog whose content is drawn with Compose. The screen
 * state comes from a view model scoped to this dialog, while applying the filter goes to a booking
 * view model shared across the activity. View models are obtained in onCreateView, and content is
 * set in onViewCreated, which relies on them already being set.
 */
package app.booking.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import app.booking.BookingDataViewModel
import app.filters.unitsoptions.UnitsOptionsFilterScreen
import app.modal.ModalDialogFragment
import app.typography.BrandedTheme

class UnitsOptionsFilterFragment : ModalDialogFragment() {
    companion object {
        /**
         * The simple class name, exposed through tag, for callers that need a tag for this
         * fragment.
         */
        private val TAG = UnitsOptionsFilterFragment::class.java.simpleName
        val tag: String
            get() = TAG
    }

    private lateinit var rootView: ComposeView

    /**
     * Scoped to this fragment, so its filter state lasts only while this dialog exists.
     */
    private lateinit var unitsOptionsFilterViewModel: UnitsOptionsFilterViewModel
    /**
     * Scoped to the activity, so the applied filter is visible to other screens that share it.
     */
    private lateinit var bookingDataViewModel: BookingDataViewModel

    private fun setComposeContent() {
        rootView.setContent {
            // collectAsState recomposes the screen on each emission of filterStateFlow.
            val state = unitsOptionsFilterViewModel.filterStateFlow.collectAsState()

            BrandedTheme.Content {
                UnitsOptionsFilterScreen(
                    optionScreenState = state.value,
                    actions = unitsOptionsFilterViewModel,
                    onDismiss = { dismiss() },
                    onApply = { bookingDataViewModel.applyUnitsFilter() }
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bookingDataViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(BookingDataViewModel::class.java)
        unitsOptionsFilterViewModel =
            ViewModelProvider(this, viewModelFactory).get(UnitsOptionsFilterViewModel::class.java)

        rootView = ComposeView(requireContext())
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run after onCreateView, because it reads rootView and both view models, which stay
        // uninitialized until then.
        setComposeContent()
    }
}
