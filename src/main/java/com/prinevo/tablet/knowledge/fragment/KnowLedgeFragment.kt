/*
 * Shows knowledge videos in an embedded VideoPlayerFragment and wraps it in a StateLayout that
 * switches between loading, empty, error and content. Loading state lives in the activity-scoped
 * KnowLedgeVM: page, the accumulated baseVideoBeans, the category query status and the last small
 * specialty seen. getData tries the grouped category request unless the status is already
 * TYPE_FALSE. An empty or failed category response sets TYPE_FALSE and falls back to the flat
 * knowledgeVideoList request. resetData must run before any fresh load, and onResume starts one by
 * clearing the player and showing loading whenever the saved small specialty changes.
 */
package com.prinevo.tablet.knowledge.fragment

import android.graphics.Color
import android.widget.TextView
import com.drake.statelayout.StateLayout
import com.google.android.material.button.MaterialButton
import com.prinevo.tablet.common.R
import com.prinevo.tablet.common.activity.SelectMajorActivity
import com.prinevo.tablet.common.bean.BaseVideoBean
import com.prinevo.tablet.common.bean.ListKnowledgeCategoryBean
import com.prinevo.tablet.common.bean.ListKnowledgeCategoryBean.ListKnowledgeCategoryInfoBean
import com.prinevo.tablet.common.fragment.VideoPlayerFragment
import com.prinevo.tablet.common.fragment.XLazyLoadFragment
import com.prinevo.tablet.common.interfaces.VideoViewEventListener
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.knowledge.databinding.FragmentKnowledgeBinding
import com.prinevo.tablet.knowledge.enums.QueryListKnowledgeCategoryStatus
import com.prinevo.tablet.knowledge.viewmodel.KnowLedgeVM
import com.zjy.xbase.utils.ActivityUtils
import com.zjy.xbase.utils.StringUtils

class KnowLedgeFragment : XLazyLoadFragment<FragmentKnowledgeBinding>() {

    /**
     * Created with requireActivity(), so other fragments of the same activity get this same
     * instance and its state outlives this fragment's view. First access needs the fragment to be
     * attached.
     */
    private val knowLedgeVM by lazy { getViewModel(requireActivity(), KnowLedgeVM::class.java) }

    override fun lazyInitObserver() {
    }

    override fun lazyInitData() {
    }

    override fun lazyInitFinished() {
    }

    override fun lazySetListener() {
        // A refresh always restarts from page 1 with an unknown status, so the category request is
        // tried again before falling back to the flat list.
        binding.slParent.onRefresh {
            resetData()
            getData()
        }

        // The error view's description texts are recolored white. Nothing else about the default
        // error layout is changed.
        binding.slParent.onError {
            findViewById<TextView>(R.id.tvBigDes)?.setTextColor(Color.WHITE)
            findViewById<TextView>(R.id.tvSmallDes)?.setTextColor(Color.WHITE)
        }

        // Besides recoloring, the empty view's hint and retry button are rewritten so the button
        // opens SelectMajorActivity instead of retrying.
        binding.slParent.onEmpty {
            findViewById<TextView>(R.id.tvBigDes)?.setTextColor(Color.WHITE)
            findViewById<TextView?>(R.id.tvSmallDes)?.apply {
                setTextColor(Color.WHITE)
                text = "您可以尝试切换专业"
            }
            findViewById<MaterialButton?>(R.id.mbRetry)?.apply {
                text = "切换专业"
                setOnClickListener {
                    ActivityUtils.startActivity(SelectMajorActivity::class.java)
                }
            }
        }

        (binding.videoPlayerFragment.getFragment<VideoPlayerFragment>()).also { videoPlayerFragment ->
            videoPlayerFragment.setListener(object : VideoViewEventListener {
                // When eventType is 100 and categories are already loaded, the player gets an
                // empty list flagged true instead of a new request. When eventType is 101, state
                // is reset before loading. Any other value loads again without a reset.
                override fun loadData(eventType: Int) {
                    if(eventType == 100) {
                        if (knowLedgeVM.queryListKnowledgeCategoryStatus == QueryListKnowledgeCategoryStatus.TYPE_TRUE) {
                            videoPlayerFragment.setData(true, arrayListOf())
                        } else {
                            getData()
                        }
                    } else {
                        if(eventType == 101) {
                            resetData()
                        }

                        getData()
                    }
                }
            })
            // Player mode and the visibility of its extra views are set once, when the listeners
            // are installed.
            videoPlayerFragment.changePlayerType(101)
            videoPlayerFragment.showOrHiddenAdditionView(true)
            videoPlayerFragment.showOrHiddenChangeSpecialtyView(true)
            videoPlayerFragment.showOrHiddenListeningShareView(false)
        }
    }

