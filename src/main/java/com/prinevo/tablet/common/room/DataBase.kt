/*
 * Room database with four entity tables at schema version 303, and one DAO per table; Room
 * generates each abstract accessor's implementation.
 */
package com.prinevo.tablet.common.room

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 *
 * 数据库
 */
@Database(
    entities = [CacheCourseRecord::class, HandoutsRecord::class, LocalWatchRecord::class, NewHandoutsRecord::class],
    version = 303
)
abstract class DataBase : RoomDatabase() {

    abstract fun cacheCourseRecordDao(): CacheCourseRecordDao
    abstract fun handoutsRecordDao(): HandoutsRecordDao
    abstract fun localWatchRecordDao(): LocalWatchRecordDao
    abstract fun newHandoutsRecordDao(): NewHandoutsRecordDao
}
