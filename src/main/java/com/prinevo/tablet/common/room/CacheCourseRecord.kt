/*
 * Room table row for one cached section video per phone and companyId, holding download status, a
 * soft-delete flag and watch progress.
 */
package com.prinevo.tablet.common.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With no table name given, Room names the table CacheCourseRecord, and cacheSuccess defaults to
 * 0, meaning download complete, so new rows start as finished.
 */
@Entity
data class CacheCourseRecord(
    @PrimaryKey var id: Int,        //主键   必填不能为空
    var phone: String,
    var companyId: String,
    var url: String,
    var quality: String,            //清晰度类型
    var cacheSuccess: Int = 0,      //下载状态：0:下载完成，1:下载中，2:下载失败
    var isDelete: Int = 0,          //是否删除：0未删除，1已删除;
    var classId: String,            //课程id相当于考试id
    var className: String,          //课程名称
    var courseId: String,           //科目id
    var courseName: String,         //科目名称
    var chapterId: String,          //章节id
    var chapterName: String,        //章节名称
    var sectionId: String,          //课节id
    var sectionName: String,        //课节名称
    var totalTime: Long,            //视频总时长
    var watchTime: Long             //观看时长
)
