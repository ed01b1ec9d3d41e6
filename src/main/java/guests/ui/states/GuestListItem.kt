/*
 * Turns a TripReservation into the flat list of rows for the guest list, with one sealed subtype
 * per kind of row. buildItems is the only public entry point. It joins an optional invite prompt,
 * the primary guest, the secondary guests that have ids, and empty-seat placeholders. Each guest
 * row also holds a GuestViewModel built from the same guest fields, so the row text and the detail
 * data come from one source.
 */
package guests.ui.states

import android.content.res.Resources
import com.miterio.guests.R
import com.miterio.model.trip.ReservationGuest
import com.miterio.model.trip.TripReservation
import logging.Logger

sealed class GuestListItem {
    data class InvitePromptItem(
        val reservationId: String = "",
        val enabled: Boolean = false,
        val buttonText: String = ""
    ): GuestListItem()

    /**
     * pseudoId is the seat index given by occupancyPlaceholders; it keeps otherwise identical
     * placeholders unequal as data class values.
     */
    data class PlaceHolder(val pseudoId: Int): GuestListItem()
    /**
     * Both subclasses pass their own fields up to the base, so code holding a GuestItem can read
     * initial, name text and view model without checking which kind it is.
     */
    sealed class GuestItem(
            private val reservationId: String,
            open val initial: String,
            open val fullNameInTwoLines: String,
            open val viewModal: GuestViewModel,
    ): GuestListItem() {

        data class Primary(
                private val reservationId: String,
                override val initial: String,
                override val fullNameInTwoLines: String,
                override val viewModal: GuestViewModel,
        ): GuestItem(reservationId = reservationId, initial = initial,
                fullNameInTwoLines = fullNameInTwoLines, viewModal = viewModal)

        /**
         * guestId is also copied into the row's view model; these rows are built only for guests
         * whose id is non-null.
         */
        data class Secondary(
                private val reservationId: String,
                override val initial: String,
                override val fullNameInTwoLines: String,
                override val viewModal: GuestViewModel,
                val guestId: String
        ): GuestItem(reservationId = reservationId, initial = initial,
                fullNameInTwoLines = fullNameInTwoLines, viewModal = viewModal)

    }

    companion object {
        /**
         * A null email becomes an empty string, which GuestViewModel.hasEmail then reports as
         * having no email.
         */
        private fun ReservationGuest.getEmail() = email ?: ""

        /**
         * Adds one placeholder per free seat: with maxOccupancy 4 and 2 guests the range is 0
         * until 2, giving ids 0 and 1. When guests meet or exceed the limit the range is empty and
         * no placeholders are added.
         */
        private fun occupancyPlaceholders(reservation: TripReservation)  = mutableListOf<PlaceHolder>().apply {
            (0 until (reservation.unit.maxOccupancy - reservation.guests.guests.size)).forEach {
                add(PlaceHolder(it))
            }
        }

        private fun primaryItem(reservation: TripReservation) =
                listOf(GuestItem.Primary(reservationId = reservation.id,
                        initial = reservation.guests.primary.initials,
                        fullNameInTwoLines = reservation.guests.primary.fullNameInTwoLines,
                        viewModal = GuestViewModel.PrimaryGuestViewModel(
                                reservationId = reservation.id,
                                initials = reservation.guests.primary.initials,
                                fullName = reservation.guests.primary.fullName,
                                email = reservation.guests.primary.getEmail()
                        )))

        private fun inviteButton(reservation: TripReservation, resources: Resources) =
                mutableListOf<InvitePromptItem>().apply {
                    // Past stays get no invite row at all, so the returned list is empty rather
                    // than holding a disabled button.
                    if (!reservation.stay.isPast) {
                        val stringResource = if (reservation.guests.secondary.isNotEmpty()) {
                            R.string.TripInviteMoreGuestsButton
                        } else {
                            R.string.TripInviteGuestsButton
                        }

                        // The button stays visible but is disabled once the guest count reaches
                        // maxOccupancy, for example 4 of 4; its text depends only on whether
                        // secondary guests exist.
                        add(InvitePromptItem(reservationId = reservation.id,
                                enabled = reservation.guests.guests.size < reservation.unit.maxOccupancy,
                                buttonText = resources.getString(stringResource))
                        )
                    }
                }

        /**
         * interactionsVisibility is turned off for past stays, which also get no invite row.
         */
        private fun secondaryItems(reservation: TripReservation) =
                reservation.guests.secondary.mapNotNull {
                    // Guests without an id are logged with the reservation id and dropped by
                    // mapNotNull rather than shown.
                    it.id?.let { id ->
                        GuestItem.Secondary(reservationId = reservation.id,
                                initial = it.initials,
                                fullNameInTwoLines = it.fullNameInTwoLines,
                                guestId = id,
                                viewModal = GuestViewModel.SecondaryGuestViewModel(
                                        reservationId = reservation.id,
                                        initials = it.initials,
                                        fullName = it.fullName,
                                        email = it.getEmail(),
                                        interactionsVisibility = !reservation.stay.isPast,
                                        guestId = id
                                )
                        )
                    } ?: run {
                        Logger.warn("A guest had null id: ${reservation.id}")
                        null
                    }
                }

        /**
         * The order of the concatenation is the order of the rows: the invite prompt if any, then
         * the primary, the secondaries, and the placeholders last.
         */
        fun buildItems(reservation: TripReservation, resources: Resources) =
                inviteButton(reservation = reservation, resources = resources) +
                        primaryItem(reservation) +
                        secondaryItems(reservation) +
                        occupancyPlaceholders(reservation)
    }
}
