/*
 * Shows a list of questions fetched by queryFalseBank inside a refreshable layout, and hands them
 * to a child DoExerciseFragment. The data is passed through the activity-scoped
 * DoExerciseFragmentVM. The new-bank flag comes from the fragment arguments. Data loads on the
 * first lazy init only when the shared list is empty, and again on every pull-to-refresh. The
 * buttons forward previous, next and delete actions to the child. An EventBus event switches the
 * layout to its empty state.
 */
package com.prinevo.tablet.question.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import com.prinevo.tablet.common.bean.BaseEventBean
import com.prinevo.tablet.common.fragment.XLazyLoadFragment
import com.prinevo.tablet.common.utils.CommonUtil
import com.prinevo.tablet.question.R
import com.prinevo.tablet.question.databinding.FragmentWrongTopicBinding
import com.prinevo.tablet.question.viewmodel.DoExerciseFragmentVM
import com.prinevo.tablet.question.viewmodel.WrongTopicVM
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WrongTopicFragment : XLazyLoadFragment<FragmentWrongTopicBinding>() {

    companion object {
        const val IS_NEW_BANK_KEY = "IS_NEW_BANK_KEY"
        const val REMOVE_ALL_EXERCISE_BEANS_EVENT= "REMOVE_ALL_EXERCISE_BEANS_EVENT"

        /**
         * Puts isNewBank into the arguments so lazyInitData can read it back after the fragment is
         * recreated.
         */
        fun getInstance(isNewBank: Boolean) : WrongTopicFragment{
            val fragment = WrongTopicFragment()
            val bundle = Bundle().apply {
                putBoolean(IS_NEW_BANK_KEY, isNewBank)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    private var isNewBank: Boolean = false

    /**
     * Both view models are scoped to the hosting activity, so any fragment of that activity asking
     * the same way receives the same instance.
     */
    private val wrongTopicVM : WrongTopicVM by lazy {
        getViewModel(requireActivity(), WrongTopicVM::class.java)
    }

    private val doExerciseFragmentVM: DoExerciseFragmentVM by lazy {
        getViewModel(requireActivity(), DoExerciseFragmentVM::class.java)
    }

    override fun lazyInitData() {
        binding.llParent.apply {
            // The size change is posted so it runs after the view is attached and its layoutParams
            // are set.
            post {
                val layoutParams: ViewGroup.LayoutParams = this.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                this.layoutParams = layoutParams
            }
        }
        arguments?.apply {
            // Falls back to false when the fragment was created without the argument.
            isNewBank = getBoolean(IS_NEW_BANK_KEY, false)
        }
    }

    override fun lazySetListener() {
        binding.slParent.onRefresh{
            getData()
        }
        binding.mbPreQuestion.setOnClickListener {
            (childFragmentManager.findFragmentById(R.id.doExerciseFragment) as DoExerciseFragment).seePreQuestion()
        }
        binding.mbNextQuestion.setOnClickListener {
            (childFragmentManager.findFragmentById(R.id.doExerciseFragment) as DoExerciseFragment).seeNextQuestion()
        }
        binding.mbDelQuestion.setOnClickListener {
            (childFragmentManager.findFragmentById(R.id.doExerciseFragment) as DoExerciseFragment).deleteData()
        }
    }

    override fun lazyInitObserver() {

    }

    override fun lazyInitFinished() {
        // Skips the network call when the shared view model already holds questions from an
        // earlier load.
        if(doExerciseFragmentVM.dataBeans.isEmpty()){
            getData()
        }
    }

    private fun getData(){
        binding.slParent.showLoading(refresh = false)
        // The first callback handles a server reply and the second handles a request failure; both
        // show an error unless a usable reply arrives.
        wrongTopicVM.queryFalseBank(isNewBank, getToken(), sp.getString("BIG_SPECIALTY_NAME_KEY"), sp.getString(
            "SMALL_SPECIALTY_NAME_KEY"), 0, {
            // isAdded guards against touching binding after the fragment has detached, and only
            // status "0" counts as success.
            if(isAdded && it.status == "0"){
                if(it.data.isEmpty()){
                    binding.slParent.showEmpty()
                }else{
                    binding.slParent.showContent()
                    CommonUtil.setExerciseAnswer(it.data, mutableListOf(),true)
                    doExerciseFragmentVM.isSubmit = true
                    doExerciseFragmentVM.questionTypeInfoMap = CommonUtil.processExercise(it.data)
                    // The list is cleared before adding, so a refresh replaces the questions
                    // instead of appending duplicates.
                    doExerciseFragmentVM.dataBeans.clear()
                    doExerciseFragmentVM.dataBeans.addAll(it.data)
                    (childFragmentManager.findFragmentById(R.id.doExerciseFragment) as DoExerciseFragment).updateAdapter(0)
                    // The event is posted 500 ms later, after updateAdapter(0) has refreshed the
                    // child's pages.
                    Handler(Looper.getMainLooper()).postDelayed({
                        EventBus.getDefault().post(BaseEventBean("SHOW_ALL_ANALYSIS_EVENT"))
                    }, 500)
                }
            }else if(isAdded){
                binding.slParent.showError()
            }
        }, {
            if(isAdded){
                binding.slParent.showError()
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean : BaseEventBean){
        // Every other event type is ignored here.
        if(bean.type == REMOVE_ALL_EXERCISE_BEANS_EVENT){
            binding.slParent.showEmpty()
        }
    }
}
