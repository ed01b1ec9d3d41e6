/*
 * Room DAO caching UnitDetails rows: inserts replace a conflicting row, and reads return one row
 * by id (once or as a Flow) or the 20 most recently updated. keepRecent20UnitDetails trims the
 * table to that same 20-row window, so calling it after inserts bounds the cache.
 */
package com.miterio.model.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.miterio.model.booking.UnitDetails
import kotlinx.coroutines.flow.Flow

@Dao
interface BookingDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: UnitDetails)

    @Query("SELECT * FROM UnitDetails WHERE id=:unitId")
    fun observeUnitDetails(unitId: String): Flow<UnitDetails>

    @Query("SELECT * FROM UnitDetails ORDER BY lastUpdated DESC LIMIT 20")
    suspend fun loadUnitDetails(): Array<UnitDetails>

    @Query("SELECT * FROM UnitDetails WHERE id=:unitId")
    suspend fun getUnitDetails(unitId: String): UnitDetails?

    @Query("SELECT currencyCode FROM UnitDetails WHERE id=:unitId")
    suspend fun getUnitCurrencyCode(unitId: String): String?

    @Query("DELETE FROM UnitDetails")
    fun clearUnitDetails()

    /**
     * Deletes every row outside the 20 newest by lastUpdated; with 20 or fewer rows nothing is
     * removed.
     */
    @Query("DELETE FROM UnitDetails WHERE id NOT IN (SELECT id FROM UnitDetails ORDER BY lastUpdated DESC LIMIT 20)")
    suspend fun keepRecent20UnitDetails()

}
