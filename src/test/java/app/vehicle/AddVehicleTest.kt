package app.vehicle

import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.miterio.model.trip.requiredactions.RegisteredVehicle
import com.miterio.model.trip.requiredactions.State
import host.AppRunner
import host.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * J23: the add-vehicle form (as the app's view-model factory builds it, with the states the
 * vehicles screen reads from its asset) stores a new vehicle and refuses a plate that is already
 * registered.
 */
@RunWith(AppRunner::class)
class AddVehicleTest {
    @Test
    fun addingAVehicleStoresItAndADuplicatePlateIsRefused() {
        val activity = Screen.start()
        val json = activity.assets.open("states.json").bufferedReader().use { it.readText() }
        val states = Gson().fromJson(json, Array<State>::class.java).asList()
        val california = states.first { it.state == "CA" }

        val registered = mutableMapOf("OLD111" to RegisteredVehicle("WA", "OLD111"))
        val form = ViewModelProvider(activity, activity.viewModelFactory)[AddVehicleViewModel::class.java]
        form.loadVehicle(states, null, registered)
        form.selectCountryByIndex(0)
        form.selectState(california)
        form.getPlateNumber().value = "NEW222"
        form.saveVehicle()
        Screen.settle()

        assertEquals(RegisteredVehicle("CA", "NEW222"), registered["NEW222"])
        assertNotNull(form.refreshEvent.value?.getContentIfNotHandled())
        assertNull(form.navigateEvent.value)

        // A second vehicle with a plate already on the list shows the duplicate error and stores nothing.
        val second = ViewModelProvider(activity, activity.viewModelFactory)[AddVehicleViewModel::class.java.name + ":2", AddVehicleViewModel::class.java]
        second.loadVehicle(states, null, registered)
        second.selectCountryByIndex(0)
        second.selectState(california)
        second.getPlateNumber().value = "OLD111"
        second.saveVehicle()
        Screen.settle()

        assertNotNull(second.navigateEvent.value)
        assertEquals(RegisteredVehicle("WA", "OLD111"), registered["OLD111"])
        assertTrue(registered.size == 2)
    }
}
