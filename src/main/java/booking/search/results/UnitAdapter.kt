/*
 * Shows a non-paged list of unit cards, diffed by UnitOverviewDiffCallback whenever a new list is
 * submitted. Every row has one view type. As a result, onCreateViewHolder always returns a
 * UnitViewHolder whose binding gets the shared lifecycle owner, click listener and favorites
 * delegate. onBindViewHolder hands that holder the item at its position, and displayRule, which
 * defaults to fixed width, sets card size and margins.
 */
package booking.search.results

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemUnitBinding
import app.favorites.FavoriteUnitActions
import com.miterio.guests.R
import com.miterio.model.booking.UnitOverview

class UnitAdapter(
    private val owner: LifecycleOwner,
    private val listActionsDelegate: UnitClickListener,
    private val favoriteActionsDelegate: FavoriteUnitActions,
    private val displayRule: UnitListOrientation = UnitListOrientation.HORIZONTAL_FIXED_WIDTH
) : ListAdapter<UnitOverview, RecyclerView.ViewHolder>(UnitOverviewDiffCallback) {

    override fun getItemViewType(position: Int): Int {
        // The same constant, the item layout id, is returned for every position.
        return R.layout.item_unit
    }

    /**
     * The cast holds because onCreateViewHolder creates only UnitViewHolder instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as UnitViewHolder).bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemUnitBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
            lifecycleOwner = owner
            setPresenter(listActionsDelegate)
            setViewModel(favoriteActionsDelegate)
        }

        when(displayRule) {

            // HORIZONTAL keeps the params the inflater derived from the layout and its parent.
            UnitListOrientation.HORIZONTAL -> Unit
            UnitListOrientation.VERTICAL -> {
                // Cards fill the parent width, with spacing_null at the sides and spacing_small
                // above and below.
                binding.root.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    val spacingSmall = parent.context.resources.getDimensionPixelSize(R.dimen.spacing_small)
                    val spacingNull = parent.context.resources.getDimensionPixelSize(R.dimen.spacing_null)
                    marginStart = spacingNull
                    marginEnd = spacingNull
                    topMargin = spacingSmall
                    bottomMargin = spacingSmall
                }
            }
            UnitListOrientation.HORIZONTAL_FIXED_WIDTH -> {
                // Width comes from booking_trending_item_width, with spacing_small on every side.
                val horizontalWidth = parent.context.resources.getDimensionPixelSize(R.dimen.booking_trending_item_width)
                binding.root.layoutParams = FrameLayout.LayoutParams(
                    horizontalWidth,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    val spacingSmall = parent.context.resources.getDimensionPixelSize(R.dimen.spacing_small)
                    marginStart = spacingSmall
                    marginEnd = spacingSmall
                    topMargin = spacingSmall
                    bottomMargin = spacingSmall
                }
            }
        }

        return UnitViewHolder(binding)
    }
}
