package app.guests.events

/**
 * Receives GuestEvent values; the sealed class lets a when over them list every case without an
 * else branch.
 */
interface GuestEvents {
    fun onGuestEvent(event: GuestEvent)

    sealed class GuestEvent {
        object GuestEventA : GuestEvent()
        object GuestEventB : GuestEvent()
        object GuestEventC : GuestEvent()

        object GuestEventD : GuestEvent()

        object GuestEventE : GuestEvent()

        object GuestEventF : GuestEvent()
        object GuestEventG : GuestEvent()
        object GuestEventH : GuestEvent()
        object GuestEventI : GuestEvent()
    }
}
