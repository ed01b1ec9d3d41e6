package abtest

import app.tracking2.Experiments

/** The experiments that gate single features, on top of the app-wide [Experiments]. */
interface AbTestManager : Experiments {
    suspend fun isAmexAbTestEnabled(): Boolean
    fun isCancelReservationEnabled(): Boolean
}
