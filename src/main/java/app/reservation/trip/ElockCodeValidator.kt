package app.reservation.trip

import com.miterio.model.trip.HomeAccessInfo

object ElockCodeValidator {
    /**
     * True when the e-lock code is present and matches the pattern.
     */
    fun isValidElockCode(info: HomeAccessInfo?): Boolean {
        // Returns false for a null info or a null code. matches() must cover the whole code, not
        // part of it.
        return info?.eLockCode
            ?.let { androidx.core.util.PatternsCompat.WEB_URL.matcher(it).matches() }
            ?: false
    }
}
