/*
 * Listens on EventBus for BaseEventBean download requests and turns each recognised type into an
 * okdownload task through start. Progress is posted back to EventBus as the task runs. When a task
 * completes, its onSaved lambda runs first: the two handout types insert a Room row if none exists
 * yet for the user, company and handout, and the update-file type records nothing. Only then is
 * the completion bean posted. A cancelled task posts nothing, and any other end posts an error
 * bean.
 */
package com.prinevo.tablet.common.helper

import com.hjq.gson.factory.GsonFactory
import com.hjq.toast.ToastUtils
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.listener.DownloadListener1
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist
import com.prinevo.tablet.common.bean.BaseEventBean
import com.prinevo.tablet.common.bean.DownHandoutBean
import com.prinevo.tablet.common.bean.DownLoadCompleteBean
import com.prinevo.tablet.common.bean.DownLoadErrorBean
import com.prinevo.tablet.common.bean.DownLoadFileBean
import com.prinevo.tablet.common.bean.DownLoadHandoutsCompleteBean
import com.prinevo.tablet.common.bean.DownLoadHandoutsErrorBean
import com.prinevo.tablet.common.bean.DownLoadHandoutsProgressBean
import com.prinevo.tablet.common.bean.DownLoadProgressBean
import com.prinevo.tablet.common.bean.DownNewHandoutBean
import com.prinevo.tablet.common.room.HandoutsRecord
import com.prinevo.tablet.common.room.NewHandoutsRecord
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.common.utils.DaoUtil
import com.zjy.xbase.utils.EncryptUtils
import com.zjy.xbase.utils.FileUtils
import com.zjy.xbase.utils.SPUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 讲义下载：接收 CREATE_DOWNLOAD_HANDOUT_TASK_EVENT / CREATE_DOWNLOAD_NEW_HANDOUT_TASK_EVENT，
 * 下载到 讲义目录/MD5(地址).扩展名，完成后记入讲义表，并以 DownLoadHandouts*Bean 通知进度、完成与失败；
 * 更新包：接收 CREATE_DOWNLOAD_FILE_TASK_EVENT，下载到所给路径，并以 DownLoad*Bean 通知。
 * 程序启动时注册到 EventBus。
 */
object DownLoadHandoutsHelper {

