/*
 * Room DAO for cached FAQ sections: rows load ordered by id, an insert replaces a conflicting row,
 * and clearFaqs empties the table, all as suspend calls.
 */
package com.miterio.model.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.miterio.model.help.FaqSection

@Dao
interface HelpDao {
    @Query("SELECT * FROM FaqSection ORDER BY id")
    suspend fun loadFaqSections(): Array<FaqSection>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(section: FaqSection)

    @Query("DELETE FROM FaqSection")
    suspend fun clearFaqs()
}
