/*
 * Holds a home's entry details and derives a lock code from them.
 */
package com.miterio.model.trip

data class HomeAccessInfo(
    val isMasked: Boolean = false,
    val maskedNote: String? = null,
    val wifiMaskedNote: String? = null,
    val wifi: HomeWifiDetails = HomeWifiDetails(),
    val gate: String? = null,
    val gateNotes: String? = null,
    val alarm: String? = null,
    val alarmNotes: String? = null,
    val lockbox: String? = null,
    val accessNotes: String? = null,
    val elocks: List<HomeELock>? = null
) {
    /**
     * First e-lock's code; null if the list is null or empty.
     */
    val eLockCode: String?
        get() = elocks?.takeIf { it.isNotEmpty() }?.get(0)?.accessCode

    /**
     * True when any listed field is non-blank; wifi and masked notes are ignored.
     */
    fun hasAnyAccessDetails(): Boolean =
        listOf(alarm, eLockCode, lockbox, gate, accessNotes).any { !it.isNullOrBlank() }
}
