/*
 * Fetches the study record for a token and company id inside fire, runs process on it, then posts
 * the model to a single-event live data that observers read.
 */
package com.prinevo.tablet.mine.viewmodel

import com.prinevo.tablet.common.collections.SingleEventMutableLiveData
import com.prinevo.tablet.common.model.StudyRecordModel
import com.prinevo.tablet.common.viewmodel.BaseVM

/**
 * Loads the study record and posts it to [studyRecordModel].
 */
class LearnCenterVM : BaseVM() {

    var studyRecordModel = SingleEventMutableLiveData<StudyRecordModel>()

    fun studyRecord(token: String, companyId: String) {
        fire {
            studyRecordModel.postValue(client.studyRecord(token, companyId).also { process(it) })
        }
    }
}
