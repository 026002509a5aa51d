/*
 * Shows a tree of chapters for either the mistake book (types 0) or saved questions (any other
 * types), with up to five levels of ids. The view model's questionDatas list is the one tree both
 * the adapter and the merge logic edit. Tapping a node opens the exercise screen and keeps a copy
 * of that node's id path. On the next resume, that path is sent for refreshed data, and
 * processNewData merges the reply level by level into the existing tree, keeping expansion state
 * and loaded children.
 */
package com.prinevo.tablet.question.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.hjq.gson.factory.GsonFactory
import com.prinevo.tablet.common.fragment.XLazyLoadFragment
import com.prinevo.tablet.common.holder.BaseBindingHolder
import com.prinevo.tablet.common.model.QuestionsItemRankByTypeFirstModel
import com.prinevo.tablet.question.activity.DoExerciseActivity
import com.prinevo.tablet.question.adapter.TreeAdapter
import com.prinevo.tablet.question.bean.QuestionsItemRankByTypeStateBean
import com.prinevo.tablet.question.bean.QuestionsItemRankByTypeUpdateBean
import com.prinevo.tablet.question.bean.RankByTypeBean
import com.prinevo.tablet.question.bean.TreeItemBean
import com.prinevo.tablet.question.databinding.FragmentNewShowQuestionBinding
import com.prinevo.tablet.question.databinding.ItemNewRankByTypeChapterBinding
import com.prinevo.tablet.question.viewmodel.NewShowQuestionFragmentVM
import com.zjy.xbase.utils.ActivityUtils
import com.zjy.xbase.utils.StringUtils
import java.util.ArrayList
import java.util.LinkedHashMap

class NewShowQuestionFragment : XLazyLoadFragment<FragmentNewShowQuestionBinding>() {

    /**
     * Read from arguments in lazyInitData. 0 selects TYPE_7, the mistake-book title, falseCount
     * and the description banner; any other value selects TYPE_8 and likeCount.
     */
    private var types = 0

    internal lateinit var chapterAdapter: TreeAdapter<RankByTypeBean, BaseBindingHolder<ItemNewRankByTypeChapterBinding>>


    internal val showQuestionFragmentVM: NewShowQuestionFragmentVM by lazy(
        NewShowQuestionFragmentCreateViewModelClosure(this)
    )

    internal val gson: Gson by lazy {
        GsonFactory.getSingletonGson()
    }

    /**
     * 初始化页面数据
     */
    override fun lazyInitData() {
        binding.llParent.apply {
            // Posted so the change runs after the view has been attached and laid out, when
            // layoutParams is set.
            post {
                val layoutParams = layoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                this.layoutParams = layoutParams
            }
        }
        arguments?.let {
            types = it.getInt(TYPES_KEY)
        }
        // 布局加载
        setAdapter()
    }

    /**
     * 页面请求监听注册池
     */
    override fun lazyInitObserver() {
        showQuestionFragmentVM.questionsItemRankState.observe(this) { state ->
            processRequestState(
                state,
                {
                    //请求中显示loading
                    showLoadingDialog()
                },
                NewShowQuestionFragmentChaptersLoadedClosure(this),
                NewShowQuestionFragmentChaptersFailedClosure(this),
                NewShowQuestionFragmentHideLoadingClosure(this)
            )
        }

        // section 更新已点击的章节数据
        showQuestionFragmentVM.questionsItemRankByTypeUpdateState.observe(this) { state ->
            state.map(onSuccess = NewShowQuestionFragmentMergeUpdatedChaptersClosure(this))
        }
    }

    /**
     * 设置一些通用的点击事件
     */
    override fun lazySetListener() {
        //设置刷新监听
        binding.refresh.setOnRefreshListener {
            //刷新数据
            getChapter()
        }
        // 点击重新加载通用方法
        binding.slParent.onRefresh(NewShowQuestionFragmentReloadChaptersClosure(this))
    }

    /**
     * 页面初始化完毕的收尾处理
     */
    override fun lazyInitFinished() {
        // The loading placeholder appears only if the view model holds no chapters yet.
        if (showQuestionFragmentVM.questionDatas.isEmpty()) {
            binding.slParent.showLoading()
        }
        if (types == 0) {
            binding.tvDes.text = "错题本试题再次做对不会自动清除，可在所有错题界面手动移除。"
            binding.llDesParent.visibility = View.VISIBLE
        } else {
            binding.llDesParent.visibility = View.GONE
        }
    }

