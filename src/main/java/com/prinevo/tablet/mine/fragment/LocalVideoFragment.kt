/*
 * Lists the course videos cached on this device for the last logged-in phone and company, narrows
 * them by the search text, and plays a chosen one by serving its cached folder over a local HTTP
 * server on 127.0.0.1. initData registers the player result handler and builds the adapter over
 * localVideoVM.datas; initFinished refreshes the purchase data, caches it as JSON in sp and reads
 * it back into the view model. A click checks that purchase data, remembers the row in
 * localVideoVM.watchPosition and starts the player. When the player returns with result code 100,
 * the new times are written to the record, the database, the server and the visible row.
 */
package com.prinevo.tablet.mine.fragment

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.gson.factory.GsonFactory
import com.hjq.toast.ToastUtils
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.lwkandroid.rcvadapter.holder.RcvHolder
import com.prinevo.tablet.common.activity.SingleVideoPlayActivity
import com.prinevo.tablet.common.ext.request
import com.prinevo.tablet.common.fragment.XFragment
import com.prinevo.tablet.common.model.ExistBuyCourseModel
import com.prinevo.tablet.common.room.CacheCourseRecord
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.common.utils.CommonUtil
import com.prinevo.tablet.common.utils.DaoUtil
import com.prinevo.tablet.common.utils.PathUtil
import com.prinevo.tablet.mine.R
import com.prinevo.tablet.mine.adapter.LocalVideoAdapter
import com.prinevo.tablet.mine.databinding.FragmentLocalVideoBinding
import com.prinevo.tablet.mine.viewmodel.LocalVideoVM
import com.zjy.xbase.utils.ConvertUtils
import com.zjy.xbase.utils.SPUtils
import com.zjy.xbase.utils.StringUtils
import java.io.File
import jaygoo.library.m3u8downloader.server.WebServerManager
import jaygoo.library.m3u8downloader.utils.MD5Utils
import jaygoo.library.m3u8downloader.utils.MUtils
import kotlin.random.Random
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

class LocalVideoFragment : XFragment<FragmentLocalVideoBinding>() {
    /**
     * Read once when the fragment is created; phone and companyId scope the DAO queries and the
     * time update below.
     */
    private val phone = sp.getString("LAST_LOGIN_PHONE_KEY")
    private val companyId = AppUtil.initDataBean.companyId
    /**
     * Obtained with the host activity as owner, so datas, watchPosition and existBuyCourseModel
     * are tied to the activity rather than to this fragment's view.
     */
    private val localVideoVM: LocalVideoVM by lazy {
        getViewModel(requireActivity(), LocalVideoVM::class.java)
    }
    private lateinit var localVideoAdapter: LocalVideoAdapter
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * One server instance is reused; it is stopped before each new start and again in onDestroy.
     */
    private val webServerManager: WebServerManager by lazy {
        WebServerManager()
    }
    internal val dirLengthSp: SPUtils by lazy {
        SPUtils.getInstance("dir_length.xml")
    }

    override fun initData() {
        binding.llParent.run {
            // Posted so the size change runs on a later pass of the UI thread, once the view is
            // attached and its layout params are set.
            post {
                layoutParams = layoutParams.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
        }

        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result?.resultCode == 100) {
                result.data?.also { intent ->
                    val totalTime = intent.getLongExtra("TOTAL_TIME_KEY", 0L)
                    val watchTime = intent.getLongExtra("WATCH_TIME_KEY", 0L)
                    val reallyWatchTime =
                        intent.getLongExtra("REALLY_WATCH_TIME_KEY", 0L)
                    // watchPosition is set on click and may no longer index the list; for example,
                    // 5 with a dataSize of 3 returns without touching anything.
                    if (localVideoVM.watchPosition < 0
                        || localVideoVM.watchPosition >= localVideoAdapter.dataSize
                    ) {
                        return@registerForActivityResult
                    }
                    // The row's data is updated first, then the DAO, then the server, then the
                    // on-screen holder.
                    localVideoAdapter.getDatas()[localVideoVM.watchPosition].run {
                        this.totalTime = totalTime
                        this.watchTime = watchTime
                        DaoUtil.cacheCourseRecordDao.updateTime(
                            phone,
                            companyId,
                            classId,
                            courseId,
                            chapterId,
                            sectionId,
                            watchTime,
                            totalTime
                        )

                        // Report the watch progress to the server
                        request({
                            // The record itself is sent together with the three times read from
                            // the player's result.
                            localVideoVM.upLoadUserWatchCourse(
                                getToken(),
                                this,
                                watchTime,
                                totalTime,
                                reallyWatchTime
                            )
                        }, {})

                        // Returns null when the row is not currently laid out; in that case only
                        // the data and storage are updated.
                        val holder = binding.rvLocalVideo
                            .findViewHolderForLayoutPosition(localVideoVM.watchPosition)
                        if (holder != null) {
                            localVideoAdapter.updateUI(
                                holder as RcvHolder,
                                if (totalTime == 0L) 0f else watchTime.toFloat() / totalTime
                            )
                        }
                    }
                }
            }

        }

