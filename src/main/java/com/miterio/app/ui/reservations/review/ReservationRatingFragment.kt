/*
 * Shows a rating screen for one reservation, whose id comes from the navigation arguments and is
 * looked up in the activity-scoped ReservationsDataViewModel. If no reservation is found, it opens
 * the home screen and returns an empty view. Otherwise it gives the reservation to a
 * fragment-scoped ReviewViewModel, sends rating bar changes to it and fills the title. Events from
 * that view model then drive the screen: a refresh navigates up, a feedback URL opens in a custom
 * tab, and a rating prompt asks MainViewModel for a review. When the custom tab returns, the
 * fragment submits the rating.
 */
package com.miterio.app.ui.reservations.review

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.databinding.TripReviewBinding
import events.EventObserver
import app.injection.MainViewModel
import app.injection.reservations.ReservationsDataViewModel
import app.review.ReservationRatingFragmentArgs
import app.review.ReviewViewModel
import app.review2.ReviewLocation
import app.support.toHtmlSpanned
import com.miterio.app.ui.common.BaseFragment
import com.miterio.guests.R

class ReservationRatingFragment : BaseFragment() {
    companion object

    /**
     * Only ever set to false here, so isBottomNavHidden always reports the bottom navigation as
     * shown.
     */
    private var bottomNavHidden = false
    private lateinit var reservationId: String
    /**
     * This and binding are assigned only when the reservation is found; code that reads them must
     * run only on that path.
     */
    private lateinit var reservationRatingViewModel: ReviewViewModel
    private lateinit var binding: TripReviewBinding
    private lateinit var mainViewModel: MainViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to the activity, so this is the same MainViewModel instance that the host
        // activity and its other fragments share.
        mainViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(MainViewModel::class.java)

        val reservationsViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(ReservationsDataViewModel::class.java)

        reservationId = ReservationRatingFragmentArgs.fromBundle(requireArguments()).reservationId
        val reservation = reservationsViewModel.findTripReservation(reservationId)

        // onCreateView must still return a View, so a bare placeholder is returned and no
        // observers are registered.
        if (reservation == null) {
            openHomeScreen()
            return View(context)
        } else {
            reservationRatingViewModel =
                ViewModelProvider(this, viewModelFactory)
                    .get(ReviewViewModel::class.java)
            // The reservation must be set before inflating, because buildStayDescription reads it
            // from the view model.
            reservationRatingViewModel.setTripReservation(reservation)
            binding = TripReviewBinding.inflate(inflater, container, false)

            binding.apply {
                // The layout's LiveData bindings update only once a lifecycle owner is set.
                lifecycleOwner = viewLifecycleOwner
                setViewModel(reservationRatingViewModel)
                ratingBar.setOnRatingBarChangeListener { _, rawRating, _ ->
                    onRatingChanged(rawRating) }
                textTitle.text = buildStayDescription()
            }

            observeViewModel()
            return binding.root
        }
    }

    private fun observeViewModel() {
        // Each observer is bound to the view lifecycle, so it stops delivering when the view is
        // destroyed.
        reservationRatingViewModel.refreshEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateUp()
        })

        reservationRatingViewModel.feedbackUrl.observe(viewLifecycleOwner, EventObserver {
            // Puts the URL on the custom tab intent and starts it for result with request code
            // 1000, which onActivityResult matches to submit the rating.
            val sdkEndpointIntent = CustomTabsIntent.Builder().build()
                .apply {
                    intent.data = Uri.parse(it)
                }
            startActivityForResult(sdkEndpointIntent.intent, 1000)
        })

        reservationRatingViewModel.ratingPromptEvent.observe(viewLifecycleOwner, EventObserver {
            mainViewModel.requestReview(ReviewLocation.TRIP_STAY_REVIEW)
        })
    }

    private fun buildStayDescription(): Spanned {
        val unitName = reservationRatingViewModel.reservation.unit.name

        // The unit name is wrapped in a bold tag, placed into the localized format string and
        // parsed as HTML, so only the name appears bold in the title.
        val unitNameWithBoldStyling = "<b>$unitName</b>"
        val stayDescription =
            String.format(getString(R.string.TripReviewStayDescriptionLabel), unitNameWithBoldStyling)
        return stayDescription.toHtmlSpanned()
    }

    private fun onRatingChanged(rawRating: Float) {
        reservationRatingViewModel.setRating(rawRating)
    }

    override fun isBottomNavHidden(): Boolean = bottomNavHidden

    /**
     * Only request 1000 is handled, and the rating is submitted whatever the resultCode is, once
     * the feedback page closes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1000 -> {
                reservationRatingViewModel.submitRating()
            }
        }
    }
}
