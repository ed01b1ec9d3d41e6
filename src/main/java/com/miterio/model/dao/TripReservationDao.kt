/*
 * Room DAO for stored trip reservations and their receipts. Plain queries insert with replace,
 * read, observe as Flow and delete by id. The payment overloads write their objects' fields into
 * TripReservation rows as Room partial updates. The transactional helpers read a reservation, edit
 * its secondary guest list in memory and write it back through updateGuests, all inside one
 * transaction. conciliateReservations upserts a batch and deletes a set of ids as one unit.
 */
package com.miterio.model.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.miterio.model.reservations.adjustments.lanrolio.LanroLioReservationUpdate
import com.miterio.model.reservations.adjustments.dorrero.DorreRoReservationUpdate
import com.miterio.model.trip.Receipt
import com.miterio.model.trip.ReservationGuest
import com.miterio.model.trip.TripReservation
import kotlinx.coroutines.flow.Flow

@Dao
interface TripReservationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(reservation: TripReservation)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(reservations: List<TripReservation>)

    /**
     * Neither suspending nor a Flow, so Room runs it on the calling thread and by default rejects
     * it on the main thread; the other non-suspend methods here behave the same.
     */
    @Query("SELECT * FROM TripReservation WHERE id = :reservationId")
    fun loadReservation(reservationId: String): TripReservation?

    @Query("SELECT * FROM TripReservation WHERE id = :reservationId")
    suspend fun getReservation(reservationId: String): TripReservation?

    @Query("SELECT * FROM TripReservation WHERE id = :reservationId")
    fun observeReservation(reservationId: String): Flow<TripReservation?>

    /**
     * Ascending checkInDateTime puts the soonest trips first; observeReservations re-emits this
     * same ordering after each table change.
     */
    @Query("SELECT * FROM TripReservation ORDER BY checkInDateTime ASC")
    suspend fun getReservations(): List<TripReservation>

    @Query("SELECT * FROM TripReservation ORDER BY checkInDateTime ASC")
    fun observeReservations(): Flow<List<TripReservation>>

    @Query("DELETE FROM TripReservation")
    fun clearReservations()

    @Query("DELETE FROM TripReservation WHERE id=:reservationId")
    fun deleteReservation(reservationId: String)

    @Query("DELETE FROM TripReservation WHERE id=:reservationId")
    suspend fun deleteReservationById(reservationId: String)

    @Query("DELETE FROM TripReservation WHERE id IN (:reservationIds)")
    suspend fun deleteReservationsByIds(reservationIds: List<String>)

    @Query("DELETE FROM TripReservation WHERE id IN (:reservationIds)")
    suspend fun deleteReservations(reservationIds: List<String>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(receipt: Receipt)

    /**
     * A Receipt row shares its id with the reservation it belongs to.
     */
    @Query("SELECT * FROM Receipt WHERE id = :reservationId")
    suspend fun loadReceipt(reservationId: String): Receipt?

    @Query("SELECT id FROM TripReservation")
    suspend fun getReservationsIds(): List<String>

    /**
     * Room partial update: the object's fields map to TripReservation columns and its primary key
     * picks the row, so a key with no matching row changes nothing.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE, entity = TripReservation::class)
    suspend fun partialReservationUpdate(update: LanroLioReservationUpdate.PaymentSuccess)

    @Update(onConflict = OnConflictStrategy.REPLACE, entity = TripReservation::class)
    suspend fun partialReservationUpdate(update: LanroLioReservationUpdate.PaymentError)

    @Update(onConflict = OnConflictStrategy.REPLACE, entity = TripReservation::class)
    suspend fun partialReservationUpdate(update: DorreRoReservationUpdate.TotalPayment)

    @Update(onConflict = OnConflictStrategy.REPLACE, entity = TripReservation::class)
    suspend fun partialReservationUpdate(update: DorreRoReservationUpdate.PartialPayment)

    @Query("DELETE FROM Receipt WHERE id = :reservationId")
    suspend fun deleteReceipt(reservationId: String)

    /**
     * Both steps commit together, or neither does if either throws.
     */
    @Transaction
    suspend fun conciliateReservations(reservations: List<TripReservation>, reservationIds: List<String>){
        // The insert runs before the delete, so an id present in both lists ends up deleted.
        insert(reservations)
        deleteReservationsByIds(reservationIds)
    }

    @Query("SELECT id FROM TripReservation")
    fun loadTrips(): Array<String>

    @Transaction
    suspend fun deleteGuest(reservationId: String, guestId: String): Boolean {
        // An unknown reservation id returns false with no write.
        val tripReservation = getReservation(reservationId) ?: return false
        val secondaryGuests : MutableList<ReservationGuest> = tripReservation.guests.secondary.toMutableList()
        // Only the first guest with a matching id is removed; later entries sharing that id stay.
        val foundIndex = secondaryGuests.indexOfFirst { it.id == guestId }
        // An unknown guest id returns false and the stored list is untouched.
        if (foundIndex == -1) return false
        secondaryGuests.removeAt(foundIndex)
        // Writes the shortened list back inside the same transaction as the read above.
        updateGuests(reservationId, secondaryGuests)
        return true
    }

    @Transaction
    suspend fun upsertGuest(reservationId: String, guest: ReservationGuest): Boolean {
        val tripReservation = getReservation(reservationId) ?: return false
        val secondaryGuests : MutableList<ReservationGuest> = tripReservation.guests.secondary.toMutableList()
        // Matches on guest id; e.g. secondary [a, b] with an updated b becomes [a, b'], while a
        // new guest c gives [a, b, c].
        val isExistingGuest = secondaryGuests.firstOrNull{it.id == guest.id } != null
        if (isExistingGuest) {
            // replaceAll swaps every entry sharing that id and keeps their positions.
            secondaryGuests.replaceAll { if (it.id == guest.id) guest else it }
        } else {
            secondaryGuests.add(guest)
        }
        updateGuests(reservationId = reservationId, guests = secondaryGuests)
        // True whenever the reservation exists, whether the guest was added or replaced.
        return true
    }

    /**
     * Replaces the whole secondary column of one row with the given list; an id with no row
     * changes nothing.
     */
    @Query("UPDATE TripReservation SET secondary=:guests WHERE id=:reservationId")
    suspend fun updateGuests(reservationId: String, guests: List<ReservationGuest>)

    /**
     * Whole-row update matched by primary key: unlike the partial overloads it writes every
     * column, and it blocks the caller because it isn't suspend.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(reservation: TripReservation)

}
