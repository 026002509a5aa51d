/*
 * Holds a position that starts at -1 and a checked id that starts at R.id.rbChapter.
 */
package com.prinevo.tablet.question.viewmodel

import com.prinevo.tablet.common.viewmodel.BaseVM
import com.prinevo.tablet.question.R

class ShowQuestionActivityVM : BaseVM() {
    var currentPos = -1
    var checkedId = R.id.rbChapter
}
