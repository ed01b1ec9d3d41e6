/*
 * Shows a list of image strings in a RecyclerView, diffing updates with StringDiffCallback and
 * binding each item through LinkViewHolder with the optional click listener. With equalWidth, each
 * item is a square sized so that two fit across the screen.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.UnitImageBinding
import com.miterio.guests.R

class UnitImageAdapter(private val clickListener: ItemClickListener? = null,
                       private val equalWidth: Boolean = false)
    : ListAdapter<String, RecyclerView.ViewHolder>(StringDiffCallback) {
    /**
     * Cached square side in pixels. Zero means it has not been computed yet, so it is measured
     * only once.
     */
    private var itemWidth = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = UnitImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        if (equalWidth) {
            if (itemWidth == 0) {
                val displayMetrics = binding.root.context.resources.displayMetrics
                // Screen width minus three small spacings, halved: 1080 px with 8 px spacing gives
                // (1080 - 24) / 2 = 528.
                itemWidth = (displayMetrics.widthPixels -
                        (binding.root.context.resources.getDimensionPixelSize(R.dimen.spacing_small) * 3)) / 2
            }
            val layoutParams = FrameLayout.LayoutParams(itemWidth, itemWidth)
            binding.root.layoutParams = layoutParams
        }
        return LinkViewHolder(binding, clickListener)
    }

    override fun getItemViewType(position: Int): Int = R.layout.item_unit_image

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LinkViewHolder).bind(getItem(position))
    }
}
