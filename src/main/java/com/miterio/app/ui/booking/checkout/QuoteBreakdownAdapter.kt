/*
 * Renders quote line items in a RecyclerView, each row inflated from UnitPriceItemBinding and
 * bound by BookingQuoteViewHolder with the currency given at construction. ListAdapter diffs each
 * submitted list through BookingQuoteItemDiffCallback.
 */
package com.miterio.app.ui.booking.checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import checkout.BookingQuoteItemDiffCallback
import checkout.BookingQuoteViewHolder
import com.miterio.guests.R
import com.miterio.model.booking.BookingQuoteItem
import app.databinding.UnitPriceItemBinding

internal class QuoteBreakdownAdapter(private val currency: String) :
    ListAdapter<BookingQuoteItem, RecyclerView.ViewHolder>(BookingQuoteItemDiffCallback) {

    /**
     * Every position reports the same view type, so onCreateViewHolder can ignore viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_unit_price
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BookingQuoteViewHolder).bind(getItem(position), currency)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            UnitPriceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BookingQuoteViewHolder(binding)
    }
}
