/*
 * Room DAO to read, count, insert and delete LocalWatchRecord rows, deleting by record_id.
 */
package com.prinevo.tablet.common.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface LocalWatchRecordDao {

    /**
     * Returns null when the table is empty.
     */
    @Query("SELECT * from LocalWatchRecord LIMIT 1")
    fun getFirstRecord(): LocalWatchRecord?

    @Query("SELECT count(*) from LocalWatchRecord")
    fun getTotalRecordCount(): Int

    /**
     * Returns the number of rows deleted; 0 if none match.
     */
    @Query("DELETE FROM LocalWatchRecord where record_id = :recordId")
    fun deleteRecordById(recordId: String): Int

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(localWatchRecord: LocalWatchRecord)

}
