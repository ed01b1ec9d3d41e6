/*
 * Adapter with a single view type that shows each review in the list it was given, in order,
 * through ReviewViewHolder.
 */
package app.booking.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemUnitReviewBinding
import com.miterio.model.booking.UnitReviewDetails

class ReviewsAdapter(private val reviews: List<UnitReviewDetails>):
    RecyclerView.Adapter<ReviewViewHolder>() {

  override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {
    holder.bind(reviews[position])
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder =
      ItemUnitReviewBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
        ReviewViewHolder(it)
      }

  override fun getItemCount(): Int = reviews.size
}