    /**
     * Clears everything getData relies on. It must precede a fresh load, or new results would be
     * appended to stale ones and the category status would be skipped.
     */
    private fun resetData() {
        knowLedgeVM.page = 1
        knowLedgeVM.baseVideoBeans.clear()
        knowLedgeVM.queryListKnowledgeCategoryStatus = QueryListKnowledgeCategoryStatus.TYPE_UN_KNOW
    }

    private fun getData() {
        // TYPE_UN_KNOW and TYPE_TRUE both query categories, so a status of TYPE_TRUE repeats the
        // category request. Only TYPE_FALSE goes straight to the flat list.
        when (knowLedgeVM.queryListKnowledgeCategoryStatus) {
            QueryListKnowledgeCategoryStatus.TYPE_UN_KNOW, QueryListKnowledgeCategoryStatus.TYPE_TRUE -> {
                knowLedgeVM.listKnowledgeCategory({
                    // isAdded guards against callbacks arriving after the fragment was detached,
                    // when binding and the view would no longer be usable.
                    if (isAdded) {
                        if (it.data.isEmpty()) {
                            knowLedgeVM.queryListKnowledgeCategoryStatus =
                                QueryListKnowledgeCategoryStatus.TYPE_FALSE
                            knowledgeVideoList()
                        } else {
                            knowLedgeVM.queryListKnowledgeCategoryStatus =
                                QueryListKnowledgeCategoryStatus.TYPE_TRUE
                            // Videos from all categories are flattened into one list. Each
                            // category entry stores its video's index in that list as size - 1.
                            // For example, category A with two videos and category B with one give
                            // A indices 0 and 1 and B index 2.
                            val baseVideoBeans = arrayListOf<BaseVideoBean>()
                            val categories = arrayListOf<ListKnowledgeCategoryBean>()
                            it.data.forEach { it ->
                                val videoInfoList = arrayListOf<ListKnowledgeCategoryInfoBean>()
                                it.videoList.forEach { videoList ->
                                    baseVideoBeans.add(BaseVideoBean(
                                        videoList.id,
                                        videoList.title,
                                        videoList.describes,
                                        videoList.firstImage,
                                        videoList.hwDuration,
                                        videoList.hwSize,
                                        videoList.hwUrl,
                                        videoList.hwassetId,
                                        videoList.islike,
                                        videoList.likeNumber,
                                        0L,
                                        className = videoList.className,
                                        buyClassId = videoList.buyClassId,
                                        sp.getString("BIG_SPECIALTY_NAME_KEY"),
                                        courseTypeSubclassName = videoList.courseTypeSubclassName
                                    ))
                                    videoInfoList.add(ListKnowledgeCategoryInfoBean(
                                        videoList.id,
                                        videoList.title,
                                        baseVideoBeans.size - 1
                                    ))
                                }

                                categories.add(ListKnowledgeCategoryBean(it.names, videoInfoList))
                            }

                            // The flattened videos are appended to the shared list, so onResume no
                            // longer treats the screen as empty.
                            knowLedgeVM.baseVideoBeans.addAll(baseVideoBeans)

                            binding.slParent.showContent()
                            (binding.videoPlayerFragment.getFragment<VideoPlayerFragment>()).also {
                                it.setCategoryData(categories)
                                it.setData(true, baseVideoBeans)

                                // On the first page only, the page-change callback is fired for
                                // position 0 so the first video is treated as selected.
                                if (knowLedgeVM.page == 1) {
                                    it.callOnPageChangeCallback(0)
                                }
                            }
                        }


                    }
                }, {
                    // A failed category request is not shown as an error. It marks the status
                    // TYPE_FALSE and falls back to the flat video list.
                    if (isAdded) {
                        knowLedgeVM.queryListKnowledgeCategoryStatus =
                            QueryListKnowledgeCategoryStatus.TYPE_FALSE
                        knowledgeVideoList()
                    }
                })
            }

            else -> {
                knowledgeVideoList()
            }
        }
    }

