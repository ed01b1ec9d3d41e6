/*
 * Decides whether a reservation has home access details to show: a gate, lockbox or alarm code
 * that is longer than 8 characters or alphabetic, or such an e-lock code that fails
 * ElockCodeValidator's URL pattern.
 */
package app.reservation.trip

import app.support.isAlphabetic
import com.miterio.model.trip.HomeAccessInfo
import com.miterio.model.trip.TripReservation

object HomeAccessChecker {

    private fun needsAccessCodeCheck(info: HomeAccessInfo) =
        !ElockCodeValidator.isValidElockCode(info) && info.eLockCode.isUsableCode()

    private fun String?.isLongCode() = this?.length?.let { it > 8 } ?: false

    private fun String?.isUsableCode() = this != null && (isLongCode() || this.isAlphabetic())

    fun hasHomeAccessDetails(r: TripReservation?): Boolean {
        if (r == null) return false
        val codes = listOf(r.access.gate, r.access.lockbox, r.access.alarm)
        return codes.any { it.isUsableCode() } || needsAccessCodeCheck(r.access)
    }

}
