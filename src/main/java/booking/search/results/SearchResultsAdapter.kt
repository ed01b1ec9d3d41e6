/*
 * Shows paged search results in which one sentinel item, whose id is "unavailableHomesHeader",
 * becomes a header row and every other item becomes a unit card. getItemViewType picks the row
 * type from the item id. onCreateViewHolder builds the matching binding and holder.
 * onBindViewHolder repeats the same id check to cast the holder, so the two checks must stay in
 * step. Unit cards share one lifecycle owner, click listener and favorites delegate, and
 * displayRule sets their size and margins.
 */
package booking.search.results

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActionableSearchHeaderBinding
import app.databinding.ItemUnitBinding
import app.favorites.FavoriteUnitActions
import app.support.TextStyler
import com.miterio.guests.R
import com.miterio.model.booking.UnitOverview

/**
 * headerItem is what the header row binds to; when it is null the header row is still created but
 * nothing is bound to it.
 */
class SearchResultsAdapter(
    private val owner: LifecycleOwner,
    private val listActionsDelegate: UnitClickListener,
    private val favoriteActionsDelegate: FavoriteUnitActions,
    private val displayRule: UnitListOrientation,
    private val headerItem: FilterOpener? = null,
) : PagingDataAdapter<UnitOverview, RecyclerView.ViewHolder>(UnitOverviewDiffCallback) {

    override fun getItemViewType(position: Int): Int {
        val unit = getItem(position)
        // For a null item, such as a paging placeholder, the nullable equals returns false, so the
        // item gets the unit row type.
        return if (unit?.id.equals("unavailableHomesHeader"))
            RowType.HEADER.viewType
        else
            RowType.UNIT.viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Null items are skipped and the holder keeps what it showed before. The cast in each
        // branch works only because getItemViewType chose the same row type for this id.
        getItem(position)?.let { unitOverview ->
            when(unitOverview.id) {
                "unavailableHomesHeader" ->
                    (holder as HeaderViewHolder).bind(headerItem)
                else ->
                    (holder as UnitViewHolder).bind(unitOverview)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == RowType.UNIT.viewType) {
            val binding = ItemUnitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .apply {
                lifecycleOwner = owner
                setPresenter(listActionsDelegate)
                setViewModel(favoriteActionsDelegate)
            }
            when(displayRule) {
                // Keeps the layout params the inflater derived from the item layout and its
                // parent.
                UnitListOrientation.HORIZONTAL -> Unit
                UnitListOrientation.VERTICAL -> {
                    // Cards fill the parent width, with spacing_null at the sides and
                    // spacing_small above and below.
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
                    // Fixed card width from booking_trending_item_width, with spacing_small on all
                    // four sides.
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
        } else {
            val binding = ActionableSearchHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .apply { lifecycleOwner = owner }

            val resources = parent.context.resources
            // The change-dates label is formatted into the header sentence and passed again as the
            // part of that text to pick out.
            binding.titleView.text = TextStyler.applyClickableHighlight(
                resources,
                String.format(
                    resources.getString(R.string.UnavailableHomesHeaderLabel),
                    resources.getString(R.string.ChangeDatesButton)),
                resources.getString(R.string.ChangeDatesButton),
                {}
            )
            return HeaderViewHolder(binding)
        }
    }

    class HeaderViewHolder(private val binding: ActionableSearchHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(header: FilterOpener?) {
            header?.let {
                binding.setSearchHeader(it)
            }
        }
    }
}
