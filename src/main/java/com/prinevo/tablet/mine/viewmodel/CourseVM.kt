/*
 * Holds the state of a course playback screen and loads its course data through the client
 * inherited from BaseVM. getData requests the chapter list and then the handouts list in order
 * inside one fire block, keeps both results in fields and hands them to the caller on the UI
 * thread. courseSectionList does the same for one chapter's sections. singleVideoFlow publishes
 * its result through singleVideoFlowModel instead of a callback, and saveWatchTimeHw passes its
 * request to separate closure objects. The remaining fields are screen state and event LiveData
 * that no method here reads or changes.
 */
package com.prinevo.tablet.mine.viewmodel

import com.prinevo.tablet.common.bean.SaveWatchTimeHwReqBean
import com.prinevo.tablet.common.collections.SingleEventMutableLiveData
import com.prinevo.tablet.common.model.BaseModel
import com.prinevo.tablet.common.model.CourseChapterListModel
import com.prinevo.tablet.common.model.CourseClassModel
import com.prinevo.tablet.common.model.CourseSectionListModel
import com.prinevo.tablet.common.model.ListCourseByHandoutsModel
import com.prinevo.tablet.common.viewmodel.BaseVM
import com.prinevo.tablet.mine.bean.PlayBean
import com.zjy.xbase.utils.ThreadUtils

class CourseVM : BaseVM() {

    var processHandoutsType = -1

    var isPortrait = false
    var title = ""
    var courseTypeName = ""
    var courseTypeSubclassName = ""
    /**
     * 课程id
     */
    var courseId = ""
    /**
     * 章节id
     */
    var courseChapterId = ""
    /**
     * 小节id
     */
    var sectionId = ""
    var lastPlayBean = PlayBean()

    /**
     * 播放进度改变
     */
    var playPositionChanged = SingleEventMutableLiveData<Boolean>()
    var curPlayBean = PlayBean()

    /**
     * PlayBean改变
     */
    var playBeanChanged = SingleEventMutableLiveData<Boolean>()

    /**
     * 播放时长
     */
    var reallyWatchTime = 0L

    var isShowWarning = false
    var singleVideoFlowModel = SingleEventMutableLiveData<BaseModel>()

    var getCourseChapterListModelSuccessEvent = SingleEventMutableLiveData<Boolean>()
    var getListCourseByHandoutsModelSuccessEvent = SingleEventMutableLiveData<Boolean>()

    var courseChapterListModel = CourseChapterListModel()
    var listCourseByHandoutsModel = ListCourseByHandoutsModel()

    // 依次获取章节列表和讲义列表
    fun getData(
        courseId: String,
        token: String,
        ishuawei: Int,
        successCallBack: (CourseChapterListModel, ListCourseByHandoutsModel) -> Unit,
        failedCalBack: () -> Unit
    ) {
        // The chapter request is made and stored before the handouts request is sent, all in one
        // fire block; the second lambda reports failure to the caller on the UI thread.
        fire({
            val courseChapterListModel =
                client.courseChapterList(courseId, token, ishuawei) as CourseChapterListModel
            process(courseChapterListModel)

            courseChapterListModel.let {
                this@CourseVM.courseChapterListModel = it
            }

            val listCourseByHandoutsModel: ListCourseByHandoutsModel =
                client.listCourseByHandouts(courseId, token) as ListCourseByHandoutsModel
            process(listCourseByHandoutsModel)

            // Handouts处理完之后再设置
            listCourseByHandoutsModel.let {
                if (it.data.isNotEmpty()) {
                    // Only the first element is converted, and the cast requires it to be a
                    // HandoutsCourselist. Each handoutsList entry adds one HandoutsList with the
                    // same url, name and status to listhandouts, so three entries add three items.
                    val handoutsCourselist = it.data[0] as CourseClassModel.Data.HandoutsCourselist
                    handoutsCourselist.handoutsList.forEach { model ->
                        handoutsCourselist.listhandouts.add(
                            CourseClassModel.Data.HandoutsList(
                                model.handoutsUrl,
                                model.handoutsName,
                                model.courseStatus
                            )
                        )
                    }
                }

                // The handouts field is set on the UI thread just before the callback, while the
                // chapter field was already set inside the fire block.
                ThreadUtils.runOnUiThread {
                    this@CourseVM.listCourseByHandoutsModel = it
                    // Here listCourseByHandoutsModel means the local result, the same object just
                    // put in the field.
                    successCallBack(courseChapterListModel, listCourseByHandoutsModel)
                }
            }
        }, {
            ThreadUtils.runOnUiThread {
                failedCalBack()
            }
        })
    }

    fun courseSectionList(
        courseChapterId: String,
        token: String,
        ishuawei: Int,
        successCallBack: (CourseSectionListModel) -> Unit
    ) {
        // No failure lambda is passed, so a failed request never reaches successCallBack and
        // nothing is reported.
        fire({
            client.courseSectionList(courseChapterId, token, ishuawei).let {
                process(it)
                ThreadUtils.runOnUiThread {
                    successCallBack(it)
                }
            }
        })
    }

    fun saveWatchTimeHw(saveWatchTimeHwReqBean: SaveWatchTimeHwReqBean) {
        fire(CourseVMSaveWatchTimeHwClosure(saveWatchTimeHwReqBean), CourseVMSaveWatchTimeHwFailedClosure())
    }

    fun singleVideoFlow(
        token: String,
        companyId: String,
        isyixue: String,
        courseTypeName: String,
        courseTypeSubclassName: String
    ) {
        fire({
            // postValue is used so the result can be published without running on the main thread.
            singleVideoFlowModel.postValue(
                client.singleVideoFlow(token, isyixue, companyId, courseTypeName, courseTypeSubclassName)
            )
        }, CourseVMSingleVideoFlowFailedClosure())
    }
}
