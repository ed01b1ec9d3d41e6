/*
 * Exercises the trip, booking and help DAOs on a Room database held in memory. JUnit builds a new
 * test instance for each test, so each test starts from its own empty database. trip builds trips
 * with one fixed check-out and a chosen check-in day, so ordering can be checked by day; unit
 * stamps each home with an update time that is a chosen number of hours after a fixed instant, so
 * recency can be checked. The DAO calls run inside runBlocking, and each test reads back what it
 * wrote.
 */
package com.miterio.model.dao

import androidx.room.Room
import com.miterio.datalayer.database.MiterioDatabase
import com.miterio.model.booking.UnitBathrooms
import com.miterio.model.booking.UnitBeds
import com.miterio.model.booking.UnitDetails
import com.miterio.model.help.Faq
import com.miterio.model.help.FaqSection
import com.miterio.model.reservations.adjustments.dorrero.DorreRoReservationUpdate
import com.miterio.model.trip.ReservationGuest
import com.miterio.model.trip.ReservationGuestInfo
import com.miterio.model.trip.StayInfo
import com.miterio.model.trip.TripReservation
import host.AppRunner
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

/** The hand-written DAO impls against MiterioDatabase_Impl's schema, in an in-memory database. */
@RunWith(AppRunner::class)
class MiterioDatabaseTest {
    /**
     * allowMainThreadQueries lets the DAOs run on the test's own thread; without it, Room rejects
     * queries made on the main thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MiterioDatabase::class.java)
        .allowMainThreadQueries().build()
    private val trips = db.tripReservationDao

    /**
     * Every trip checks out on 2030-01-10 and checks in at 16:00 on the given January day; the
     * guests passed in become the secondary list.
     */
    private fun trip(id: String, day: Int, vararg guests: ReservationGuest) = TripReservation(
        id = id,
        stay = StayInfo(checkOutDate = "2030-01-10", checkInDateTime = LocalDateTime.of(2030, 1, day, 16, 0)),
        guests = ReservationGuestInfo(secondary = guests.toList())
    )

    @Test
    fun tripsAreStoredReadInCheckInOrderAndDeleted() = runBlocking {
        // "late" is inserted first, yet it comes back second, so the trips are read in check-in
        // order: day 5 before day 20.
        trips.insert(listOf(trip("late", 20), trip("early", 5)))
        assertEquals(listOf("early", "late"), trips.getReservations().map { it.id })
        assertEquals(setOf("early", "late"), trips.getReservationsIds().toSet())

        // The insert runs before the delete, so an id in both lists ends up deleted.
        trips.conciliateReservations(listOf(trip("next", 1)), listOf("late", "next"))
        // Starting from early and late, next is inserted and then both late and next are deleted,
        // which leaves only early.
        assertEquals(listOf("early"), trips.getReservations().map { it.id })
        trips.deleteReservationById("early")
        // getReservation returns null for an id that is not stored.
        assertNull(trips.getReservation("early"))
    }

    @Test
    fun partialUpdateWritesOnlyItsColumns() = runBlocking {
        trips.insert(trip("r1", 5, ReservationGuest("g1", "Ann")))
        // Moves the check-out from 2030-01-10 to 2030-01-11; the secondary guests written at
        // insert must come through unchanged.
        trips.partialReservationUpdate(DorreRoReservationUpdate.TotalPayment("r1", "2030-01-11", "2030-01-11T10:00"))
        val stored = trips.getReservation("r1")!!
        assertEquals("2030-01-11", stored.stay.checkOutDate)
        assertEquals(listOf("Ann"), stored.guests.secondary.map { it.firstName })
    }

    @Test
    fun guestTransactionsRewriteTheSecondaryList() = runBlocking {
        trips.insert(trip("r1", 5, ReservationGuest("g1", "Ann"), ReservationGuest("g2", "Bo")))
        // upsertGuest returns true while the trip exists: g1 keeps its place with the new name,
        // and g3 is added at the end, as the final order Anna, Cy shows.
        assertTrue(trips.upsertGuest("r1", ReservationGuest("g1", "Anna")))
        assertTrue(trips.upsertGuest("r1", ReservationGuest("g3", "Cy")))
        assertTrue(trips.deleteGuest("r1", "g2"))
        assertEquals(listOf("Anna", "Cy"), trips.getReservation("r1")!!.guests.secondary.map { it.firstName })
        // Deleting a guest who is already gone returns false, and so does upserting into a trip
        // that is not stored.
        assertFalse(trips.deleteGuest("r1", "g2"))
        assertFalse(trips.upsertGuest("missing", ReservationGuest("g4")))
    }

    /**
     * Each home's lastUpdated is its number of hours after midnight UTC on 2030-01-01, so u0 is
     * the oldest and u20 the newest; all other fields are fixed.
     */
    private fun unit(id: String, updated: Int) = UnitDetails(
        id = id, unitCode = "C$id", name = "Home $id", lowRate = 100, highRate = 200, photos = listOf("a.jpg"),
        bedrooms = 2, maxOccupancy = 4, maxAdults = 4, timezone = "UTC", cityName = "Bend", cityUrl = "bend",
        regionId = "r", dateFirstActive = "2020-01-01", active = 1, terminated = 0, bathrooms = UnitBathrooms(1, 0),
        currencyCode = "EUR", currencySymbol = "€", title = "t", description = "d", amenities = emptyList(),
        lastUpdated = ZonedDateTime.of(2030, 1, 1, 0, 0, 0, 0, ZoneOffset.UTC).plusHours(updated.toLong()),
        checkInTime = LocalTime.of(16, 0), checkOutTime = LocalTime.of(10, 0), maxOccupancyPets = 0, maxChildren = 2,
        beds = UnitBeds(0, 0, 0, 1, 0, 0, 0, 0, 0)
    )

    @Test
    fun unitDetailsAreStoredReadAndOnlyTheRecent20Kept() = runBlocking {
        val bookings = db.bookingDao
        (0..20).forEach { bookings.insert(unit("u$it", it)) }
        assertEquals("Home u3", bookings.getUnitDetails("u3")!!.name)
        assertEquals("Home u3", bookings.observeUnitDetails("u3").first().name)
        assertEquals("EUR", bookings.getUnitCurrencyCode("u3"))
        // The least recently updated row goes.
        bookings.keepRecent20UnitDetails()
        // Twenty-one homes, u0 to u20, were stored; keeping 20 drops only u0, whose lastUpdated is
        // the earliest.
        assertNull(bookings.getUnitDetails("u0"))
        assertEquals(20, bookings.loadUnitDetails().size)
    }

    @Test
    fun faqSectionsAreCachedInOrderAndCleared() = runBlocking {
        db.helpDao.insert(FaqSection(1, "Your stay", listOf(Faq("Wifi?", "Yes"))))
        db.helpDao.insert(FaqSection(0, "Booking", emptyList()))
        // Booking comes back first even though it was inserted second, so loading does not follow
        // insertion order; the nested questions must also survive the round trip.
        val loaded = db.helpDao.loadFaqSections().toList()
        assertEquals(listOf("Booking", "Your stay"), loaded.map { it.section })
        assertEquals(Faq("Wifi?", "Yes"), loaded[1].questions.single())
        // Once clearFaqs has run, loading gives an empty list.
        db.helpDao.clearFaqs()
        assertTrue(db.helpDao.loadFaqSections().isEmpty())
    }
}
