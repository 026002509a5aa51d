/*
 * Shows a list of question categories for one of three modes (wrong-question book, question
 * collection or answer record), each split by test paper or chapter, in a RecyclerView whose rows
 * expand to show sub-categories. The mode and sub-mode come from fragment arguments and drive
 * every request, label and count mapping. Pull-to-refresh and the status-layout retry both do a
 * full reload through loadData. Tapping a collapsed row fetches its children on first use, and
 * tapping a child opens DoExerciseActivity. On resume, fresh category data is merged into the
 * existing rows by id, and then expanded rows reload their children one after another.
 */
package com.prinevo.tablet.question.fragment

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prinevo.tablet.common.bean.BaseShowQuestionBean
import com.prinevo.tablet.common.fragment.XLazyLoadFragment
import com.prinevo.tablet.question.R
import com.prinevo.tablet.question.activity.DoExerciseActivity
import com.prinevo.tablet.question.adapter.ShowQuestionAdapter
import com.prinevo.tablet.question.databinding.FragmentShowQuestionBinding
import com.prinevo.tablet.question.viewmodel.ShowQuestionFragmentVM
import com.zjy.xbase.utils.ActivityUtils

/**
 * Rows are kept twice, in showQuestionAdapter.datas and in questionListVM.beans, and every edit
 * below updates both by index so they stay aligned.
 */
class ShowQuestionFragment : XLazyLoadFragment<FragmentShowQuestionBinding>() {

    companion object{
        /**
         * Argument key whose value picks the mode; lazyInitData falls back to TYPE_WRONG_TOPIC
         * when it is missing.
         */
        const val TYPE_KEY = "TYPE_KEY"
        const val TYPE_WRONG_TOPIC="TYPE_WRONG_TOPIC"//错题本
        const val TYPE_QUESTION_COLLECTION="TYPE_QUESTION_COLLECTION"//试题收藏
        const val TYPE_ANSWER_QUESTION_RECORD="TYPE_ANSWER_QUESTION_RECORD"//答题记录

        /**
         * Argument key for test-paper versus chapter grouping; lazyInitData falls back to
         * SUB_TYPE_TEST_PAGER when it is missing.
         */
        const val SUB_TYPE_KEY = "SUB_TYPE_KEY"
        const val SUB_TYPE_CHAPTER="SUB_TYPE_CHAPTER"//章节
        const val SUB_TYPE_TEST_PAGER="SUB_TYPE_TEST_PAGER"//试卷
    }

    /**
     * Assigned only in setAdapter, which lazyInitData calls, so any use before lazy initialisation
     * throws.
     */
    internal lateinit var showQuestionAdapter: ShowQuestionAdapter
    /**
     * Created on first access; its beans list feeds the adapter and decides in onResume and
     * lazyInitFinished whether data is already loaded.
     */
    internal val questionListVM by lazy {
        getViewModel(this, ShowQuestionFragmentVM::class.java)
    }
    /**
     * Only this fragment's arguments set it, and the adapter flag and click lambdas read it, so it
     * must be set before setAdapter runs.
     */
    internal var curType=TYPE_WRONG_TOPIC
    private var curSubType=SUB_TYPE_TEST_PAGER

    override fun lazyInitData() {
        // Arguments are read before setAdapter because the adapter's record flag and its
        // item-click lambda depend on curType and curSubType.
        arguments?.let {
            curType = it.getString(TYPE_KEY, TYPE_WRONG_TOPIC)
            curSubType = it.getString(SUB_TYPE_KEY, SUB_TYPE_TEST_PAGER)
        }
        //init adapter
        setAdapter()
    }

    override fun lazySetListener() {
        // Both refresh paths reload from scratch; neither keeps expanded rows or loaded children.
        binding.refresh.setOnRefreshListener {
            loadData()
        }
        binding.slParent.onRefresh {
            loadData()
        }
    }

