/*
 * Room entity: each row stores a req_data string and a record_id string.
 */
package com.prinevo.tablet.common.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Passing id 0 makes Room generate the key.
 */
@Entity(tableName = "LocalWatchRecord")
data class LocalWatchRecord(

    @PrimaryKey(autoGenerate = true)
    var id: Int,

    @ColumnInfo(name = "req_data")
    var reqData: String,

    @ColumnInfo(name = "record_id")
    var recordId: String

)
