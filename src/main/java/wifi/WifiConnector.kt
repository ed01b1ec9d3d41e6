/*
 * Connects the device to a wifi network from an SSID and password, choosing the API by platform
 * level. Up to Android P it builds a WifiConfiguration, turns wifi on, reuses or adds the saved
 * network and enables it. Later versions register a network suggestion instead, and isConnectedTo
 * follows the same split.
 */
package wifi

import android.annotation.SuppressLint
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSuggestion
import android.os.Build
import app.core.NetworkMonitor
import app.support.quoteSsidAndPassword
import logging.Logger

@SuppressLint("MissingPermission")
class WifiConnector(private val wifiManager: WifiManager, private val networkUtil: NetworkMonitor) {
    val isLegacyPlatform = Build.VERSION.SDK_INT <= Build.VERSION_CODES.P

    fun connect(ssid: String, password: String): Boolean = if (isLegacyPlatform) {
        val configuration = WifiConfiguration().apply {
            SSID = ssid
            preSharedKey = password
        }.quoteSsidAndPassword()

        if (!wifiManager.isWifiEnabled) {
            wifiManager.isWifiEnabled = true
        }

        // A network already saved with the same SSID is reused; otherwise addNetwork returns a new
        // id, or -1 when adding fails.
        val networkId =
            findConfiguredNetworkId(configuration) ?: wifiManager.addNetwork(configuration)

        if (networkId != -1) {
            enableNetwork(networkId)
        } else {
            false
        }
    } else {
        suggestNetwork(ssid, password)
    }

    private fun suggestNetwork(ssid: String, password: String): Boolean {
        val networkSuggestion =
            WifiNetworkSuggestion.Builder().setSsid(ssid).setWpa2Passphrase(password).build()
        val suggestions = listOf(networkSuggestion)

        return when (val status = wifiManager.addNetworkSuggestions(suggestions)) {
            WifiManager.STATUS_NETWORK_SUGGESTIONS_SUCCESS -> true
            // On a duplicate suggestion the old one is removed and connect is called again, which
            // on these platforms re-enters suggestNetwork.
            WifiManager.STATUS_NETWORK_SUGGESTIONS_ERROR_ADD_DUPLICATE -> {
                wifiManager.removeNetworkSuggestions(suggestions)
                connect(ssid, password)
            }
            else -> {
                Logger.warn("Unable to suggest wifi network: $status")
                false
            }
        }
    }

    private fun findConfiguredNetworkId(configuration: WifiConfiguration): Int? =
        wifiManager.configuredNetworks?.firstOrNull { it.SSID == configuration.SSID }?.networkId

    private fun enableNetwork(networkId: Int): Boolean =
        wifiManager.enableNetwork(networkId, true)

    fun isConnectedTo(ssid: String): Boolean {
        return if (isLegacyPlatform) {
            // Saved SSIDs are compared in quoted form, so the plain ssid is wrapped in double
            // quotes.
            val wrappedSsid = "\"$ssid\""
            return wifiManager.configuredNetworks
                ?.firstOrNull { it.networkId == wifiManager.connectionInfo.networkId }
                ?.SSID == wrappedSsid
        } else {
            // On newer platforms the ssid argument is not consulted; only networkUtil.isOnWifi
            // decides.
            networkUtil.isOnWifi()
        }
    }
}