    override fun lazyInitFinished() {
        // The loading state is shown only when no categories are held yet, so a recreated view
        // that already has beans does not flash a spinner.
        if (questionListVM.beans.isEmpty()){
            binding.slParent.showLoading()
        }
        // The hint about wrong answers not being auto-removed applies only to the wrong-question
        // mode; other modes hide the whole hint block.
        if (curType == TYPE_WRONG_TOPIC){
            binding.tvDes.text="错题本试题再次做对不会自动清除，可在所有错题界面手动移除。"
            binding.llDesParent.visibility=View.VISIBLE
        }else{
            binding.llDesParent.visibility=View.GONE
        }
    }

    /**
     * Builds the adapter over questionListVM.beans with two callbacks: a sub-item click that
     * starts the exercise screen, and a card click that loads or toggles children.
     */
    private fun setAdapter(){
        //init adapter
        showQuestionAdapter = ShowQuestionAdapter(
            requireContext(),
            questionListVM.beans,
            { data, _ ->
                val intent = DoExerciseActivity.createIntent(
                    requireContext(),
                    getDoExerciseType(curType),
                    false,
                    data.subId,
                    mutableMapOf(),
                    getTitle(curType),
                    curSubType != SUB_TYPE_TEST_PAGER,
                    curType == TYPE_ANSWER_QUESTION_RECORD
                )
                // Assigning flags replaces any flags already on the intent with just
                // FLAG_ACTIVITY_SINGLE_TOP.
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                ActivityUtils.startActivity(intent)
            },
            curType == TYPE_ANSWER_QUESTION_RECORD
        ).apply {
            enableItemShowingAnim(false)
            setOnChildClickListener(R.id.cardView) { _, _, bean, position ->
                if (bean.subData.isEmpty()) {
                    showLoadingDialog()
                    when (curType) {
                        TYPE_QUESTION_COLLECTION -> {//试题收藏
                            questionListVM.userLikeSubCategory(
                                token,
                                bean.id,
                                ShowQuestionFragmentOpenLikedSubCategoriesClosure(this@ShowQuestionFragment, position),
                                ShowQuestionFragmentLikedSubCategoriesFailedClosure
                            )
                        }
                        TYPE_WRONG_TOPIC, TYPE_ANSWER_QUESTION_RECORD -> {//错题本&&答题记录
                            // The same mapping is used for every categoryList and subcategoryList
                            // call: 0 for the wrong-question book and 1 for the answer record.
                            questionListVM.subcategoryList(
                                if (curType == TYPE_WRONG_TOPIC) 0 else 1,
                                token,
                                bean.id,
                                ShowQuestionFragmentOpenSubCategoriesClosure(
                                    this@ShowQuestionFragment,
                                    position
                                ),
                                ShowQuestionFragmentSubCategoriesFailedClosure
                            )
                        }
                    }
                } else {
                    // Reached only when children are already loaded.
                    openOrClose(position)
                }
            }
        }
        binding.rvList.adapter = showQuestionAdapter
        binding.rvList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // No item animator, so the many notifyItemChanged calls during expand and refresh redraw
        // in place without a change animation.
        binding.rvList.itemAnimator = null

    }

    internal fun openOrClose(pos: Int) {
        // Out-of-range positions are ignored, for example a stale position after diffChapterData
        // removed rows.
        if (pos < 0 || pos >= showQuestionAdapter.dataSize) {
            return
        }
        // The cast assumes every adapter item is a BaseShowQuestionBean. Only the adapter copy is
        // toggled here; the matching bean in questionListVM.beans is not touched.
        val data = (showQuestionAdapter.datas[pos] as BaseShowQuestionBean)
        data.isShow = !data.isShow
        showQuestionAdapter.notifyItemChanged(pos)
    }

