/*
 * Two Robolectric journeys through a trip's required-actions screen. Both share
 * openRequiredActions, which signs in, starts the app, refreshes the reservations and opens the
 * screen from the trip card. Each screen is read through its data binding, found by shown, which
 * takes the one resumed fragment of a type in the nav host. After each action the test checks the
 * marks on screen and also what the server stores, reading the trip back through serverTrip with
 * the app's own access token. The activity and navHost fields are set only in openRequiredActions,
 * so every other helper needs that call to run first.
 */
package app.reservations.requiredactions

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ListAdapter
import app.databinding.FragmentAddVehicleBinding
import app.databinding.FragmentRegisteredVehiclesBinding
import app.databinding.RequiredActionsBinding
import app.databinding.TripSignAgreementBinding
import app.injection.reservations.ReservationsDataViewModel
import app.reservation.SignIn
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.miterio.app.MainActivity
import com.miterio.app.ui.reservations.requiredactions.RequiredActionsFragment
import com.miterio.app.ui.reservations.requiredactions.agreement.TripSignAgreementFragment
import com.miterio.app.ui.reservations.requiredactions.vehicles.add.AddVehicleFragment
import com.miterio.app.ui.reservations.requiredactions.vehicles.register.RegisteredVehiclesFragment
import com.miterio.guests.R
import com.miterio.model.trip.requiredactions.RegisteredVehicle
import host.AppRunner
import host.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/** J23: a signed-in guest works through "Before you leave" for trip 50412318: signs the agreement, registers a car. */
@RunWith(AppRunner::class)
class BeforeYouLeaveTest {
    /**
     * Set by openRequiredActions. Reading it, or navHost below, before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: MainActivity
    private lateinit var navHost: NavHostFragment

    /** Signs in, opens the Trips tab and taps the trip card's "3 items need your attention". */
    private fun openRequiredActions(): RequiredActionsBinding {
        SignIn.beforeStart()
        activity = Screen.start()
        Screen.tap(activity, "Trips")
        Screen.settle(1500)
        // The view model is scoped to the activity, so refreshing it updates the same data the
        // Trips screen shows. The settle lets the request finish before the trip is looked up.
        val data = ViewModelProvider(activity, activity.viewModelFactory)[ReservationsDataViewModel::class.java]
        data.refreshReservations()
        Screen.settle(3000)
        // Fails early if the seed trip never arrived, rather than at the tap on its card.
        assertNotNull(data.findTripReservation("50412318"))

        // The later screens in these journeys are all children of this host, so it is looked up
        // once per test.
        navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        Screen.tap(activity, "3 items need your attention")
        Screen.settle(2000)
        return requiredActions()
    }

    /**
     * The binding is fetched afresh on each call rather than kept. Coming back to this screen
     * after a sub-step can give a new view and binding. The !! fails if the view has no binding.
     */
    private fun requiredActions() = DataBindingUtil.getBinding<RequiredActionsBinding>(shown<RequiredActionsFragment>().requireView())!!

    /**
     * single throws when no resumed fragment of type T is present, or when more than one is, so
     * each call also checks that exactly one such screen is on top.
     */
    private inline fun <reified T : Fragment> shown(): T =
        navHost.childFragmentManager.fragments.filterIsInstance<T>().single { it.isResumed }

    /** The stand-in's trip, as the signed-in guest reads it. */
    private fun serverTrip(): JsonObject {
        // Reads the trip straight from the API base URL, not through the app, so the assertions
        // see what the server stored.
        val connection = URL(Screen.api.baseUrl() + "v1/trips/50412318").openConnection() as HttpURLConnection
        // The access token held by the app's auth state manager makes this request read as the
        // signed-in guest.
        connection.setRequestProperty("Authorization", "Bearer " + activity.authStateManager.getAccessToken())
        val body = JsonParser.parseString(connection.inputStream.bufferedReader().readText()).asJsonObject
        // Returns only the requiredActions object nested under data.attributes. Each step's state
        // sits inside it, for example contractAgreement.completed.
        return body.getAsJsonObject("data").getAsJsonObject("attributes").getAsJsonObject("requiredActions")
    }