    /**
     * Every posted BaseEventBean reaches this handler. Types other than the three below match no
     * branch and are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean: BaseEventBean) {
        val gson = GsonFactory.getSingletonGson()
        when (bean.type) {
            "CREATE_DOWNLOAD_HANDOUT_TASK_EVENT" -> {
                // bean.data's toString() is parsed as JSON. Text that does not fit DownHandoutBean
                // makes fromJson throw inside the handler.
                val data = gson.fromJson(bean.data.toString(), DownHandoutBean::class.java)
                // The lambda runs only when the download ends as COMPLETED, so a record is written
                // only for a fully saved file.
                start(data.parentPath, data.handoutUrl, data.showToast) {
                    val phone = SPUtils.getInstance().getString("LAST_LOGIN_PHONE_KEY")
                    val companyId = AppUtil.initDataBean.companyId
                    // Looking up by phone, company, class and URL keeps a repeated download from
                    // adding a second row.
                    if (DaoUtil.handoutsRecordDao.get(phone, companyId, data.classId, data.handoutUrl).isNullOrEmpty()) {
                        DaoUtil.handoutsRecordDao.insert(
                            HandoutsRecord(
                                "$phone$companyId${data.classId}${data.handoutUrl}".hashCode(), phone, companyId,
                                data.handoutName, data.handoutUrl, 0, 0, data.classId, data.className, data.courseName, data.coverUrl
                            )
                        )
                    }
                }
            }

            "CREATE_DOWNLOAD_NEW_HANDOUT_TASK_EVENT" -> {
                val data = gson.fromJson(bean.data.toString(), DownNewHandoutBean::class.java)
                start(data.parentPath, data.handoutsUrl, data.showToast) {
                    val phone = SPUtils.getInstance().getString("LAST_LOGIN_PHONE_KEY")
                    val companyId = AppUtil.initDataBean.companyId
                    // Duplicates are checked on the full class, course, category and URL key
                    // before the row is inserted.
                    if (DaoUtil.newHandoutsRecordDao.countRecords(phone, companyId, data.classId, data.courseId, data.categoryId, data.handoutsUrl) == 0) {
                        DaoUtil.newHandoutsRecordDao.insert(
                            NewHandoutsRecord(
                                0, phone, companyId, data.coverUrl, data.classId, data.className, data.courseId, data.courseName,
                                data.categoryId, data.categoryName, data.handoutsName, data.handoutsUrl
                            )
                        )
                    }
                }
            }

            "CREATE_DOWNLOAD_FILE_TASK_EVENT" -> {
                val data = gson.fromJson(bean.data.toString(), DownLoadFileBean::class.java)
                // Update files keep the caller's fileName instead of the hashed default, never
                // show a toast, and report through the DownLoad*Bean constructors. The empty
                // lambda records nothing.
                start(data.parentPath, data.url, false, data.fileName, ::DownLoadProgressBean, ::DownLoadCompleteBean, ::DownLoadErrorBean) {}
            }
        }
    }

    /**
     * The default fileName is the MD5 string of the URL plus "." and the URL's extension. A given
     * URL therefore always writes the same file, and a new download of it replaces the old one.
     */
    private fun start(
        parentPath: String, url: String, showToast: Boolean,
        fileName: String = EncryptUtils.encryptMD5ToString(url) + "." + FileUtils.getFileExtension(url),
        progressBean: (DownloadTask, Long, Long) -> Any = ::DownLoadHandoutsProgressBean,
        completeBean: (DownloadTask) -> Any = ::DownLoadHandoutsCompleteBean,
        errorBean: (DownloadTask, Exception) -> Any = ::DownLoadHandoutsErrorBean,
        onSaved: () -> Unit
    ) {
        // Creates the target directory if it is missing, before the task is built.
        FileUtils.createOrExistsDir(parentPath)
        // setMinIntervalMillisCallbackProcess(300) spaces progress callbacks at least 300 ms
        // apart. setPassIfAlreadyCompleted(false) makes an already finished file download again
        // instead of ending at once.
        DownloadTask.Builder(url, parentPath, fileName)
            .setMinIntervalMillisCallbackProcess(300)
            .setPassIfAlreadyCompleted(false)
            .build()
            .enqueue(object : DownloadListener1() {
                // Start, retry and connect need no handling. Only progress and the end are
                // reported.
                override fun taskStart(task: DownloadTask, model: Listener1Assist.Listener1Model) {
                }

                override fun retry(task: DownloadTask, cause: ResumeFailedCause) {
                }

                override fun connected(task: DownloadTask, blockCount: Int, currentOffset: Long, totalLength: Long) {
                }

                override fun progress(task: DownloadTask, currentOffset: Long, totalLength: Long) {
                    // The bean factory decides the event type, so handout and update-file
                    // subscribers each receive only their own progress.
                    org.greenrobot.eventbus.EventBus.getDefault().post(progressBean(task, currentOffset, totalLength))
                }

                override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?, model: Listener1Assist.Listener1Model) {
                    // The record is saved before the completion event is posted, so subscribers
                    // that reload from the table see the new row.
                    if (cause == EndCause.COMPLETED) {
                        onSaved()
                        if (showToast) ToastUtils.show("下载完成")
                        org.greenrobot.eventbus.EventBus.getDefault().post(completeBean(task))
                    } else if (cause != EndCause.CANCELED) {
                        // Causes such as ERROR or FILE_BUSY post an error bean. When okdownload
                        // gives no exception, the cause name becomes the exception message.
                        org.greenrobot.eventbus.EventBus.getDefault().post(errorBean(task, realCause ?: Exception(cause.name)))
                    }
                }
            })
    }
}