    /**
     * Refetches the top-level categories with the same parameters as loadData, but merges them
     * through diffChapterData instead of clearing, so expanded rows and their children survive the
     * update.
     */
    private fun updateUIAfterOnResume(){
        val datas = mutableListOf<BaseShowQuestionBean>()
        val smallSpecialtyName=sp.getString("SMALL_SPECIALTY_NAME_KEY")
        when (curType) {
            TYPE_QUESTION_COLLECTION -> {//试题收藏
                questionListVM.userLikeCategory(
                    smallSpecialtyName,
                    token,
                    if (curSubType == SUB_TYPE_TEST_PAGER) "试卷" else "章节",
                    {
                        // The callback may arrive after the fragment is detached, when binding and
                        // requireContext are no longer usable, so the result is dropped in that
                        // case.
                        if (isAdded){
                            it.data.forEach { temp ->
                                datas.add(
                                    BaseShowQuestionBean(temp.categoryId, temp.categoryName, temp.likeCount)
                                )
                            }
                            diffChapterData(datas)
                        }
                    },
                    ShowQuestionFragmentLikedCategoryRefreshFailedClosure
                )
            }
            TYPE_WRONG_TOPIC, TYPE_ANSWER_QUESTION_RECORD -> {//错题本&&答题记录
                questionListVM.categoryList(
                    if (curType == TYPE_WRONG_TOPIC) 0 else 1,
                    smallSpecialtyName,
                    token,
                    if (curSubType == SUB_TYPE_TEST_PAGER) "试卷" else "章节",
                    {
                        if (isAdded){
                            // In wrong-question mode the third count is fasleCount, otherwise
                            // totalbank; bankcount is always the fourth. For example, fasleCount 3
                            // and bankcount 20 give a row built with 3 and 20.
                            it.data.forEach { temp ->
                                datas.add(
                                    BaseShowQuestionBean(
                                        temp.categoryId,
                                        temp.categoryName,
                                        if (curType == TYPE_WRONG_TOPIC) temp.fasleCount else temp.totalbank,
                                        temp.bankcount
                                    )
                                )
                            }
                            diffChapterData(datas)
                        }
                    },
                    ShowQuestionFragmentCategoryRefreshFailedClosure
                )
            }
        }
    }

    /**
     * Matches fresh rows to current rows by id. An empty fresh list clears everything and shows
     * the empty state; otherwise it updates counts and removes rows missing from the fresh list,
     * but rows that are only in the fresh list are not inserted.
     */
    private fun diffChapterData(datas: MutableList<BaseShowQuestionBean>){
        if (datas.isEmpty()){
            questionListVM.beans.clear()
            showQuestionAdapter.deleteDatas(showQuestionAdapter.datas)
            binding.slParent.showEmpty()
            return
        }
        //show need update item data
        var index = 0
        // A while loop is used because rows are removed during the walk, which changes dataSize.
        while (index < showQuestionAdapter.dataSize){
            val tempData = showQuestionAdapter.datas[index] as BaseShowQuestionBean
            var tag = false
            datas.forEach { temp ->
                if (temp.id == tempData.id){
                    // Only a change in totalCount or doCount triggers a redraw; a row whose counts
                    // match keeps its object and its expanded state.
                    if (temp.totalCount != tempData.totalCount || temp.doCount != tempData.doCount){
                        (showQuestionAdapter.datas[index] as BaseShowQuestionBean).totalCount = temp.totalCount
                        (showQuestionAdapter.datas[index] as BaseShowQuestionBean).doCount = temp.doCount
                        // The size guard protects against questionListVM.beans being shorter than
                        // the adapter list.
                        if (questionListVM.beans.size > index){
                            questionListVM.beans[index].totalCount = temp.totalCount
                            questionListVM.beans[index].doCount = temp.doCount
                        }
                        showQuestionAdapter.notifyItemChanged(index)
                    }
                    tag = true
                }
            }
            // A row with no id match is removed from both lists. index-- then index++ re-checks
            // the same slot: with rows A, B, C and fresh A, C, B is removed at 1 and C, now at 1,
            // is checked next.
            if (!tag){
                showQuestionAdapter.deleteData(index)
                questionListVM.beans.removeAt(index)
                index--
            }
            index++
        }
        // After the merge, reloads the children of every expanded row, starting from position 0.
        updateSectionData()
    }

