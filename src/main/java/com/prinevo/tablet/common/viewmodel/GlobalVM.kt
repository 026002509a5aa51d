/*
 * Shared view model for app-wide requests run through request: one saves a download record with
 * the stored token, the other uploads queued local watch records one at a time, deleting each
 * after sending, and calls back on completion.
 */
package com.prinevo.tablet.common.viewmodel

import com.google.gson.reflect.TypeToken
import com.hjq.gson.factory.GsonFactory
import com.prinevo.tablet.common.ext.request
import com.prinevo.tablet.common.utils.DaoUtil
import com.zjy.xbase.utils.SPUtils

import kotlinx.coroutines.Job

class GlobalVM : BaseVM() {

    private val gson by lazy {
        GsonFactory.getSingletonGson()
    }

    fun saveDownloadRecord(
        classId: String,
        courseId: String,
        courseChapterId: String,
        sectionId: String
    ): Job {
        return request({
            client.saveDownloadRecord(
                SPUtils.getInstance().getString("TOKEN_KEY"),
                classId.ifEmpty { null },
                courseId,
                courseChapterId,
                sectionId
            )
        }, onSuccess = {

        })
    }

    fun saveLocalWatchRecord(onComplete: () -> Unit): Job {
        return request({
            val totalRecordCount = DaoUtil.localWatchRecordDao.getTotalRecordCount()
            // Loops over the count read up front, taking the current first record each pass; a
            // record is deleted only after saveWatchTimeHw returns, so one that throws stays
            // stored.
            for (index in 0 until totalRecordCount) {
                val firstRecord = DaoUtil.localWatchRecordDao.getFirstRecord()
                if (firstRecord != null) {
                    val typeToken = object : TypeToken<Map<String, Any>>() {}.type
                    val mapData: Map<String, Any> = gson.fromJson(firstRecord.reqData, typeToken)
                    client.saveWatchTimeHw(mapData)
                    DaoUtil.localWatchRecordDao.deleteRecordById(firstRecord.recordId)
                }
            }
        }, onSuccess = {

        }, onError = {

        }, onComplete = {
            onComplete()
        })
    }
}
