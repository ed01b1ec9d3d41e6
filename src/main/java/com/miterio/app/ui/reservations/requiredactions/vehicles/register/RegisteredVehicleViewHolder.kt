/*
 * Fills one vehicle row. It looks up the vehicle's license state in the shared state list, then
 * pushes the row number, state name, expired flag, vehicle and view model into the data binding.
 */
package com.miterio.app.ui.reservations.requiredactions.vehicles.register

import androidx.recyclerview.widget.RecyclerView
import com.miterio.guests.R
import com.miterio.model.trip.requiredactions.RegisteredVehicle
import com.miterio.model.trip.requiredactions.State
import app.databinding.ItemVehicleBinding
import app.vehicles.register.RegisteredVehiclesViewModel

class RegisteredVehicleViewHolder(
  private val binding: ItemVehicleBinding,
  private val viewModel: RegisteredVehiclesViewModel,
  private val states: List<State>
) : RecyclerView.ViewHolder(binding.root) {
  fun bind(vehicle: RegisteredVehicle, position: Int) {
    // If no entry matches licenseState, or the list is empty, this is null. That marks the row
    // expired and shows the other-country label.
    val state = states.firstOrNull { state -> state.state == vehicle.licenseState }

    binding.apply {
      // Position is zero-based, so the first row shows "1".
      setPlate((position + 1).toString())
      setMake(state?.stateName ?: container.context.getString(R.string.TripAddVehicleOtherCountry))
      setExpired(state == null)
      setVehicle(vehicle)
      // Qualified because inside apply, an unqualified viewModel would be ambiguous with the binding's.
      setViewModel(this@RegisteredVehicleViewHolder.viewModel)
      // Applies the bindings immediately instead of on the next frame, so a recycled row takes the
      // new vehicle's values at once.
      executePendingBindings()
    }
  }
}
