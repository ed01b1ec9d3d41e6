/*
 * Three guest-related actions, each identified only by the reservation id.
 */
package app.tracking

interface GuestActions {
    fun removeGuest(reservationId: String)
    fun editGuest(reservationId: String)
    fun inviteGuest(reservationId: String)

}
