/*
 * Feeds registered vehicles into a RecyclerView, with list diffing done by
 * RegisteredVehicleDiffCallback. Every row gets the same view model and state list, so row actions
 * and state lookups go through those shared objects.
 */
package com.miterio.app.ui.reservations.requiredactions.vehicles.register

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.miterio.guests.R
import com.miterio.model.trip.requiredactions.RegisteredVehicle
import com.miterio.model.trip.requiredactions.State
import app.databinding.ItemVehicleBinding
import app.vehicles.register.RegisteredVehicleDiffCallback
import app.vehicles.register.RegisteredVehiclesViewModel

class RegisteredVehicleListAdapter(private val viewModel: RegisteredVehiclesViewModel, private val states: List<State>) :
  ListAdapter<RegisteredVehicle, RecyclerView.ViewHolder>(RegisteredVehicleDiffCallback) {
  /**
   * Every position returns the same layout id, so there is a single view type.
   */
  override fun getItemViewType(position: Int) = R.layout.item_vehicle
  /**
   * The cast holds because onCreateViewHolder only creates RegisteredVehicleViewHolder. The
   * position is passed so the row can show its number.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
    (holder as RegisteredVehicleViewHolder).bind(getItem(position), position)

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
    RegisteredVehicleViewHolder(
      ItemVehicleBinding.inflate(LayoutInflater.from(parent.context), parent, false),
      viewModel, states)
}
