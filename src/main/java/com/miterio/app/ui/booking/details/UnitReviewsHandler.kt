/*
 * Shows a unit's reviews. Invoking it with review details inflates a UnitReviewsBinding, binds it
 * to the details view model, lists the reviews through a ReviewsAdapter and attaches the root as
 * fragment content.
 */
package com.miterio.app.ui.booking.details

import android.view.LayoutInflater
import android.view.ViewGroup
import app.booking.details.ReviewsAdapter
import app.databinding.UnitReviewsBinding
import com.miterio.model.booking.UnitReviewDetails

internal class UnitReviewsHandler(
    private val inflater: LayoutInflater,
    private val group: ViewGroup?,
    private val fragment: BookingUnitDetailsFragment
) : (List<UnitReviewDetails>) -> Unit {

    override fun invoke(reviewDetails: List<UnitReviewDetails>) {
        showUnitReviews(reviewDetails)
    }

    private fun showUnitReviews(reviewDetails: List<UnitReviewDetails>) {
        UnitReviewsBinding.inflate(inflater, group, false).apply {
            // The review count label is bound from the view model's unit details.
            lifecycleOwner = fragment.viewLifecycleOwner
            setUnitReviews(fragment.bookingUnitDetailsViewModel)
            // A new adapter is built on every call from the given list.
            reviewList.adapter = ReviewsAdapter(reviewDetails)
            with(fragment) {
                onAttachContent(requireActivity(), this@apply.root, view)
            }
        }
    }
}
