/*
 * Room DAO that inserts NewHandoutsRecord rows, lists them per phone and companyId, and counts
 * exact matches.
 */
package com.prinevo.tablet.common.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface NewHandoutsRecordDao {

    /**
     * IGNORE skips only rows whose id already exists.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(newHandoutsRecords: NewHandoutsRecord)

    @Query("SELECT * FROM NewHandoutsRecord WHERE phone = :phone AND companyId = :companyId")
    fun getAll(phone: String, companyId: String): MutableList<NewHandoutsRecord>

    /**
     * Nonzero means a row matching all six values exists; table names are case-insensitive in
     * SQLite.
     */
    @Query("SELECT count(*) FROM newhandoutsrecord WHERE phone = :phone AND companyId = :companyId and classId = :classId and courseId = :courseId and categoryId = :categoryId and handoutsUrl = :handoutsUrl")
    fun countRecords(phone: String, companyId: String, classId: String, courseId: String, categoryId: String, handoutsUrl: String): Int

}
