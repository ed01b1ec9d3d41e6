package com.miterio.app.ui.reservations.add

import android.net.Uri
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentAddReservationBinding
import app.databinding.FragmentReservationsBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.miterio.app.MainActivity
import com.miterio.app.ui.reservations.details.ReservationFragment
import com.miterio.app.ui.reservations.details.tabs.details.ReservationDetailsFragment
import com.miterio.app.ui.reservations.list.ReservationsFragment
import com.miterio.app.ui.reservations.list.ReservationsListDirections
import com.miterio.guests.R
import host.AppRunner
import host.Screen
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.TokenResponse
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * J20 and J21: a guest adds a trip by its reservation number and the primary guest's last name,
 * and the trip then shows in the list; opening a trip shows the trip screen with its details tab. The API stand-in links
 * trips to an account, so the guest signs in first (the stand-in's code flow, as the app's
 * sign-in screen would run it in a browser).
 */
@RunWith(AppRunner::class)
class AddTripTest {
    @Test
    fun addedTripShowsInTheList() {
        val activity = Screen.start()
        signIn(activity)
        activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.nav_trip
        Screen.settle(1500)
        assertFalse(Screen.texts(activity).contains("Desert Sky Casita"))

        val list = shown<ReservationsFragment>(activity)
        DataBindingUtil.getBinding<FragmentReservationsBinding>(list.requireView())!!.tripsButton.performClick()
        Screen.settle(1000)

        val add = DataBindingUtil.getBinding<FragmentAddReservationBinding>(shown<AddReservationFragment>(activity).requireView())!!
        add.tvReservationInput.setText("50420077")
        add.nameInput.setText("Chen")
        Screen.settle()
        // The binding enables closeButton with addButtonEnabled and sends its clicks to onAddReservationClick.
        assertTrue(add.closeButton.isEnabled)
        add.closeButton.performClick()
        Screen.settle(2500)

        assertTrue(shown<ReservationsFragment>(activity).isResumed)
        assertTrue(Screen.texts(activity).contains("Desert Sky Casita"))
    }

    @Test
    fun openedTripShowsItsDetails() {
        val activity = Screen.start()
        signIn(activity)
        activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.nav_trip
        Screen.settle(1500)

        shown<ReservationsFragment>(activity).findNavController().navigate(
            ReservationsListDirections.actionReservationDetails(R.string.ReservationTabTitle).setReservationId("50412318"))
        Screen.settle(2500)

        assertTrue(shown<ReservationFragment>(activity).isResumed)
        val details = activity.supportFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments }
            .flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<ReservationDetailsFragment>()
        assertTrue(details.any { it.isResumed })
    }

    private inline fun <reified T : Fragment> shown(activity: MainActivity): T =
        activity.supportFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments + it }
            .filterIsInstance<T>()
            .lastOrNull() ?: error("${T::class.java.simpleName} is not shown; the screen shows ${Screen.texts(activity)}")

    /** Runs the stand-in's authorization code flow (PKCE, plain) and hands its answers to the app's auth state. */
    private fun signIn(activity: MainActivity) {
        val auth = activity.authStateManager
        val verifier = "v".repeat(50)
        val request = AuthorizationRequest.Builder(
            auth.configuration, "miterio-guests", ResponseTypeValues.CODE, Uri.parse("com.miterio.guests:/oauth2redirect"))
            .setCodeVerifier(verifier, verifier, "plain")
            .build()
        val authorize = URL(request.toUri().toString()).openConnection() as HttpURLConnection
        authorize.instanceFollowRedirects = false
        val code = Uri.parse(authorize.getHeaderField("Location")).getQueryParameter("code")
        val response = AuthorizationResponse.Builder(request).setAuthorizationCode(code).build()
        auth.updateAfterAuthorization(response, null)

        val tokenRequest = response.createTokenExchangeRequest()
        val form = (tokenRequest.requestParameters + ("client_id" to tokenRequest.clientId)).entries
            .joinToString("&") { (key, value) -> key + "=" + URLEncoder.encode(value, "UTF-8") }
        val token = URL(tokenRequest.configuration.tokenEndpoint.toString()).openConnection() as HttpURLConnection
        token.requestMethod = "POST"
        token.doOutput = true
        token.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        token.outputStream.use { it.write(form.toByteArray()) }
        val json = token.inputStream.bufferedReader().readText()
        auth.updateAfterAuthorization(TokenResponse.Builder(tokenRequest).fromResponseJsonString(json).build(), null)
        Screen.settle()
    }
}
