/*
 * Stores a request map as a LocalWatchRecord row. The map is serialized to JSON with the shared
 * Gson instance and saved with a freshly generated random UUID string; the insert runs on the
 * caller's thread.
 */
package com.prinevo.tablet.mine.fragment

import com.hjq.gson.factory.GsonFactory
import com.prinevo.tablet.common.room.LocalWatchRecord
import com.prinevo.tablet.common.utils.DaoUtil
import java.util.UUID

object LocalVideoFragmentSaveLocalWatchRecordClosure : (Map<String, Any>) -> Unit {
    override fun invoke(reqMap: Map<String, Any>) {
        DaoUtil.getLocalWatchRecordDao().insert(
            LocalWatchRecord(
                0,
                GsonFactory.getSingletonGson().toJson(reqMap),
                UUID.randomUUID().toString()
            )
        )
    }
}
