/*
 * Room entity recording one handout per row, tied to a phone and companyId and described by class,
 * course and category ids and names plus the handout name, URL and cover URL.
 */
package com.prinevo.tablet.common.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With id 0 Room generates the key; all other columns are non-null strings.
 */
@Entity(tableName = "NewHandoutsRecord")
data class NewHandoutsRecord(

    @PrimaryKey(autoGenerate = true)
    var id: Int,

    @ColumnInfo(name = "phone")
    var phone: String,

    @ColumnInfo(name = "companyId")
    var companyId: String,

    @ColumnInfo(name = "coverUrl")
    var coverUrl: String,

    @ColumnInfo(name = "classId")
    var classId: String,

    @ColumnInfo(name = "className")
    var className: String,

    @ColumnInfo(name = "courseId")
    var courseId: String,

    @ColumnInfo(name = "courseName")
    var courseName: String,

    @ColumnInfo(name = "categoryId")
    var categoryId: String,

    @ColumnInfo(name = "categoryName")
    var categoryName: String,

    @ColumnInfo(name = "handoutsName")
    var handoutsName: String,

    @ColumnInfo(name = "handoutsUrl")
    var handoutsUrl: String

)
