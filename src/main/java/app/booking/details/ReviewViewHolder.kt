/*
 * Binds one review row. The binding receives the review, and the date text is set directly as
 * month and year. Visibility is set after the pending bindings run: the review text shows only
 * when it is non-blank, and the response only when both it and the review are non-blank.
 */
package app.booking.details

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemUnitReviewBinding
import app.util.DateFormatting
import com.miterio.model.booking.UnitReviewDetails

class ReviewViewHolder(private val binding: ItemUnitReviewBinding):
    RecyclerView.ViewHolder(binding.root) {

  fun bind(review: UnitReviewDetails) = with(binding) {
    unitReviewDetails = review
    dateText.text = DateFormatting.formatMonthYear(review.date)
    executePendingBindings()
    val hasReview = review.review.isNotBlank()
    reviewText.visibility = if (hasReview) View.VISIBLE else View.GONE
    responseText.visibility = if (hasReview && !review.response.isNullOrBlank()) View.VISIBLE else View.GONE
  }
}
