/*
 * Room table row for one handout per phone and companyId, storing its name, URL, cover and class,
 * plus download status and a soft-delete flag.
 */
package com.prinevo.tablet.common.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Status updates find rows by handoutsUrl, not by id.
 */
@Entity
data class HandoutsRecord(
    @PrimaryKey var id: Int,    //主键   必填不能为空
    var phone: String,
    var companyId: String,
    var handoutsName: String,   //讲义名称
    var handoutsUrl: String,    //讲义Url
    var downloadSuccess: Int = 0,       //下载状态 0:下载完成，1:下载中，2:下载失败
    var isDelete: Int = 0,              //是否删除：0未删除，1已删除
    var classId: String,                //班级id
    var className: String,              //班级名称
    var courseName: String,             //科目名称
    var coverUrl: String                //封面地址
)