    /**
     * Walks rows one at a time by recursion. Collapsed rows are skipped at once, while an expanded
     * row issues a request, and the next position is visited only from that request's success
     * callback.
     */
    private fun updateSectionData(pos:Int=0){
        if (pos < showQuestionAdapter.dataSize) {
            val data = (showQuestionAdapter.datas[pos] as BaseShowQuestionBean)
            if (data.isShow) {
                when (curType) {
                    TYPE_QUESTION_COLLECTION -> {//试题收藏
                        questionListVM.userLikeSubCategory(
                            token,
                            data.id,
                            {
                                if (isAdded){
                                    // A server answer with no children collapses the row in both
                                    // lists instead of leaving an empty expanded section.
                                    if (it.data.isEmpty()) {
                                        (showQuestionAdapter.datas[pos] as BaseShowQuestionBean).isShow = false
                                        showQuestionAdapter.notifyItemChanged(pos)
                                        if (questionListVM.beans.size > pos){
                                            questionListVM.beans[pos].isShow = false
                                        }
                                    } else {
                                        // A new list replaces subData, built with the same count
                                        // mapping as the top-level rows for this mode.
                                        val subData = mutableListOf<BaseShowQuestionBean.BaseShowQuestionSubBean>()
                                        it.data.forEach { temp ->
                                            subData.add(
                                                BaseShowQuestionBean.BaseShowQuestionSubBean(
                                                    temp.categorySubId,
                                                    temp.categoryName,
                                                    temp.likeCount
                                                )
                                            )
                                        }
                                        (showQuestionAdapter.datas[pos] as BaseShowQuestionBean).subData=subData
                                        showQuestionAdapter.notifyItemChanged(pos)//update ui
                                        if (questionListVM.beans.size > pos){
                                            questionListVM.beans[pos].subData=subData
                                        }
                                    }
                                    // The chain continues only from here; it stops at the end of
                                    // the list or when a response arrives after the fragment is
                                    // detached.
                                    updateSectionData(pos+1)
                                }
                            },
                            ShowQuestionFragmentLikedSectionReloadFailedClosure
                        )
                    }
                    TYPE_WRONG_TOPIC, TYPE_ANSWER_QUESTION_RECORD -> {//错题本&&答题记录
                        questionListVM.subcategoryList(
                            if (curType == TYPE_WRONG_TOPIC) 0 else 1,
                            token,
                            data.id,
                            {
                                if (isAdded){
                                    if (it.data.isEmpty()) {
                                        (showQuestionAdapter.datas[pos] as BaseShowQuestionBean).isShow = false
                                        showQuestionAdapter.notifyItemChanged(pos)
                                        if (questionListVM.beans.size > pos){
                                            questionListVM.beans[pos].isShow = false
                                        }
                                    } else {
                                        val subData = mutableListOf<BaseShowQuestionBean.BaseShowQuestionSubBean>()
                                        it.data.forEach { temp ->
                                            subData.add(
                                                BaseShowQuestionBean.BaseShowQuestionSubBean(
                                                    temp.categorySubId,
                                                    temp.categoryName,
                                                    if (curType == TYPE_WRONG_TOPIC) temp.fasleCount else temp.totalbank,
                                                    temp.bankcount
                                                )
                                            )
                                        }
                                        (showQuestionAdapter.datas[pos] as BaseShowQuestionBean).subData=subData
                                        showQuestionAdapter.notifyItemChanged(pos)//update ui
                                        if (questionListVM.beans.size > pos){
                                            questionListVM.beans[pos].subData=subData
                                        }
                                    }
                                    updateSectionData(pos+1)
                                }
                            },
                            ShowQuestionFragmentSectionReloadFailedClosure
                        )
                    }
                }
            } else {
                // A collapsed row needs no request, so the walk moves straight to the next
                // position.
                updateSectionData(pos + 1)
            }
        }
    }

