/*
 * Shows a fixed empty state instead of a question record: when lazy loading finishes it sets a
 * description, reveals its container and switches the state layout to empty, and the empty-state
 * callback hides the extra views.
 */
package com.prinevo.tablet.question.fragment

import android.view.View
import android.widget.TextView
import com.drake.statelayout.StateLayout
import com.google.android.material.button.MaterialButton
import com.prinevo.tablet.common.fragment.XLazyLoadFragment
import com.prinevo.tablet.question.databinding.FragmentShowQuestionBinding

class EmptyAnswerQuestionRecordFragment : XLazyLoadFragment<FragmentShowQuestionBinding>() {

    override fun lazyInitData() {
    }

    override fun lazySetListener() {
        binding.run {
            // Runs when the empty state is shown; the ?. calls skip any view missing from the
            // empty layout.
            slParent.onEmpty { container, _ ->
                container.findViewById<TextView>(com.prinevo.tablet.common.R.id.tvSmallDes)?.visibility =
                    View.GONE
                container.findViewById<MaterialButton>(com.prinevo.tablet.common.R.id.mbRetry)?.visibility =
                    View.GONE
            }
        }
    }

    override fun lazyInitObserver() {
    }

    override fun lazyInitFinished() {
        binding.run {
            tvDes.text = "章节练习为随机抽取试题，不进入答题记录。"
            llDesParent.visibility = View.VISIBLE
            // Triggers the onEmpty callback above, if it was registered before this runs.
            slParent.showEmpty()
        }
    }

}
