/*
 * Binds one image URL into a unit image row and sets the click listener only when one was given;
 * with a null listener, unitImage is left unset.
 */
package app.support

import androidx.recyclerview.widget.RecyclerView
import app.databinding.UnitImageBinding

/**
 *
 * View holder for unit_image.xml
 *
 */
class LinkViewHolder(private val binding: UnitImageBinding, private val listener: ItemClickListener?) : RecyclerView.ViewHolder(binding.root) {
    fun bind(url: String) {
        binding.setImageUrl(url)
        if (listener != null) {
            binding.setUnitImage(listener)
        }
        binding.executePendingBindings()
    }
}
