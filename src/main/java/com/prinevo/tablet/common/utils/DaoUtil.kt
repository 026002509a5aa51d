/*
 * Opens the Room database tablet.db and exposes its DAOs as plain fields for Java and Kotlin
 * callers. The DAO fields are set when the object is first touched, so any first use of DaoUtil
 * builds the database. That needs AppUtil.application to be assigned already.
 */
package com.prinevo.tablet.common.utils

import androidx.room.Room
import com.prinevo.tablet.common.room.CacheCourseRecordDao
import com.prinevo.tablet.common.room.DataBase
import com.prinevo.tablet.common.room.HandoutsRecordDao
import com.prinevo.tablet.common.room.LocalWatchRecordDao
import com.prinevo.tablet.common.room.NewHandoutsRecordDao

object DaoUtil {

    private val dataBase: DataBase by lazy {
        // allowMainThreadQueries lets DAO calls run on the UI thread without Room throwing.
        Room.databaseBuilder(AppUtil.application, DataBase::class.java, "tablet.db")
            .allowMainThreadQueries()
            .build()
    }

    @JvmField
    val cacheCourseRecordDao: CacheCourseRecordDao = dataBase.cacheCourseRecordDao()

    @JvmField
    val handoutsRecordDao: HandoutsRecordDao = dataBase.handoutsRecordDao()

    @JvmField
    val localWatchRecordDao: LocalWatchRecordDao = dataBase.localWatchRecordDao()

    @JvmField
    val newHandoutsRecordDao: NewHandoutsRecordDao = dataBase.newHandoutsRecordDao()

    fun getCacheCourseRecordDao(): CacheCourseRecordDao = cacheCourseRecordDao

    fun getHandoutsRecordDao(): HandoutsRecordDao = handoutsRecordDao

    fun getLocalWatchRecordDao(): LocalWatchRecordDao = localWatchRecordDao
}
