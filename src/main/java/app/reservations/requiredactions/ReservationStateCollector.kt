/*
 * Rebuilds the required-actions screen from each reservation a flow emits and writes it into the
 * state flow shared with the view model; each emission overwrites the last.
 */
package app.reservations.requiredactions

import android.content.res.Resources
import app.support.CommunicationIntents
import com.miterio.model.trip.TripReservation
import guests.viewmodels.ReservationRequiredActionsScreen
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class ReservationStateCollector(
    private val resources: Resources,
    private val androidInternals: CommunicationIntents,
    private val state: MutableStateFlow<ReservationRequiredActionsScreen>
) : FlowCollector<TripReservation?> {
    override suspend fun emit(value: TripReservation?) {
        // A null reservation is passed straight to fromReservation, which decides the screen for
        // it.
        val reservation = ReservationRequiredActionsScreen.fromReservation(
            value, resources, androidInternals.htmlFormatter
        )
        state.value = reservation
    }
}