    private fun setAdapter() {
        //设置recyclerView
        chapterAdapter = TreeAdapter(
            showQuestionFragmentVM.questionDatas,
            onBindViewHolder = NewShowQuestionFragmentSetAdapterClosure(this),
            onCreateViewHolder = NewShowQuestionFragmentCreateChapterHolderClosure
        )
        // Besides launching the exercise, the tapped node's id path is kept so onResume can
        // refresh just that branch.
        chapterAdapter.setOnItemClickListener { adapter, _, position ->
            adapter.items[position].also { item ->
                ActivityUtils.startActivity(
                    DoExerciseActivity.createIntent(
                        context = requireContext(),
                        type = if (types == 0) "TYPE_7" else "TYPE_8",
                        isNewBank = true,
                        chapterId = item.data.id,
                        subCategoryChapterModelMap = item.data.idMap,
                        title = if (types == 0) "错题本" else "试题收藏",
                        true,
                        false
                    )
                )
                // The Gson round trip stores a separate map rather than the node's own idMap, so
                // later edits to the tree don't change the saved path.
                showQuestionFragmentVM.recordIdsMap =
                    gson.fromJson(gson.toJson(item.data.idMap), NewShowQuestionFragmentSaveRecordIdsTypeClosure().type)
            }

        }
        binding.rvList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvList.adapter = chapterAdapter

    }

    private fun updateUIAfterOnResume() {
        // Runs at most once per tap, because recordIdsMap is set to null right after the request.
        // Resuming without a tap sends nothing.
        showQuestionFragmentVM.recordIdsMap?.let {
            val courseTypeName = sp.getString("BIG_SPECIALTY_NAME_KEY")
            val courseTypeSubclassName = sp.getString("SMALL_SPECIALTY_NAME_KEY")
            showQuestionFragmentVM.getUpdateData(
                token, types, courseTypeName, courseTypeSubclassName, gson.fromJson<HashMap<String, String>>(gson.toJson(it), NewShowQuestionFragmentReadRecordIdsTypeClosure().type)
            )
            showQuestionFragmentVM.recordIdsMap = null
        }
    }

    /**
     * 处理更新数据
     *
     * @param updateBean 新章节数据
     * @param itemData   当前已有的数据
     * @param pos        通过position获取当前的需要显示的章节id
     */
    internal fun processNewData(updateBean: QuestionsItemRankByTypeUpdateBean, itemData: MutableList<TreeItemBean<RankByTypeBean>>, pos: Int = 0) {
        // pos is the tree depth, and 0..4 match the five id keys. The recursion stops at the sixth
        // level or when no matching node exists. For example, with idMap {firstId: a, secondId:
        // b}, the top level is rebuilt from dataMap[firstId]. Then node a's child is rebuilt from
        // dataMap[secondId], and node b's child is rebuilt from dataMap[threeId].
        if (pos in 0..4) {
            val content = mutableListOf("firstId", "secondId", "threeId", "fourId", "fiveId")[pos]
            // getOrPut also puts an empty list into dataMap when the level is absent.
            val newData = processChapter(updateBean.dataMap.getOrPut(content) { ArrayList() })
            if (newData.isNotEmpty()) {
                // 将新数据和当前数据进行合并更新
                newData.forEachIndexed { index, bean ->
                    val itemIndex = itemData.indexOfFirst { it.data.id == bean.data.id }
                    // Fresh nodes take expansion state, depth and already-loaded children from the
                    // old node with the same id. Without this, the merge would collapse the tree
                    // and drop loaded sublevels.
                    if (itemIndex >= 0) {
                        newData[index].isOpen = itemData[itemIndex].isOpen
                        newData[index].level = itemData[itemIndex].level
                        newData[index].child = itemData[itemIndex].child
                    }
                }
                itemData.clear()
                itemData.addAll(newData)
                val idx = itemData.indexOfFirst { it.data.id == updateBean.idMap[content] }
                if (idx >= 0) {
                    processNewData(updateBean, itemData[idx].child, pos + 1)
                }
            } else if (updateBean.idMap.containsKey(content)) {
                itemData.clear()
            }
        }
    }

