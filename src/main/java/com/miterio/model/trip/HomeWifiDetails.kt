/*
 * Wifi network details; hasNotes is true only when notes hold non-blank text.
 */
package com.miterio.model.trip

data class HomeWifiDetails(
    val networkId: String? = null,
    val password: String? = null,
    val autoConnectEnabled: Boolean = false,
    val notes: String? = null
) {
    val hasNotes: Boolean get() = !notes.isNullOrBlank()
}
