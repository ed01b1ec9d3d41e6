package app.fsc

import androidx.recyclerview.widget.RecyclerView
import com.miterio.guests.R
import com.miterio.model.fsc.FSCItem
import com.miterio.shared.model.util.CurrencyUtils
import app.databinding.FscItemBinding
import org.threeten.bp.format.DateTimeFormatter

/**
 * Binds one FSCItem to its row: formatted balance as title, expiry date as subtitle, creation date
 * as value.
 */
class FscViewHolder(
    private val binding: FscItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(fscItem: FSCItem) {
        binding.title = CurrencyUtils.getDisplayedBalance(fscItem.total, fscItem.currency)
        itemView.context.also { context ->
            binding.subtitle = context.getString(
                R.string.FSCExpiringLabel,
                dateFormatter.format(fscItem.expiryDate)
            )
            binding.value = context.getString(
                R.string.FSCIssuedLabel,
                dateFormatter.format(fscItem.created)
            )
        }
        // Applies the three values now rather than on the next frame, so a recycled row shows no
        // stale text.
        binding.executePendingBindings()
    }

    companion object {

        /**
         * Shared by all holders; the pattern yields a short month name, two-digit day and
         * four-digit year.
         */
        private val dateFormatter = DateTimeFormatter.ofPattern("MMM dd yyyy")
    }
}
