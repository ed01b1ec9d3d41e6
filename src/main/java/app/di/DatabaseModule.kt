/*
 * Supplies the Room database stored in the file MiterioDatabase.db and hands out its help, booking
 * and trip reservation DAOs, each read from a property of the database passed in.
 */
package app.di

import android.content.Context
import androidx.room.Room
import com.miterio.datalayer.database.MiterioDatabase
import com.miterio.model.dao.BookingDao
import com.miterio.model.dao.HelpDao
import com.miterio.model.dao.TripReservationDao
import dagger.Module
import dagger.Provides

@Module
class DatabaseModule {

    @Provides
    fun provideDatabase(context: Context): MiterioDatabase {
        // When the schema version changes and no migration matches, Room drops and recreates the
        // tables, so stored rows are lost instead of the app crashing.
        return Room.databaseBuilder(context, MiterioDatabase::class.java, "MiterioDatabase.db")
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    fun provideHelpDao(database: MiterioDatabase): HelpDao {
        return database.helpDao
    }

    @Provides
    fun provideBookingDao(database: MiterioDatabase): BookingDao {
        return database.bookingDao
    }

    @Provides
    fun provideTripReservationDao(database: MiterioDatabase): TripReservationDao {
        return database.tripReservationDao
    }
}
