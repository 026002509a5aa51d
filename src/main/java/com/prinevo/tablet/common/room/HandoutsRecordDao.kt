/*
 * Room access to HandoutsRecord: insert or replace rows, set download status by URL, and read a
 * user's rows that are not deleted.
 */
package com.prinevo.tablet.common.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface HandoutsRecordDao {

    /**
     * REPLACE overwrites any existing row with the same id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(handoutsRecords: HandoutsRecord)

    /**
     * Matches on URL alone, so every undeleted row with that URL changes, whatever its phone or
     * company.
     */
    @Query("update  HandoutsRecord set downloadSuccess = :status where handoutsUrl = :url and isDelete = 0")
    fun updateStatus(url: String, status: Int)

    @Query("select * from  HandoutsRecord where isDelete = 0 and  phone = :phone and companyId = :companyId")
    fun getAll(phone: String, companyId: String): MutableList<HandoutsRecord>

    /**
     * Gives an empty list when no undeleted row matches all four values.
     */
    @Query("select * from  HandoutsRecord where isDelete = 0 and phone = :phone and companyId = :companyId and classId = :classId and handoutsUrl = :handoutsUrl")
    fun get(phone: String, companyId: String, classId: String, handoutsUrl: String): List<HandoutsRecord>?

}
