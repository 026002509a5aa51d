/*
 * Turns a loaded handout response into a popup list. The handouts of each course become flat
 * entries tagged with the response's course status and that course's name. An empty result shows a
 * no-data toast instead of a popup. The popup's two callbacks ask the hosting ClassCourseActivity
 * to start a handout transfer with mode 1 or mode 2, passing the entry's course name.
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

internal class ClassCourseListFragmentHandoutsLoadedClosure(private val fragment: ClassCourseListFragment) : Function1<HandoutsListForPopupBean, Unit> {
    override fun invoke(it: HandoutsListForPopupBean) {
        // Flatten the handouts of every course into one list for the popup
        val handoutsList: MutableList<CourseClassModel.Data.HandoutsList> = ArrayList()
        // The status comes from the outer response and not from each course, so every entry
        // carries the same status.
        it.data.forEach { courselist ->
            courselist.handoutsList.forEach { list ->
                handoutsList.add(
                    CourseClassModel.Data.HandoutsList(
                        list.handoutsUrl,
                        list.handoutsName, it.courseStatus, courselist.courseName
                    )
                )
            }
        }
        if (handoutsList.isEmpty()) {
            ToastUtils.show("暂无数据")
            return
        }
        // The width cap is half the screen in landscape and 90% in portrait. For example, a
        // 2000-pixel landscape screen gives 1000 and a 1200-pixel portrait screen gives 1080. The
        // popup is destroyed when dismissed.
        CommonUtil.processXPopupBuilder(XPopup.Builder(fragment.requireContext()))
            .isDestroyOnDismiss(true)
            .maxWidth((ScreenUtils.getScreenWidth() * if (ScreenUtils.isLandscape()) 0.5 else 0.9).toInt())
            .asCustom(
                HandoutsListPopup(
                    fragment.requireContext(), handoutsList,
                    { handoutsData: CourseClassModel.Data.HandoutsList ->
                        (fragment.activity as? ClassCourseActivity)?.startDownLoadHandouts(1, handoutsData.courseName, handoutsData)
                    },
                    { handoutsData: CourseClassModel.Data.HandoutsList ->
                        (fragment.activity as? ClassCourseActivity)?.startDownLoadHandouts(2, handoutsData.courseName, handoutsData)
                    }
                )
            ).show()
    }
}