    @Test
    fun signingTheAgreementMarksTheStepDone() {
        // Declared var because the binding is fetched again once the agreement is signed.
        var actions = openRequiredActions()
        val texts = Screen.texts(activity)
        assertTrue(texts.toString(), texts.contains("Complete these steps before your stay in South Lake Tahoe, CA."))
        // The agreement's "to do" mark shows while it is unsigned.
        assertEquals(View.VISIBLE, actions.iconThree.visibility)

        Screen.tap(activity, "Sign the rental agreement")
        Screen.settle(2000)
        // A visible signature area and no "Agreed on" text show that the agreement starts
        // unsigned.
        val agreement = DataBindingUtil.getBinding<TripSignAgreementBinding>(shown<TripSignAgreementFragment>().requireView())!!
        assertEquals(View.VISIBLE, agreement.signatureLayout.visibility)
        assertTrue(Screen.texts(activity).none { it.startsWith("Agreed on") })
        Screen.tap(activity, "Accept and sign")
        Screen.settle(3000)

        // Signing returns to the required-actions screen, whose binding is read again before the
        // checks.
        actions = requiredActions()
        // The to-do icon hides, the text takes the DuskLightest colour, and the server reports the
        // contract agreement completed. Together these show that the signing reached both the
        // screen and the API.
        assertEquals(View.GONE, actions.iconThree.visibility)
        assertEquals(activity.getColor(R.color.DuskLightest), actions.actionText.currentTextColor)
        assertTrue(serverTrip().getAsJsonObject("contractAgreement").get("completed").asBoolean)
    }

    @Test
    fun registeringAVehicleListsItAndStoresIt() {
        // The vehicle steps open from the required-actions screen: first the registered list, then
        // the add form.
        openRequiredActions()
        Screen.tap(activity, "Register your vehicles")
        Screen.settle(1500)
        Screen.tap(activity, "Add a vehicle")
        Screen.settle(1500)

        // The form's binding is taken before filling, so that its save button can be checked once
        // the country, state and plate are set.
        val form = DataBindingUtil.getBinding<FragmentAddVehicleBinding>(shown<AddVehicleFragment>().requireView())!!
        Screen.choose(activity, "Country", "United States")
        Screen.tap(activity, "State or province")
        // "State or province" opens a dialog, so "California" is looked up in that dialog's
        // window, not in the activity.
        Screen.tap(ShadowDialog.getLatestDialog().window!!.decorView, "California")
        Screen.type(activity, "License plate", "NEW222")
        // The save button is enabled once all three inputs are set.
        assertTrue(form.saveButton.isEnabled)
        Screen.tap(activity, "Save")
        Screen.settle(1500)

        val vehicles = DataBindingUtil.getBinding<FragmentRegisteredVehiclesBinding>(shown<RegisteredVehiclesFragment>().requireView())!!
        // The adapter's item type is erased at runtime, so the cast is unchecked. currentList is
        // the list the adapter was last given.
        @Suppress("UNCHECKED_CAST")
        val listed = (vehicles.vehiclesList.adapter as ListAdapter<RegisteredVehicle, *>).currentList
        // The chosen state is listed by its code, "CA", beside the typed plate.
        assertEquals(listOf(RegisteredVehicle("CA", "NEW222")), listed)
        assertTrue(vehicles.saveButton.isEnabled)
        // This second Save is on the registered list, and the server checks below come after it.
        Screen.tap(activity, "Save")
        Screen.settle(3000)

        assertEquals(View.GONE, requiredActions().iconFour.visibility)
        val stored = serverTrip().getAsJsonObject("vehicleRegistration").getAsJsonArray("vehiclesRegistered")
        // Compares the serialized JSON, so the field names, their order and the single-item array
        // are all checked.
        assertEquals("[{\"licenseState\":\"CA\",\"licenseNumber\":\"NEW222\"}]", stored.toString())
    }
}
