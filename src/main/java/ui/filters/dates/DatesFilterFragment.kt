/*
 * Shows a modal calendar where the user picks a check-in and check-out date for a search filter.
 * Day taps go to DatesFilterViewModel as SelectDate actions. Every state it emits is bound to the
 * layout, and its months are handed to MonthAdapter. The clear and apply buttons dispatch an
 * action to that view model and then call applyDateRange on the activity-scoped
 * BookingDataViewModel; apply also closes the dialog. The view models and binding are set in
 * onCreateView and must exist before onViewCreated wires the clicks and starts collecting.
 */
package ui.filters.dates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.booking.BookingDataViewModel
import app.calendar.BookingCalendarScreenState
import app.calendar.CalendarItem
import app.databinding.BookingCalendarBinding
import app.modal.ModalDialogFragment
import app.support.setupList
import calendar.DayAdapter
import calendar.MonthAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ui.filters.dates.FilterAction.ClearSelectionAction
import ui.filters.dates.FilterAction.SaveSelectionAction
import ui.filters.dates.FilterAction.SelectDate

class DatesFilterFragment : ModalDialogFragment(), DayAdapter.DayClickListener {

    private lateinit var binding: BookingCalendarBinding
    private lateinit var viewModel: DatesFilterViewModel
    private lateinit var bookingDataViewModel: BookingDataViewModel

    /**
     * Created on first use in bindViews; the fragment itself receives day clicks through
     * DayClickListener.
     */
    private val adapter: MonthAdapter by lazy {
        MonthAdapter(this)
    }

    private fun observeScreenState(): Job {
        // Collection runs only while the view lifecycle is at least CREATED and restarts when it
        // gets back there.
        return lifecycleScope.launch {
            viewModel.state
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
                .collect(DatesScreenStateCollector(this@DatesFilterFragment))
        }
    }

    private fun bindViews() {
        binding.headerImage.setOnClickListener(::onCloseClicked)
        binding.calendarView.setupList(adapter)
        binding.prevButton.setOnClickListener(::onClearClicked)
        binding.nextButton.setOnClickListener(::onApplyClicked)
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onClearClicked(view: View) {
        // dispatch runs synchronously, so the use case's range is reset before applyDateRange is
        // called.
        viewModel.dispatch(ClearSelectionAction)
        bookingDataViewModel.applyDateRange()
    }

    private fun onApplyClicked(view: View) {
        viewModel.dispatch(SaveSelectionAction)
        bookingDataViewModel.applyDateRange()
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Scoped to the activity, so this instance is shared outside the dialog, unlike the
        // fragment-scoped DatesFilterViewModel below.
        bookingDataViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[BookingDataViewModel::class.java]
        binding = BookingCalendarBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this, viewModelFactory)[DatesFilterViewModel::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
        observeScreenState()
    }

    override fun onDaySelected(itemBinding: CalendarItem.Day) {
        viewModel.dispatch(SelectDate(itemBinding))
    }

    companion object {
        val TAG = DatesFilterFragment::class.java.simpleName
    }

    private class DatesScreenStateCollector(private val fragment: DatesFilterFragment) :
        FlowCollector<BookingCalendarScreenState> {
        override suspend fun emit(value: BookingCalendarScreenState) {
            fragment.binding.setViewModel(value)
            // Forces the bound values onto the views now rather than on the next frame.
            fragment.binding.executePendingBindings()

            fragment.adapter.submitList(value.months)
        }
    }
}
