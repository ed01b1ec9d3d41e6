/*
 * Shows a fixed list of FSCItem entries in a RecyclerView with one row type, hands row content to
 * FscViewHolder, and adds a divider when attached.
 */
package app.fsc

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.widgets.DividerItemDecoration
import com.miterio.guests.R
import com.miterio.model.fsc.FSCItem
import app.databinding.FscItemBinding

class FscAdapter(
    private val fscItems: List<FSCItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every position returns the same layout id, so all rows share one view type and
     * onCreateViewHolder ignores viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_fsc
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = FscItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return FscViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates FscViewHolder instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = fscItems[position]
        (holder as FscViewHolder).bind(item)
    }

    override fun getItemCount(): Int = fscItems.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        addDivider(recyclerView)
    }

    private fun addDivider(view: RecyclerView) {
        // If the drawable lookup returns null, no divider decoration is added.
        ContextCompat.getDrawable(view.context, R.drawable.divider_spacing_normal)?.let {
            view.addItemDecoration(DividerItemDecoration(1, it))
        }
    }
}
