/*
 * Holds the whole state of the reservation details tab: loading flag, guest rows, stay section,
 * prompts and the last interaction outcome. create builds the guests, stay and prompts from one
 * reservation. It leaves loading false and the result Idle.
 */
package guests.ui.states

import android.content.res.Resources
import androidx.annotation.DrawableRes
import app.modal.ModalException
import com.miterio.guests.R
import com.miterio.model.trip.TripReservation

data class ReservationDetailsTabScreen(
        val loading: Boolean = false,
        val guests: List<GuestListItem> = emptyList(),
        val stay: ReservationStaySection = ReservationStaySection(),
        val prompts: ReservationStayPrompts = ReservationStayPrompts(),
        val interactionResult: InteractionResult = InteractionResult.Idle
) {
    companion object {
        val empty = ReservationDetailsTabScreen()

        /**
         * A null reservation yields the shared empty instance rather than a new one.
         */
        fun create(reservation: TripReservation?, resources: Resources)
                = reservation?.let {
            ReservationDetailsTabScreen(
                    guests = GuestListItem.buildItems(it, resources = resources),
                    stay = ReservationStaySection.fromReservation(it, resources),
                    prompts = ReservationStayPrompts.fromReservation(it)
            )
        } ?: empty
    }

    sealed class InteractionResult {
        object Idle : InteractionResult()

        data class GuestRemoved(
            val message: String
        ): InteractionResult() {
            /**
             * Because iconRes is declared in the body, it is the same for every GuestRemoved and
             * is left out of equals, hashCode and copy.
             */
            @DrawableRes
            val iconRes = R.drawable.check_square
        }

        data class Error(
                val modal: ModalException = ModalException()
        ) : InteractionResult()
    }
}