    /**
     * Clears both lists before the request, so the list is empty while loading and any expanded
     * state or loaded children are lost.
     */
    private fun loadData(){
        //清空
        questionListVM.beans.clear()
        showQuestionAdapter.deleteDatas(showQuestionAdapter.datas)
        val datas = mutableListOf<BaseShowQuestionBean>()
        val smallSpecialtyName=sp.getString("SMALL_SPECIALTY_NAME_KEY")
        when (curType) {
            TYPE_QUESTION_COLLECTION -> {//试题收藏
                questionListVM.userLikeCategory(
                    smallSpecialtyName,
                    token,
                    if (curSubType == SUB_TYPE_TEST_PAGER) "试卷" else "章节",
                    {
                        if (isAdded){
                            // Ends the pull-to-refresh animation as a success before the rows are
                            // added.
                            binding.refresh.finishRefresh(true)
                            it.data.forEach { temp ->
                                datas.add(
                                    BaseShowQuestionBean(temp.categoryId, temp.categoryName, temp.likeCount)
                                )
                            }
                            // The same objects go into questionListVM.beans and the adapter, so
                            // count or subData edits made through one list also show in the other.
                            questionListVM.beans.addAll(datas)
                            showQuestionAdapter.addDatas(datas)
                            // A successful response with no categories still counts as success for
                            // the refresh header but switches the layout to the empty state.
                            if (showQuestionAdapter.dataSize == 0) {
                                binding.slParent.showEmpty()
                            } else {
                                binding.slParent.showContent()
                            }
                        }
                    },
                    {
                        if (isAdded){
                            // On failure the refresh header is ended as failed. Since the rows
                            // were cleared at the start of loadData, the check that follows
                            // normally ends in the empty state.
                            binding.refresh.finishRefresh(false)
                            if (showQuestionAdapter.dataSize == 0) {
                                binding.slParent.showEmpty()
                            } else {
                                binding.slParent.showContent()
                            }
                        }
                    }
                )
            }
            TYPE_WRONG_TOPIC, TYPE_ANSWER_QUESTION_RECORD -> {//错题本&&答题记录
                questionListVM.categoryList(
                    if (curType == TYPE_WRONG_TOPIC) 0 else 1,
                    smallSpecialtyName,
                    token,
                    if (curSubType == SUB_TYPE_TEST_PAGER) "试卷" else "章节",
                    {
                        if (isAdded){
                            binding.refresh.finishRefresh(true)
                            it.data.forEach { temp ->
                                datas.add(
                                    BaseShowQuestionBean(
                                        temp.categoryId,
                                        temp.categoryName,
                                        if (curType == TYPE_WRONG_TOPIC) temp.fasleCount else temp.totalbank,
                                        temp.bankcount
                                    )
                                )
                            }
                            questionListVM.beans.addAll(datas)
                            showQuestionAdapter.addDatas(datas)
                            if (showQuestionAdapter.dataSize == 0) {
                                binding.slParent.showEmpty()
                            } else {
                                binding.slParent.showContent()
                            }
                        }
                    },
                    {
                        if (isAdded){
                            binding.refresh.finishRefresh(false)
                            if (showQuestionAdapter.dataSize == 0) {
                                binding.slParent.showEmpty()
                            } else {
                                binding.slParent.showContent()
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * Maps the mode to the screen title passed to DoExerciseActivity; an unknown mode yields an
     * empty string.
     */
    private fun getTitle(type:String):String{
        var title=""
        when(type){
            TYPE_WRONG_TOPIC ->{
                title="错题本"
            }
            TYPE_QUESTION_COLLECTION ->{
                title="试题收藏"
            }
            TYPE_ANSWER_QUESTION_RECORD ->{
                title="答题记录"
            }
        }
        return title
    }

    /**
     * Maps the mode to the exercise-type code passed to DoExerciseActivity; an unknown mode yields
     * an empty string.
     */
    private fun getDoExerciseType(type:String):String{
        var title=""
        when(type){
            TYPE_WRONG_TOPIC ->{
                title="TYPE_3_1"
            }
            TYPE_QUESTION_COLLECTION ->{
                title="TYPE_3_2"
            }
            TYPE_ANSWER_QUESTION_RECORD ->{
                title="TYPE_1"
            }
        }
        return title
    }

    override fun onResume() {
        super.onResume()
        // Runs only when categories are already held, so the first appearance relies on loadData;
        // returning from an exercise screen then refreshes counts and children.
        if (questionListVM.beans.isNotEmpty()){
            //update Data
            updateUIAfterOnResume()
        }
    }

    /**
     * Nothing is observed; all results arrive through the callbacks passed to questionListVM.
     */
    override fun lazyInitObserver() {}

}