        setAdapter()
    }

    override fun setListener() {
        // Pull-to-refresh shows the loading state and re-queries the database.
        binding.slParent.onRefresh { loadData() }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Every keystroke re-reads all records from the DAO and filters them again.
                getLocalDataAndSetToAdapter()
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })
    }

    override fun initFinished() {

        // On success the fresh model is cached and then read back; on failure the last cached JSON
        // is used, so older purchase data still applies.
        localVideoVM.existBuyCourse(
            getToken(),
            {
                sp.put(
                    "EXISTS_BUY_COURSE_DATA_KEY",
                    GsonFactory.getSingletonGson().toJson(it)
                )
                getExistBuyCourseData()
            },
            {
                getExistBuyCourseData()
            }
        )


        // Only loads when the view model holds no rows yet.
        if (localVideoVM.datas.isEmpty()) {
            loadData()
        }

    }

    override fun initObserver() {

    }

    private fun setAdapter() {
        localVideoAdapter = LocalVideoAdapter(requireContext(), localVideoVM.datas).apply {
            enableItemShowingAnim(true)
            setOnItemClickListener { holder, t, position ->

                val hasPermission: Boolean
                // With no purchase data, every item may be played.
                if (localVideoVM.existBuyCourseModel == null) {
                    hasPermission = true
                } else {
                    // Items that have a classId are checked against the purchased class ids; those
                    // without one are checked against the purchased course ids.
                    if (!StringUtils.isEmpty(t.classId)) {
                        hasPermission =
                            localVideoVM.existBuyCourseModel!!.data.listClassId.any { it == t.classId }
                    } else {
                        hasPermission =
                            localVideoVM.existBuyCourseModel!!.data.listCourseId.any { it == t.courseId }
                    }
                }

                if (!hasPermission) {
                    ToastUtils.show("您当前暂无观看权限")
                    return@setOnItemClickListener
                }

                // Stops any server still running from an earlier play before a new port is chosen.
                webServerManager.stopServer()
                val port = getRandom(16000, 25000)
                val localUrl = "http://127.0.0.1:${port}/local.m3u8"
                // Folder layout is base, optional classId, courseId, chapterId, sectionId, then
                // the MD5 of the item url; e.g. no classId, course 7, chapter 3, section 12 gives
                // base/7/3/12/<md5>/.
                val dir =
                    "${PathUtil.getAbsolutePath(0, true)}${
                        if (StringUtils.isEmpty(t.classId)) "" else t.classId + File.separator
                    }${t.courseId}${File.separator}" +
                            "${t.chapterId}${File.separator}${t.sectionId}${File.separator}" +
                            "${MD5Utils.encode(t.url)}${File.separator}"
                // The player fetches local.m3u8 from this port, and the server uses the folder
                // above as its root.
                webServerManager.startServer(port, dir)
                // Saved so the result callback can find the row that was played.
                localVideoVM.watchPosition = position
                resultLauncher.launch(
                    SingleVideoPlayActivity.createIntent(
                        requireContext(),
                        localUrl,
                        t.watchTime,
                        false
                    )
                )
            }
            // Deleting asks for confirmation first; the confirm action removes the DB record by
            // its four ids, removes the row, and deletes the files.
            setOnChildClickListener(R.id.tvDelete) { _, view, t, postion ->
                val popup = CommonUtil.processXPopupBuilder(dialogUtil.builder)
                    .asConfirm(
                        "", "您确定要删除\"${t.sectionName}\"吗？", "取消", "删除",
                        {
                            DaoUtil.cacheCourseRecordDao.delete(
                                t.classId,
                                t.courseId,
                                t.chapterId,
                                t.sectionId,
                            )
                            localVideoAdapter.deleteData(postion)
                            // The last deleted row switches the layout to its empty state.
                            if (localVideoAdapter.dataSize == 0) {
                                binding.slParent.showEmpty()
                            }

                            // Clears the section folder, one level above the MD5 folder used for
                            // playback, so every cached file of that section goes.
                            MUtils.clearDir(
                                File(
                                    "${PathUtil.getAbsolutePath(0, true)}${
                                        if (StringUtils.isEmpty(t.classId)) "" else t.classId + File.separator
                                    }${t.courseId}${File.separator}" +
                                            "${t.chapterId}${File.separator}${t.sectionId}"
                                )
                            )

                            ToastUtils.show("删除成功")
                        },
                        {},
                        false,
                        com.prinevo.tablet.common.R.layout.popup_center_confirm
                    )
                dialogUtil.showPopup(popup)
            }
        }
        binding.rvLocalVideo.run {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = localVideoAdapter
            // The check keeps repeated setAdapter calls from stacking another 10dp spacing
            // decoration.
            if (itemDecorationCount == 0) {
                val margin = ConvertUtils.dp2px(10f)
                addItemDecoration(
                    GridSpacingItemDecoration(
                        1,
                        margin,
                        false
                    )
                )
            }
        }
        OverScrollDecoratorHelper.setUpOverScroll(
            binding.rvLocalVideo,
            OverScrollDecoratorHelper.ORIENTATION_VERTICAL
        )
    }

    private fun loadData() {
        // Shows the loading state, then fills the list in the same call.
        binding.slParent.showLoading(refresh = false)
        getLocalDataAndSetToAdapter()
    }

    private fun getLocalDataAndSetToAdapter() {
        // When getAll returns null the adapter and the layout state are left as they were;
        // otherwise the adapter is cleared and refilled.
        DaoUtil.cacheCourseRecordDao.getAll(phone, companyId, 1)?.also { list ->
            localVideoAdapter.deleteDatas(localVideoAdapter.getDatas())

            val search = binding.etSearch.text.toString()
            if (StringUtils.isEmpty(search)) {
                localVideoAdapter.addDatas(list)
            } else {
                val resultList = mutableListOf<CacheCourseRecord>()
                list.forEach {
                    // Filters on sectionName only, as a case-sensitive substring match.
                    if (it.sectionName.contains(search)) {
                        resultList.add(it)
                    }
                }
                localVideoAdapter.addDatas(resultList)
            }
            if (localVideoAdapter.datas.isEmpty()) {
                binding.slParent.showEmpty()
            } else {
                binding.slParent.showContent()
            }
        }
    }

    /**
     * 获得指定范围内的数
     */
    private fun getRandom(min: Int, max: Int): Int {
        // nextInt(max) gives 0 to max-1, which is then folded into the span max-min+1 and shifted
        // by min.
        val random = Random.nextInt(max)
        // For 16000 to 25000 the span is 9001: a draw of 9000 gives 25000, 9001 gives 16000, and
        // 20000 gives 17998, so the result stays between min and max.
        return random % (max - min + 1) + min
    }

    private fun getExistBuyCourseData() {
        // A missing or empty entry clears the model, and the click handler then allows every item.
        val json = sp.getString("EXISTS_BUY_COURSE_DATA_KEY")
        if (StringUtils.isEmpty(json)) {
            localVideoVM.existBuyCourseModel = null
        } else {
            localVideoVM.existBuyCourseModel =
                GsonFactory.getSingletonGson().fromJson(json, ExistBuyCourseModel::class.java)
        }
    }

    override fun onDestroy() {
        // Stops the local server so its port does not stay open after the fragment is gone.
        webServerManager.stopServer()
        super.onDestroy()
    }

}
