/*
 * Lists the current user's cached course downloads and keeps each row's progress live.
 * initFinished and pull-to-refresh both call getCacheList, which rebuilds the adapter from
 * database records and takes each cover URL from a preferences file. Tapping a row asks
 * M3U8Downloader to download its url. The delete button removes the record, cancels the task,
 * clears the folder and drops the row. onM3U8DownloadListener gets M3U8Task events on the main
 * thread, copies progress and state onto rows with the same four ids, and removes a row when state
 * is 3.
 */
package com.prinevo.tablet.mine.fragment

import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hjq.toast.ToastUtils
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.lwkandroid.rcvadapter.holder.RcvHolder
import com.prinevo.tablet.common.fragment.XFragment
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.common.utils.DaoUtil
import com.prinevo.tablet.common.utils.PathUtil
import com.prinevo.tablet.mine.R
import com.prinevo.tablet.mine.adapter.DownLoadListAdapter
import com.prinevo.tablet.mine.bean.DownLoadInfoBean
import com.prinevo.tablet.mine.databinding.FragmentDownloadListBinding
import com.zjy.xbase.utils.ConvertUtils
import com.zjy.xbase.utils.SPUtils
import com.zjy.xbase.utils.StringUtils

import java.io.File

import jaygoo.library.m3u8downloader.M3U8Downloader
import jaygoo.library.m3u8downloader.bean.CourseInfo
import jaygoo.library.m3u8downloader.bean.M3U8Task
import jaygoo.library.m3u8downloader.utils.MUtils

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DownLoadListFragment : XFragment<FragmentDownloadListBinding>() {

    private lateinit var downLoadListAdapter: DownLoadListAdapter
    /**
     * Holds cover URLs keyed by classId or courseId; getCacheList reads it to pick each row's
     * cover.
     */
    private val coverUrlSp by lazy { SPUtils.getInstance("cover_file.xml") }
    /**
     * Lazy, so the stored phone is read once per fragment instance and a later change is not seen.
     */
    private val lastLoginPhone by lazy { sp.getString("LAST_LOGIN_PHONE_KEY") }
    private val companyId by lazy { AppUtil.initDataBean.companyId }

    override fun initData() {
        binding.llParent.apply {
            // Posted so the root's own layout params are replaced after it is attached, making it
            // fill its parent both ways.
            post {
                val params = layoutParams
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams = params
            }
        }
        setAdapter()
    }

    override fun setListener() {
        //下拉刷新
        binding.slParent.onRefresh { _, _ ->
            getCacheList()
        }
    }

    override fun initObserver() {}

    override fun initFinished() {
        getCacheList()
    }

    private fun setAdapter() {
        downLoadListAdapter = DownLoadListAdapter(requireContext(), arrayListOf())
        downLoadListAdapter.apply {

            enableItemShowingAnim(true)

            // The CourseInfo carries the same four ids that onM3U8DownloadListener later compares
            // to find this row again.
            setOnItemClickListener { _, bean, _ ->
                M3U8Downloader.getInstance().download(
                    bean.url,
                    CourseInfo(bean.classId, bean.courseId, bean.chapterId, bean.sectionId)
                )
            }

            // Order is database record, then download task, then files on disk, then the row, so a
            // refresh will not bring the item back.
            setOnChildClickListener(R.id.tvDelete) { _, _, bean, pos ->
                val classId = bean.classId
                val courseId = bean.courseId
                val chapterId = bean.chapterId
                val sectionId = bean.sectionId
                //删除数据库
                DaoUtil.getCacheCourseRecordDao()
                    .delete(classId, courseId, chapterId, sectionId)
                //清空下载的列表
                M3U8Downloader.getInstance().cancel(bean.url)
                //清空下载路径
                val path = StringBuilder()
                    .append(PathUtil.getAbsolutePath(0, true))
                    .append(if (StringUtils.isEmpty(classId)) "" else classId + File.separator)
                    .append(courseId)
                    .append(File.separator)
                    .append(chapterId)
                    .append(File.separator)
                    .append(sectionId)
                    .toString()
                // The folder is the root followed by classId and a separator only when classId is
                // non-empty, then courseId/chapterId/sectionId. For example, ids 7, 12, 3 and 5
                // give root + "7/12/3/5", and an empty classId gives root + "12/3/5".
                MUtils.clearDir(File(path))
                // pos comes from the click, and deleteDataForAdapter ignores it if it is out of
                // range.
                deleteDataForAdapter(pos)
                ToastUtils.show("删除成功")
            }
        }

        binding.rvDownLoadList.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = downLoadListAdapter
            // Checked so that a repeat call does not stack another 10dp gap between rows.
            if (itemDecorationCount == 0) {
                val itemSpace = ConvertUtils.dp2px(10f)
                addItemDecoration(
                    GridSpacingItemDecoration(
                        1,
                        itemSpace,
                        false
                    )
                )
            }
        }

        //列表越界回弹效果
        OverScrollDecoratorHelper.setUpOverScroll(
            binding.rvDownLoadList,
            OverScrollDecoratorHelper.ORIENTATION_VERTICAL
        )
    }

    private fun getCacheList() {
        // The loading state is always replaced below, by showEmpty or showContent.
        binding.slParent.showLoading(null, false, false)
        //从数据库获取所有的记录
        val list = DaoUtil.getCacheCourseRecordDao()
            .getAll(lastLoginPhone, companyId, 0)
        // With no records the empty view shows and the old adapter rows are left in place.
        if (list.isEmpty()) {
            binding.slParent.showEmpty()
        } else {
            binding.slParent.showContent()
            val dataList = arrayListOf<DownLoadInfoBean>()
            list.forEach {
                // Cover uses the URL stored under classId and falls back to the courseId key when
                // that is empty. Progress starts at 0f until download events arrive.
                dataList.add(
                    DownLoadInfoBean(
                        it.phone,
                        it.companyId,
                        it.url,
                        it.quality,
                        it.classId,
                        it.className,
                        it.courseId,
                        it.courseName,
                        it.chapterId,
                        it.chapterName,
                        it.sectionId,
                        it.sectionName,
                        if (StringUtils.isEmpty(coverUrlSp.getString(it.classId))) {
                            coverUrlSp.getString(it.courseId)
                        } else {
                            coverUrlSp.getString(it.classId)
                        }, 0f
                    )
                )
            }
            // Old rows are cleared before adding, so a refresh replaces the list and does not
            // append to it.
            downLoadListAdapter.deleteDatas(downLoadListAdapter.datas)
            downLoadListAdapter.addDatas(dataList)
        }
    }

    private fun deleteDataForAdapter(position: Int) {
        // Catches -1, which onM3U8DownloadListener passes when no row matched, as well as indexes
        // left stale by earlier removals.
        if (position < 0 || position >= downLoadListAdapter.dataSize) {
            return
        }
        downLoadListAdapter.deleteData(position)
        // Removing the last row switches to the empty view, as getCacheList does for an empty
        // query.
        if (downLoadListAdapter.dataSize == 0) {
            binding.slParent.showEmpty()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Synchronized
    fun onM3U8DownloadListener(task: M3U8Task) {
        // Events can arrive before setAdapter or after the fragment leaves its activity; both
        // touch binding and the adapter, so they are skipped.
        if (!isAdded || isDetached || !this::downLoadListAdapter.isInitialized) {
            return
        }
        task.courseInfo?.let { info ->
            var deletePosition = -1
            downLoadListAdapter.datas.forEachIndexed { index, itemData ->
                if (info.classId == itemData.classId && info.courseId == itemData.courseId && info.chapterId == itemData.chapterId && info.sectionId == itemData.sectionId) {
                    deletePosition = index
                    downLoadListAdapter.datas[index].progress = task.progress
                    downLoadListAdapter.datas[index].state = task.state
                    //更新UI
                    binding.rvDownLoadList.findViewHolderForLayoutPosition(index)?.let {
                        downLoadListAdapter.updateUI(it as RcvHolder, task.state, task.progress)
                    }
                }
            }
            // 3：下载完成
            if (task.state == 3) {
                // A finished download leaves the list at once; with no match the -1 index is
                // rejected by the bounds check.
                deleteDataForAdapter(deletePosition)
            }
        }
    }
}
