/*
 * Binds one GuestListItem to the data-binding layout for its row type and routes taps back to a
 * GuestActionListener. Each subclass ignores items of a type it does not handle.
 */
package app.guests

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.GuestInvitePromptBinding
import app.databinding.GuestPlaceholderItemBinding
import app.databinding.ItemGuestBinding
import guests.ui.states.GuestListItem
import guests.ui.states.GuestViewModel

abstract class GuestViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    abstract fun bind(item: GuestListItem)

    class GuestItemViewHolder(
        val binding: ItemGuestBinding,
        private val delegate: GuestActionListener
    ) : GuestViewHolder(binding) {

        override fun bind(item: GuestListItem) {
            // Returning early on a mismatched item leaves the row's previous content and click
            // listener in place.
            if (item !is GuestListItem.GuestItem) return
            binding.setGuestViewModel(item)
            // Applies the binding now instead of on the next frame, so the recycled row is
            // measured with this item's data.
            binding.executePendingBindings()
            // The listener is replaced on every bind, so a recycled row reports the item it
            // currently shows.
            binding.root.setOnClickListener {
                delegate.onGuestClicked(item.viewModal)
            }
        }
    }

    class InvitePromptViewHolder(
        val binding: GuestInvitePromptBinding,
        private val delegate: GuestActionListener
    ) : GuestViewHolder(binding) {

        override fun bind(item: GuestListItem) {
            if (item !is GuestListItem.InvitePromptItem) return
            binding.setViewModel(item)
            binding.executePendingBindings()
            // Only taps on the close button raise onInviteClicked, passing the prompt's
            // reservation id.
            binding.closeButton.setOnClickListener {
                delegate.onInviteClicked(item.reservationId)
            }
        }
    }

    class PlaceholderViewHolder(
        private val binding: GuestPlaceholderItemBinding
    ) : GuestViewHolder(binding) {
        override fun bind(item: GuestListItem) { /* no-op */ }
    }

    interface GuestActionListener {
        fun onInviteClicked(reservationId: String)
        fun onGuestClicked(viewModel: GuestViewModel)
    }
}
