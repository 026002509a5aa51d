/*
 * Shows a vertical list of question cards built from the activity-scoped DoExerciseFragmentVM,
 * which other screens can share. initData makes the root container fill its parent and installs
 * the adapter. The adapter receives the values of questionTypeInfoMap together with the view
 * model's dataBeans. When a BaseEventBean of type UPDATE_ADAPTER_EVENT arrives on the main thread,
 * the map is recomputed from dataBeans and a new adapter replaces the old one.
 */
package com.prinevo.tablet.question.fragment

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prinevo.tablet.common.bean.BaseEventBean
import com.prinevo.tablet.common.bean.QuestionTypeInfoBean
import com.prinevo.tablet.common.fragment.XFragment
import com.prinevo.tablet.common.utils.CommonUtil
import com.prinevo.tablet.question.adapter.QuestionCardAdapter
import com.prinevo.tablet.question.databinding.FragmentQuestionCardBinding
import com.prinevo.tablet.question.viewmodel.DoExerciseFragmentVM
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class QuestionCardFragment : XFragment<FragmentQuestionCardBinding>() {

    /**
     * Scoped to the activity, so it must not be touched before the fragment is attached, because
     * requireActivity throws then.
     */
    private val doExerciseVM: DoExerciseFragmentVM by lazy {
        getViewModel(requireActivity(), DoExerciseFragmentVM::class.java)
    }

    override fun initData() {
        val llParent = binding.llParent
        // post defers the resize to a later main-thread pass, after the view has been attached and
        // has layout params from its parent.
        llParent.post {
            val layoutParams = llParent.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            llParent.layoutParams = layoutParams
        }
        setAdapter()
    }

    override fun setListener() {
    }

    override fun initObserver() {
    }

    override fun initFinished() {

    }

    private fun setAdapter() {
        resetAdapter()
        OverScrollDecoratorHelper.setUpOverScroll(binding.rvQuestionCard, OverScrollDecoratorHelper.ORIENTATION_VERTICAL)
    }

    private fun resetAdapter() {
        binding.rvQuestionCard.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // A new adapter is built on every reset, so it holds a fresh snapshot of the map's values.
        var adapter = QuestionCardAdapter(getQuestionInfoBeans(), doExerciseVM.dataBeans)
        //去掉加载动画
        adapter.itemAnimation = null
        binding.rvQuestionCard.adapter = adapter
        // Turning off the item animator stops adapter swaps from animating.
        binding.rvQuestionCard.itemAnimator = null
    }

    /**
     * Cards follow the map's iteration order, and an empty map yields an empty list.
     */
    private fun getQuestionInfoBeans(): MutableList<QuestionTypeInfoBean> {
        val questionTypeInfoBeans = mutableListOf<QuestionTypeInfoBean>()

        for (en in doExerciseVM.questionTypeInfoMap) {
            questionTypeInfoBeans.add(en.value)
        }
        return questionTypeInfoBeans
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean: BaseEventBean) {
        when (bean.type) {
            UPDATE_ADAPTER_EVENT -> {
                // With no data, the recompute is skipped and the list keeps its previous cards.
                if (doExerciseVM.dataBeans.isEmpty()){
                    return
                }
                // The map is reassigned before resetAdapter because getQuestionInfoBeans reads it.
                doExerciseVM.questionTypeInfoMap = CommonUtil.processExercise(doExerciseVM.dataBeans)
                resetAdapter()
            }

        }
    }
    companion object {
        const val UPDATE_ADAPTER_EVENT = "UPDATE_ADAPTER_EVENT"
    }


}
