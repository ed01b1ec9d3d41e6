/*
 * Shows a mixed list of guest rows, an invite prompt and placeholders in a RecyclerView, with
 * ListAdapter diffing each submitted list. getItemViewType maps each GuestListItem subtype to a
 * layout resource id. onCreateViewHolder turns that id back into the matching binding and
 * GuestViewHolder subclass, and onBindViewHolder passes the item to that holder's bind. The
 * listener given to the constructor is shared by guest and invite holders, while placeholders get
 * none.
 */
package app.guests

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.GuestInvitePromptBinding
import app.databinding.GuestPlaceholderItemBinding
import app.databinding.ItemGuestBinding
import com.miterio.guests.R
import guests.ui.states.GuestListItem

class GuestAdapter(
    private val delegate: GuestViewHolder.GuestActionListener
) : ListAdapter<GuestListItem, GuestViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: GuestViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Inflating with attachToRoot false lets RecyclerView attach the row itself. Any viewType that
     * getItemViewType does not produce ends in a RuntimeException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuestViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_guest -> {
                val binding = ItemGuestBinding.inflate(
                    inflater, parent, false
                )
                GuestViewHolder.GuestItemViewHolder(binding, delegate)
            }
            R.layout.item_guest_invite_prompt -> {
                val binding = GuestInvitePromptBinding.inflate(
                    inflater, parent, false
                )
                GuestViewHolder.InvitePromptViewHolder(binding, delegate)
            }
            R.layout.item_guest_placeholder -> {
                val binding = GuestPlaceholderItemBinding.inflate(inflater, parent, false)
                GuestViewHolder.PlaceholderViewHolder(binding)
            }
            else -> throw RuntimeException(
                "Unsupported guest viewType at ${GuestAdapter::class.simpleName}"
            )
        }
    }

    /**
     * Layout ids serve as view types, so they stay distinct without a separate constant table, and
     * onCreateViewHolder can switch on the same values.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is GuestListItem.InvitePromptItem -> R.layout.item_guest_invite_prompt
            is GuestListItem.PlaceHolder -> R.layout.item_guest_placeholder
            is GuestListItem.GuestItem -> R.layout.item_guest
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GuestListItem>() {
            override fun areItemsTheSame(
                oldItem: GuestListItem,
                newItem: GuestListItem
            ): Boolean = newItem == oldItem

            // DiffUtil asks this only for pairs that areItemsTheSame already matched. A prompt or
            // a Primary guest counts as unchanged whenever the new item has the same subtype. A
            // placeholder must keep its pseudoId and a Secondary guest its guestId, and any change
            // of subtype means a rebind.
            override fun areContentsTheSame(
                oldItem: GuestListItem,
                newItem: GuestListItem
            ) = when (oldItem) {
                is GuestListItem.InvitePromptItem -> newItem is GuestListItem.InvitePromptItem
                is GuestListItem.PlaceHolder -> newItem is GuestListItem.PlaceHolder
                        && oldItem.pseudoId == newItem.pseudoId
                is GuestListItem.GuestItem.Primary -> {
                    newItem is GuestListItem.GuestItem.Primary
                }
                is GuestListItem.GuestItem.Secondary -> {
                    newItem is GuestListItem.GuestItem.Secondary
                            && oldItem.guestId == newItem.guestId
                }
            }

        }
    }
}
