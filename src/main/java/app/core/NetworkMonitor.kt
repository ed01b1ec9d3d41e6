/*
 * Tracks the default network and fans connectivity changes out to registered listeners.
 * Construction registers the callback with the system, onAvailable and onLost push true or false
 * to every listener, and unregisterCallback drops all listeners and ends the registration.
 * isConnected and isOnWifi query the current state directly instead of relying on the callback.
 */
package app.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import java.util.concurrent.CopyOnWriteArraySet

public open class NetworkMonitor(context: Context) {
    private val appContext = context
    private val connectivityManager: ConnectivityManager
        get() = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Copy-on-write because the callback iterates on a system thread while add and remove may run
     * elsewhere; iteration sees a snapshot, and adding a listener twice keeps one entry.
     */
    private var listeners: MutableSet<ConnectivityListener> = CopyOnWriteArraySet()

    private val networkCallback = object: ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            listeners.forEach { it.onConnectivityChanged(true) }
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            listeners.forEach { it.onConnectivityChanged(false) }
        }
    }

    fun unregisterCallback() {
        listeners.clear()
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    /**
     * Must stay below the listeners and networkCallback initializers, which run in textual order;
     * an existing default network may report onAvailable straight away, before any listener has
     * been added.
     */
    init {
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    fun isConnected(): Boolean {
        // With no active network this is null, so the result is false.
        return connectivityManager.activeNetworkInfo?.isConnected ?: false
    }

    fun isOnWifi(): Boolean {
        val netInfo = connectivityManager.activeNetworkInfo
        return netInfo?.type == ConnectivityManager.TYPE_WIFI && isConnected()
    }

    fun addListener(listener: ConnectivityListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: ConnectivityListener) {
        listeners.remove(listener)
    }
}
