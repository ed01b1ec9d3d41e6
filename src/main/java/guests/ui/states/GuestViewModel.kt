/*
 * Holds the detail data shown for one guest, split into a primary and a secondary kind that share
 * one base. The primary kind always passes interactionsVisibility false to the base. Only the
 * secondary kind lets callers set that flag, and only it carries a guestId.
 */
package guests.ui.states

sealed class GuestViewModel(
        open val reservationId: String,
        open val initials: String,
        open val fullName: String,
        open val email: String,
        open val interactionsVisibility: Boolean,
) {
    data class PrimaryGuestViewModel(
            override val reservationId: String = "",
            override val initials: String = "",
            override val fullName: String = "",
            override val email: String = ""
    ) : GuestViewModel(reservationId = reservationId, initials = initials,
            fullName = fullName, email = email, interactionsVisibility = false)

    data class SecondaryGuestViewModel(
            override val reservationId: String = "",
            override val initials: String = "",
            override val fullName: String = "",
            override val email: String = "",
            override val interactionsVisibility: Boolean = false,
            val guestId: String = "",
    ) : GuestViewModel(reservationId = reservationId, initials = initials,
            fullName = fullName, email = email, interactionsVisibility = interactionsVisibility)

    /**
     * An empty or whitespace-only email counts as none, including the empty string used for a
     * missing email.
     */
    fun hasEmail() = email.isNotBlank()
}
