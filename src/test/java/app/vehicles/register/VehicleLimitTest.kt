/*
 * Binds trips with different vehicle limits to the registered-vehicles view model and checks
 * canAddVehicle against how many plates are on file.
 */
package app.vehicles.register

import androidx.lifecycle.ViewModelProvider
import com.miterio.model.trip.TripReservation
import com.miterio.model.trip.requiredactions.RegisteredVehicle
import com.miterio.model.trip.requiredactions.TripRequiredActions
import com.miterio.model.trip.requiredactions.VehicleRegistration
import host.AppRunner
import host.Screen
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The vehicles screen offers "add" only while fewer vehicles than the trip allows are registered. */
@RunWith(AppRunner::class)
class VehicleLimitTest {
    /**
     * Builds a reservation whose registration block allows `allowed` vehicles, with each plate
     * registered in WA.
     */
    private fun trip(id: String, allowed: Int, plates: List<String>) = TripReservation(
        id = id,
        requiredActions = TripRequiredActions(
            vehicleRegistration = VehicleRegistration("Vehicles", false, null, "", false, allowed, plates.map { RegisteredVehicle("WA", it) })
        )
    )

    @Test
    fun addingStopsAtTheTripsMaximum() {
        val activity = Screen.start()
        val vehicles = ViewModelProvider(activity, activity.viewModelFactory)[RegisteredVehiclesViewModel::class.java]

        vehicles.bindReservation(trip("R1", 2, listOf("A1")), emptyList())
        assertTrue(vehicles.canAddVehicle())
        // Writing into the live map is enough to reach the limit of 2 of 2, so the check reads the
        // current map rather than a count taken at binding.
        vehicles.vehiclesByLicense!!["B2"] = RegisteredVehicle("CA", "B2")
        assertFalse(vehicles.canAddVehicle())

        // Binding again replaces the earlier trip, and 3 plates against a limit of 2 is also
        // refused.
        vehicles.bindReservation(trip("R2", 2, listOf("A1", "B2", "C3")), emptyList())
        assertFalse(vehicles.canAddVehicle())
        // A trip without a registration block has no limit.
        vehicles.bindReservation(TripReservation(id = "R3"), emptyList())
        assertTrue(vehicles.canAddVehicle())
    }
}
