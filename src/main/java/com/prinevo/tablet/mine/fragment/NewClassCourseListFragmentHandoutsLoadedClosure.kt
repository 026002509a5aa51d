/*
 * Every handout of every course is copied into one list of CourseClassModel entries. Each entry
 * takes the response-level course status and its own course name. An empty list only shows a
 * toast. Otherwise a popup that is destroyed on dismiss lists the entries. Its two callbacks call
 * the hosting ClassCourseActivity's startDownLoadHandouts with mode 1 or mode 2 and the entry's
 * course name.
 */
package com.prinevo.tablet.mine.fragment

import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.prinevo.tablet.common.model.CourseClassModel
import com.prinevo.tablet.common.utils.CommonUtil
import com.prinevo.tablet.mine.activity.ClassCourseActivity
import com.prinevo.tablet.mine.bean.HandoutsListForPopupBean
import com.prinevo.tablet.mine.popup.HandoutsListPopup
import com.zjy.xbase.utils.ScreenUtils

// Flattens the handouts of all courses and shows them in a popup for preview or download
internal class NewClassCourseListFragmentHandoutsLoadedClosure(private val fragment: NewClassCourseListFragment) : (HandoutsListForPopupBean) -> Unit {

    override fun invoke(it: HandoutsListForPopupBean) {
        val dataList = mutableListOf<CourseClassModel.Data.HandoutsList>()
        it.data.forEach { course ->
            course.handoutsList.forEach { data ->
                dataList.add(CourseClassModel.Data.HandoutsList(data.handoutsUrl, data.handoutsName, it.courseStatus, course.courseName))
            }
        }
        if (dataList.isEmpty()) {
            ToastUtils.show("暂无数据")
        } else {
            // The width cap is 50% of the screen in landscape and 90% in portrait. For example, a
            // 1600-pixel landscape screen gives 800.
            CommonUtil.processXPopupBuilder(XPopup.Builder(fragment.requireContext())).isDestroyOnDismiss(true).maxWidth((ScreenUtils.getScreenWidth() * if (ScreenUtils.isLandscape()) 0.5 else 0.9).toInt()).asCustom(
                    HandoutsListPopup(
                            fragment.requireContext(),
                            dataList,
                            { handoutsData ->
                                (fragment.activity as? ClassCourseActivity)?.startDownLoadHandouts(1, handoutsData.courseName, handoutsData)
                            },
                            { handoutsData ->
                                (fragment.activity as? ClassCourseActivity)?.startDownLoadHandouts(2, handoutsData.courseName, handoutsData)
                            })
            ).show()
        }
    }
}