    // 设置新数据
    internal fun setNewData(newData: MutableList<TreeItemBean<RankByTypeBean>>) {
        showQuestionFragmentVM.questionDatas.clear()
        showQuestionFragmentVM.questionDatas.addAll(newData)
        // questionDatas is the same list instance on each call. Submitting an empty list first
        // means the second submit is not a repeat of the list the adapter already holds.
        chapterAdapter.submitList(ArrayList())
        chapterAdapter.submitList(showQuestionFragmentVM.questionDatas)
        // Re-expands the nodes whose isOpen was kept during a merge.
        chapterAdapter.expandAllIsOpenItems(showQuestionFragmentVM.questionDatas)
    }

    /**
     * 获取章节列表
     */
    internal fun getChapter() {
        val courseTypeName = sp.getString("BIG_SPECIALTY_NAME_KEY")
        val courseTypeSubclassName = sp.getString("SMALL_SPECIALTY_NAME_KEY")
        showQuestionFragmentVM.questionsItemRankByTypeFirst(QuestionsItemRankByTypeStateBean(), token, types, courseTypeName, courseTypeSubclassName)
    }

    /**
     * 根据章节获取下一级列表同时显示和添加到列表
     */
    internal fun getSection(item: TreeItemBean<RankByTypeBean>) {
        // Asks for the children one level below item, keyed by its own id.
        showQuestionFragmentVM.questionsItemRankByTypeSecondToFive(
            item.level + 1, QuestionsItemRankByTypeStateBean(item.level + 1, item), token, types, item.data.id
        )
    }

    /**
     * 处理章节数据
     */
    internal fun processChapter(data: MutableList<QuestionsItemRankByTypeFirstModel.CommonRankByTypeExerciseModel>): MutableList<TreeItemBean<RankByTypeBean>> {
        val newData = arrayListOf<TreeItemBean<RankByTypeBean>>()

        data.forEachIndexed { _, bean ->
            val idMap = LinkedHashMap<String, String>()
            // Keys are added in depth order and only when non-empty, so idMap holds exactly the
            // path to this node. It is passed to the exercise screen and later becomes
            // recordIdsMap.
            if (!StringUtils.isEmpty(bean.firstId)) {
                idMap["firstId"] = bean.firstId
            }
            if (!StringUtils.isEmpty(bean.secondId)) {
                idMap["secondId"] = bean.secondId
            }
            if (!StringUtils.isEmpty(bean.threeId)) {
                idMap["threeId"] = bean.threeId
            }
            if (!StringUtils.isEmpty(bean.fourId)) {
                idMap["fourId"] = bean.fourId
            }
            if (!StringUtils.isEmpty(bean.fiveId)) {
                idMap["fiveId"] = bean.fiveId
            }
            // The count depends on the mode: falseCount for types 0, likeCount otherwise. The flag
            // is true only when rankCount is above zero.
            val item = TreeItemBean(
                data = RankByTypeBean(
                    getId(bean), bean.rankName, if (types == 0)
                        bean.falseCount
                    else bean.likeCount,   bean.rankCount>0, idMap
                )
            )
            newData.add(item)
        }
        return newData
    }

    //获取id：取最深一级的非空id
    private fun getId(data: QuestionsItemRankByTypeFirstModel.CommonRankByTypeExerciseModel): String {
        // Ordered deepest first. For example, firstId a, secondId b and the rest empty gives b. If
        // every id is empty, the result is "".
        val ids = arrayOf(
            data.fiveId, data.fourId, data.threeId, data.secondId, data.firstId
        )
        ids.forEach { id ->
            if (!StringUtils.isEmpty(id)) {
                return id
            }
        }
        return ""
    }

    override fun onResume() {
        super.onResume()
        // Skipped while the list is empty, so the first resume after creation doesn't request an
        // update.
        if (chapterAdapter.itemCount > 0) {
            updateUIAfterOnResume()
        }
    }

    companion object {
        private const val TYPES_KEY = "TYPES_KEY"

        /**
         * 获取实例
         */
        fun getInstance(
            types: Int,
        ): NewShowQuestionFragment {
            // types travels in the arguments bundle under TYPES_KEY and is read back in
            // lazyInitData.
            val fragment = NewShowQuestionFragment()
            val bundle = Bundle()
            bundle.putInt(TYPES_KEY, types)
            fragment.arguments = bundle
            return fragment
        }
    }
}
