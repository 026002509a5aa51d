/*
 * Posts to the UI thread and, while the fragment is still added, opens or closes the category with
 * the list cached under that id; a missing entry does nothing.
 */
package com.prinevo.tablet.question.fragment

import com.zjy.xbase.utils.ThreadUtils

class QuestionFragmentSubCategoriesLoadedClosure(private val fragment: QuestionFragment) : (String) -> Unit {
    override fun invoke(id: String) {
        ThreadUtils.runOnUiThread {
            if (fragment.isAdded) {
                val arrayList = fragment.questionVM.questionSubCategoryMap[id]
                if (arrayList != null) fragment.openAndCloseChapter(id, arrayList)
            }
        }
    }

}
