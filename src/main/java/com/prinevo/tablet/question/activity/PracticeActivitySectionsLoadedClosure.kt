/*
 * Given a chapter id, posts work to the UI thread that looks up that chapter's sub-category data
 * in practiceVM and passes the id and data to PracticeActivity.openAndCloseChapter.
 */
package com.prinevo.tablet.question.activity

import com.zjy.xbase.utils.ThreadUtils

internal class PracticeActivitySectionsLoadedClosure(private val activity: PracticeActivity) : Function1<String, Unit> {
    override fun invoke(chapterId: String) {
        // todo: 是否可能子线程调用
        ThreadUtils.runOnUiThread {
            // The posted block can run after the activity is gone, so it checks that first; an id
            // with no entry in the map is also ignored.
            if (!activity.isDestroyed) {
                val data = activity.practiceVM.questionSubCategoryMap[chapterId]
                if (data != null) {
                    activity.openAndCloseChapter(
                        chapterId, data
                    )
                }
            }
        }
    }
}