    /**
     * Requests the flat list using the token, the saved SMALL_SPECIALTY_NAME_KEY value and the
     * company id from AppUtil.initDataBean.
     */
    private fun knowledgeVideoList() {
        knowLedgeVM.knowledgeVideoList(
            token,
            sp.getString("SMALL_SPECIALTY_NAME_KEY"),
            AppUtil.initDataBean.companyId,
            {
                if (isAdded) {
                    val arrayList = arrayListOf<BaseVideoBean>()
                    it.data.forEach { data ->
                        arrayList.add(
                            BaseVideoBean(
                                data.id,
                                data.title,
                                data.describes,
                                data.firstImage,
                                data.hwDuration,
                                data.hwSize,
                                data.hwUrl,
                                data.hwassetId,
                                data.islike,
                                data.likeNumber,
                                0L,
                                className = data.className,
                                buyClassId = data.buyClassId,
                                courseTypeName = data.courseTypeName,
                                courseTypeSubclassName = data.courseTypeSubclassName
                            )
                        )
                    }

                    // The batch is appended before the emptiness check, so the check covers
                    // everything accumulated so far, not just this response.
                    knowLedgeVM.baseVideoBeans.addAll(arrayList)
                    // The empty view appears only when nothing has accumulated and page is 1.
                    // Otherwise even an empty batch reaches the player with the flag set to true.
                    if (knowLedgeVM.baseVideoBeans.isEmpty() && knowLedgeVM.page == 1) {
                        binding.slParent.showEmpty()
                    } else {
                        binding.slParent.showContent()
                        (binding.videoPlayerFragment.getFragment<VideoPlayerFragment>()).also {
                            it.setData(true, arrayList)
                            if (knowLedgeVM.page == 1) {
                                it.callOnPageChangeCallback(0)
                            }
                        }
                    }
                }
            },
            {
                // On failure, page 1 shows the error view. Later pages keep the content and pass
                // false with an empty list to the player.
                if (isAdded) {
                    if (knowLedgeVM.page == 1) {
                        binding.slParent.showError()
                    } else {
                        binding.slParent.showContent()
                        (binding.videoPlayerFragment.getFragment<VideoPlayerFragment>()).setData(
                            false,
                            arrayListOf()
                        )
                    }
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // With no videos accumulated yet, the empty view is shown first. The check below may
        // replace it with loading.
        if (knowLedgeVM.baseVideoBeans.isEmpty()) {
            binding.slParent.showEmpty()
        }

        // Reloads when the saved SMALL_SPECIALTY_KEY differs from the last one seen, or when none
        // has been recorded yet, which includes the first resume. The new value is stored first,
        // so returning with the same specialty does not reload.
        if (!(sp.getString("SMALL_SPECIALTY_KEY") == knowLedgeVM.lastSmallSpecialty) || StringUtils.isEmpty(knowLedgeVM.lastSmallSpecialty)) {
            knowLedgeVM.lastSmallSpecialty = sp.getString("SMALL_SPECIALTY_KEY")
            binding.slParent.showContent()
            (binding.videoPlayerFragment.getFragment<VideoPlayerFragment>()).also {
                it.deleteAllData()
            }
            // The player's data is deleted before loading starts. In StateLayout, showLoading runs
            // the onRefresh block by default, which resets state and calls getData.
            binding.slParent.showLoading()
        }
    }
}
