/*
 * Builds the immutable state of the reservation required-actions screen from a nullable
 * TripReservation. Callers go through the Factory companion. fromReservation maps each required
 * action onto its RequiredActionItem variant and formats the instruction through the given
 * Resources and HTML-conversion function. empty supplies the all-defaults state.
 */
package guests.viewmodels

import android.content.res.Resources
import com.miterio.guests.R
import com.miterio.model.trip.TripReservation

data class ReservationRequiredActionsScreen(
    val instruction: CharSequence = "",
    val payBalance: RequiredActionItem.PayBalance = RequiredActionItem.PayBalance(),
    val rentalAgreement: RequiredActionItem.RentalAgreement = RequiredActionItem.RentalAgreement(),
    val registerVehicle: RequiredActionItem.RegisterVehicle = RequiredActionItem.RegisterVehicle(),
    val showRemovedReservation: Boolean = false
) {
    companion object Factory {
        /**
         * One shared all-defaults instance; because the class is immutable, both empty and the
         * removed-reservation copy can start from it.
         */
        private val EMPTY: ReservationRequiredActionsScreen = ReservationRequiredActionsScreen()

        val empty: ReservationRequiredActionsScreen
            get() = EMPTY

        fun fromReservation(
            reservation: TripReservation?,
            resources: Resources,
            htmlTextLambda: (String) -> CharSequence
        ): ReservationRequiredActionsScreen {
            // A missing reservation yields the empty screen flagged as removed.
            if (reservation == null) {
                return empty.copy(showRemovedReservation = true)
            }

            // The location is wrapped in bold markup before formatting: for example, city Bend and
            // state OR give <b>Bend, OR</b>. htmlTextLambda then turns the formatted string into
            // styled text.
            val instruction = htmlTextLambda(
                resources.getString(
                    R.string.TripBlockersDescriptionLabel,
                    "<b>${reservation.unit.city}, ${reservation.unit.state}</b>"
                )
            )

            // A completed balance sends the row to the receipt, and an outstanding one sends it to
            // payment. amount carries the displayed balance text in both cases.
            val payBalance = reservation.requiredActions.payBalance.run {
                RequiredActionItem.PayBalance(
                    completedActionVisibility = completed,
                    amount = displayedBalance,
                    navigation = if (completed) RequiredActionItem.PayBalance.NavigationTarget.Receipt else RequiredActionItem.PayBalance.NavigationTarget.PayBalance
                )
            }

            val rentalAgreement = reservation.requiredActions.contractAgreement.run {
                RequiredActionItem.RentalAgreement(completedActionVisibility = completed)
            }

            // Vehicle registration is optional. When it is present, the section is shown with its
            // completion state. When it is null, the section is hidden and completion keeps its
            // false default.
            val registerVehicle = reservation.requiredActions.vehicleRegistration?.run {
                RequiredActionItem.RegisterVehicle(
                    sectionVisibility = true,
                    completedActionVisibility = completed
                )
            } ?: RequiredActionItem.RegisterVehicle(
                sectionVisibility = false
            )

            return ReservationRequiredActionsScreen(
                instruction = instruction,
                payBalance = payBalance,
                rentalAgreement = rentalAgreement,
                registerVehicle = registerVehicle,
                showRemovedReservation = false
            )
        }
    }
}
