/*
 * Handles CREATE_DOWNLOAD_M3U8_TASK_EVENT by parsing a PlayListBean and taking the source at
 * downLoadPos. It inserts a cache row for that section if there is none yet, then passes the
 * source URL and its class, course, chapter and section ids to M3U8Downloader. Downloader task
 * events then come back through onM3U8Task, which uses those same four ids to find the row and
 * change its cache status.
 */
package com.prinevo.tablet.common.helper

import com.hjq.gson.factory.GsonFactory
import com.prinevo.tablet.common.bean.BaseEventBean
import com.prinevo.tablet.common.bean.PlayListBean
import com.prinevo.tablet.common.room.CacheCourseRecord
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.common.utils.DaoUtil
import com.zjy.xbase.utils.SPUtils
import jaygoo.library.m3u8downloader.M3U8Downloader
import jaygoo.library.m3u8downloader.bean.CourseInfo
import jaygoo.library.m3u8downloader.bean.M3U8Task
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 视频缓存：接收 CREATE_DOWNLOAD_M3U8_TASK_EVENT，记入缓存表（cacheSuccess 0，下载列表读取）并交给 M3U8Downloader；
 * 下载完成（M3U8Task 状态 3）后改为 1（我的缓存读取）。程序启动时注册到 EventBus。
 */
object DownLoadM3U8Helper {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean: BaseEventBean) {
        if (bean.type != "CREATE_DOWNLOAD_M3U8_TASK_EVENT") return
        val data = GsonFactory.getSingletonGson().fromJson(bean.data.toString(), PlayListBean::class.java)
        // downLoadPos indexes sourceInfoBeans directly. A position outside the list throws here.
        val source = data.sourceInfoBeans[data.downLoadPos]
        val phone = SPUtils.getInstance().getString("LAST_LOGIN_PHONE_KEY")
        val companyId = AppUtil.initDataBean.companyId
        // A row is added only when none exists for this user, company, class, course, chapter and
        // section, so asking again for a section keeps its existing row.
        if (DaoUtil.cacheCourseRecordDao.getExists(phone, companyId, data.classId, data.courseId, data.chapterId, data.sectionId).isEmpty()) {
            DaoUtil.cacheCourseRecordDao.insert(
                listOf(
                    CacheCourseRecord(
                        "$phone$companyId${data.classId}${data.courseId}${data.chapterId}${data.sectionId}".hashCode(), phone, companyId,
                        source.sourceUrl, source.sourceDes, 0, 0, data.classId, data.className, data.courseId, data.courseName,
                        data.chapterId, data.chapterName, data.sectionId, data.sectionName, 0, 0
                    )
                )
            )
        }
        // Runs whether or not the row already existed, so a repeated request still hands the URL
        // to the downloader.
        M3U8Downloader.getInstance().download(source.sourceUrl, CourseInfo(data.classId, data.courseId, data.chapterId, data.sectionId))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onM3U8Task(task: M3U8Task) {
        // A task without course info cannot be matched to a row and is ignored.
        val info = task.courseInfo ?: return
        // 3：下载完成
        if (task.state == 3) {
            // The row is matched by class, course, chapter and section ids alone.
            DaoUtil.cacheCourseRecordDao.updateCacheStatus(info.classId, info.courseId, info.chapterId, info.sectionId, 1)
        }
    }
}
