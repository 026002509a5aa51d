/*
 * Wraps a list of handout course entries with a status code that defaults to 0, extending
 * BaseModel.
 */
package com.prinevo.tablet.mine.bean

import com.prinevo.tablet.common.model.BaseModel
import com.prinevo.tablet.common.model.CourseClassModel

data class HandoutsListForPopupBean(
    var data: List<CourseClassModel.Data.HandoutsCourselist>,
    var courseStatus: Int = 0
) : BaseModel()
