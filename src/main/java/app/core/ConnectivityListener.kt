/*
 * Single-method callback that receives whether connectivity is currently available, as a Boolean.
 */
package app.core

public interface ConnectivityListener {
    fun onConnectivityChanged(isConnected: Boolean)
}
