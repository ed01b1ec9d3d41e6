/*
 * Abstract Room database that exposes the trip reservation, help and booking DAOs as abstract
 * properties for an implementation to supply.
 */
package com.miterio.datalayer.database

import androidx.room.RoomDatabase
import com.miterio.model.dao.BookingDao
import com.miterio.model.dao.HelpDao
import com.miterio.model.dao.TripReservationDao

abstract class MiterioDatabase : RoomDatabase() {
    abstract val tripReservationDao: TripReservationDao
    abstract val helpDao: HelpDao
    abstract val bookingDao: BookingDao
}
