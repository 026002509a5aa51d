/*
 * Shows a single-rank answer report. Its data comes from a view model requested with the activity
 * as owner. The data is fetched on first show or on pull-to-refresh, and then fills text views
 * with day, time, counts and rank.
 */
package com.prinevo.tablet.question.fragment

import com.prinevo.tablet.common.fragment.XFragment
import com.prinevo.tablet.common.model.SingleRankModel
import com.prinevo.tablet.question.databinding.FragmentAnswerReportBinding
import com.prinevo.tablet.question.viewmodel.AnswerReportVM

class AnswerReportFragment : XFragment<FragmentAnswerReportBinding>() {

    /**
     * Because the activity is passed as owner, singleRankModel may already hold data when initData
     * runs.
     */
    private val answerReportVM by lazy { getViewModel(requireActivity(), AnswerReportVM::class.java) }

    override fun initData() {
        binding.llParent.apply {
            // Posted so the resize runs after layout; -1 is MATCH_PARENT, so the root fills its
            // parent in both directions.
            post {
                layoutParams = layoutParams.apply {
                    width = -1
                    height = -1
                }
            }
        }

        // A model already held by the view model skips the request; only a null value triggers
        // getData.
        val model = answerReportVM.singleRankModel.value
        if (model == null) {
            getData()
        } else {
            updateUI(model)
        }
    }

    override fun initFinished() {
    }

    override fun initObserver() {
    }

    override fun setListener() {
        binding.slParent.onRefresh { getData() }
    }

    private fun getData() {
        binding.slParent.showLoading(refresh = false)
        // Both callbacks return early when isAdded is false, so views are not touched after the
        // fragment has left its activity.
        answerReportVM.singleRank(token, successCallBack = {
            if (!isAdded) return@singleRank
            binding.slParent.showContent()
            updateUI(it)
        }, failedCallBack = {
            if (!isAdded) return@singleRank
            binding.slParent.showError()
        })
    }

    private fun updateUI(model: SingleRankModel) {
        with(model.data) {
            binding.tvDay.text = trainingDay.toString()
            binding.tvTime.text = totalTime.toString()

            binding.tvCount.text = createCount.toString()
            binding.tvMax.text = highestBankCount.toString()

            binding.tvMyCount.text = totalBank.toString()
            // Shown as rank over total; for example, myRank 3 and rankTotal 40 give "3/40".
            binding.tvMyRank.text = "${myRank}/${rankTotal}"
        }
    }
}
