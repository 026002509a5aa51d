/*
 * Checks whether the user has bought courses, and uploads cached offline watch records.
 * existBuyCourse runs its request inside fire and delivers the model or a failure signal on the UI
 * thread. upLoadUserWatchCourse suspends while it builds a request map from a cached course record
 * and three time values and sends it. On any exception it stores that map as JSON in the local
 * watch record table.
 */
package com.prinevo.tablet.mine.viewmodel

import com.hjq.gson.factory.GsonFactory
import com.prinevo.tablet.common.model.BaseModel
import com.prinevo.tablet.common.model.ExistBuyCourseModel
import com.prinevo.tablet.common.room.CacheCourseRecord
import com.prinevo.tablet.common.room.LocalWatchRecord
import com.prinevo.tablet.common.utils.DaoUtil
import com.prinevo.tablet.common.viewmodel.BaseVM
import com.zjy.xbase.utils.ThreadUtils
import java.util.UUID

/**
 * Checks whether the user has bought courses.
 *
 * The request runs in the background; `successCallBack` receives the
 * ExistBuyCourseModel and `failedCallBack` is run on failure, both on the UI thread.
 */
class LocalVideoVM : BaseVM() {

    var existBuyCourseModel: ExistBuyCourseModel? = null
    var watchPosition = -1
    var datas = mutableListOf<CacheCourseRecord>()


    fun existBuyCourse(
        token: String,
        successCallBack: ((ExistBuyCourseModel) -> Unit),
        failedCallBack: (() -> Unit)
    ) {
        fire({
            val result: ExistBuyCourseModel = client.existBuyCourse(token)
            ThreadUtils.runOnUiThread { successCallBack(result) }
        },
            {
                ThreadUtils.runOnUiThread { failedCallBack() }
            })
    }

    /**
     * 上传离线学习记录；上传失败时存入本地观看记录表，待之后补传
     */
    suspend fun upLoadUserWatchCourse(
        token: String,
        data: CacheCourseRecord,
        watchTime: Long,
        totalTime: Long,
        reallyWatchTime: Long
    ): BaseModel {
        val map = mutableMapOf<String, Any>()
        map["token"] = token
        // When classId is blank it is left out of the request entirely, rather than sent as an
        // empty string.
        if (data.classId.isNotEmpty()) map["classId"] = data.classId
        map["courseId"] = data.courseId
        map["courseChapterId"] = data.chapterId
        map["sectionId"] = data.sectionId
        map["watchTime"] = watchTime
        map["watchTimeAll"] = totalTime
        map["realityWatchTime"] = reallyWatchTime
        //0 表示在线学习记录，1，表示离线学习记录
        map["isOffline"] = 1
        // Because process runs inside the try, an exception from it also stores the record
        // locally, even though the request itself returned.
        return try {
            client.saveWatchTimeHw(map).also { process(it) }
        } catch (e: Exception) {
            DaoUtil.localWatchRecordDao.insert(
                LocalWatchRecord(0, GsonFactory.getSingletonGson().toJson(map), UUID.randomUUID().toString())
            )
            // Rethrowing lets the caller still see the failure after the record has been stored.
            throw e
        }
    }
}
