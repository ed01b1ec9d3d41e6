/*
 * Hosts the trending destinations list, using a fragment-scoped view model for the list and the
 * activity-scoped booking view model for searches. It binds the layout and subscribes to both
 * outputs before starting the load. Destination results fill the adapter, and each category the
 * list view model emits becomes a category-only unit search on the shared booking view model.
 */
package app.ui.recentlyviewed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.booking.BookingDataViewModel
import app.booking.SearchUnitParameters
import app.databinding.FragmentTrendingDestinationBinding
import app.support.setupList
import events.EventObserver
import com.miterio.app.ui.common.BaseFragment

class TrendingDestinationFragment : BaseFragment() {
    private lateinit var binding: FragmentTrendingDestinationBinding
    private lateinit var trendingDestinationViewModel: TrendingDestinationViewModel
    private lateinit var trendingDestinationAdapter: RecentlyViewedHomesAdapter
    private lateinit var bookingDataViewModel: BookingDataViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to the activity, so the search it runs is seen by anything else in that activity
        // observing the same instance.
        bookingDataViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            BookingDataViewModel::class.java
        )
        trendingDestinationViewModel =
            ViewModelProvider(this, viewModelFactory).get(TrendingDestinationViewModel::class.java)

        binding = FragmentTrendingDestinationBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(trendingDestinationViewModel)
        // Observers are attached before the adapter exists. This works because viewLifecycleOwner
        // observers only receive values once the view is started, after setupRecyclerView has
        // assigned the lateinit adapter.
        observeViewModels()
        setupRecyclerView()
        return binding.root
    }

    private fun observeViewModels() {
        trendingDestinationViewModel.getTrendingDestinations()
            .observe(viewLifecycleOwner, EventObserver {
                trendingDestinationAdapter.submitList(it)
            })

        trendingDestinationViewModel.searchUnitCategories
            .observe(viewLifecycleOwner, EventObserver { searchUnitCategory ->
                bookingDataViewModel.searchUnitByParams(
                    SearchUnitParameters(
                        category = searchUnitCategory
                    )
                )
            })
    }

    private fun setupRecyclerView() {
        trendingDestinationAdapter = RecentlyViewedHomesAdapter(
            trendingDestinationViewModel
        )
        binding.destinationList.setupList(recyclerViewAdapter = trendingDestinationAdapter)
        // Runs on every view creation, so returning to this fragment fetches the destinations
        // again.
        trendingDestinationViewModel.searchTrendingDestinations()
    }
}
