/*
 * Lets DiffUtil treat rows with the same license number as one row, and redraw that row only when
 * the vehicle values are not equal.
 */
package app.vehicles.register

import androidx.recyclerview.widget.DiffUtil

import com.miterio.model.trip.requiredactions.RegisteredVehicle

object RegisteredVehicleDiffCallback : DiffUtil.ItemCallback<RegisteredVehicle>() {
    override fun areContentsTheSame(oldItem: RegisteredVehicle, newItem: RegisteredVehicle): Boolean {
        return oldItem == newItem
    }

    /**
     * A vehicle whose state changed but whose plate stayed the same is updated in place rather
     * than removed and re-added.
     */
    override fun areItemsTheSame(oldItem: RegisteredVehicle, newItem: RegisteredVehicle): Boolean {
        return oldItem.licenseNumber == newItem.licenseNumber
    }
}
