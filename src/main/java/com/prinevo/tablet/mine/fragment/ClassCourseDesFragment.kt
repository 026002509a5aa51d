/*
 * Shows a class course's teacher notes, course detail, recommendation image and a rules link, all
 * read from the ClassCourseVM obtained with the host activity. updateUI runs once from initData
 * and again whenever the view model's success flag turns true. Each section is hidden when its
 * text or URL is empty. The state layout shows its empty view only when all four are hidden.
 */
package com.prinevo.tablet.mine.fragment

import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.drake.statelayout.StateLayout
import com.google.android.material.button.MaterialButton
import com.prinevo.tablet.common.activity.WebViewActivity
import com.prinevo.tablet.common.fragment.XFragment
import com.prinevo.tablet.common.model.CourseClassModel
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.mine.databinding.FragmentClassCourseDesBinding
import com.prinevo.tablet.mine.viewmodel.ClassCourseVM
import com.zjy.xbase.utils.ActivityUtils
import com.zjy.xbase.utils.StringUtils
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

class ClassCourseDesFragment : XFragment<FragmentClassCourseDesBinding>() {

    /**
     * requireActivity throws if the fragment is not attached when this is first read.
     */
    private val classCourseVM: ClassCourseVM by lazy {
        getViewModel(requireActivity(), ClassCourseVM::class.java)
    }

    /**
     * Lazy, so the URL is read once and cached for the fragment's lifetime.
     */
    private val tfgzUrl: String by lazy {
        AppUtil.getInitDataBean().tfgzUrl
    }

    override fun initFinished() {

    }

    override fun initData() {
        // Posted so the layout params are replaced after the view is laid out, stretching it to
        // match_parent in both directions.
        binding.llParent.post {
            binding.llParent.layoutParams =
                binding.llParent.layoutParams.apply {
                    width = LinearLayout.LayoutParams.MATCH_PARENT
                    height = LinearLayout.LayoutParams.MATCH_PARENT
                }
        }
        OverScrollDecoratorHelper.setUpOverScroll(binding.scrollView)
        // The empty view keeps only its main message; nullable lookups skip any view that is
        // missing from the layout.
        binding.slParent.onEmpty {
            findViewById<TextView?>(com.prinevo.tablet.common.R.id.tvSmallDes)?.visibility = View.GONE
            findViewById<MaterialButton?>(com.prinevo.tablet.common.R.id.mbRetry)?.visibility = View.GONE
        }
        updateUI()
    }

    override fun initObserver() {
        classCourseVM.courseClassModelSuccess.observe(this) {
            // Null and false are both ignored, so only a successful load refreshes the UI.
            if (it == true) {
                updateUI()
            }
        }
    }

    override fun setListener() {
        binding.tvRule.setOnClickListener {
            if (!StringUtils.isEmpty(tfgzUrl)) {
                ActivityUtils.startActivity(WebViewActivity.createIntent(requireContext(), tfgzUrl))
            }
        }
    }

    private fun updateUI() {
        // Read again on every call, so a refresh picks up the latest model.
        val data: CourseClassModel.Data = classCourseVM.courseClassModel.data
        binding.tvTeacherDes.text = getTeacherDes(data.teacherlist)
        binding.tvCourseDes.text = data.detail
        // Visibility follows the text actually set, so an empty teacher list gives "" and hides
        // the section.
        binding.llTeacherDes.visibility =
            if (StringUtils.isEmpty(binding.tvTeacherDes.text.toString())) View.GONE else View.VISIBLE
        binding.llCourseDes.visibility =
            if (StringUtils.isEmpty(binding.tvCourseDes.text.toString())) View.GONE else View.VISIBLE
        if (StringUtils.isEmpty(data.imgRecommend)) {
            binding.llCourseImgInfo.visibility = View.GONE
        } else {
            binding.llCourseImgInfo.visibility = View.VISIBLE
            binding.ivCourseInfo.showImage(Uri.parse(data.imgRecommend))
        }
        if (StringUtils.isEmpty(tfgzUrl)) {
            binding.tvRule.visibility = View.GONE
        } else {
            binding.tvRule.visibility = View.VISIBLE
        }
        // For example, with no teachers, no detail and no image but a non-empty tfgzUrl, the
        // content stays visible with only the rule link.
        if (binding.llTeacherDes.visibility == View.GONE
            && binding.llCourseDes.visibility == View.GONE
            && binding.llCourseImgInfo.visibility == View.GONE
            && StringUtils.isEmpty(tfgzUrl)
        ) {
            binding.slParent.showEmpty()
        } else {
            binding.slParent.showContent()
        }
    }

    /**
     * Joins entries as "name:details" with newlines between them: [A/x, B/y] gives "A:x\nB:y", and
     * an empty list gives "".
     */
    private fun getTeacherDes(teacherList: List<CourseClassModel.Data.Teacherlist>): String {
        var s = ""
        teacherList.forEachIndexed { index, teacherlist ->
            s += teacherlist.name + ":" + teacherlist.details
            if (index != teacherList.size - 1) {
                s += "\n"
            }
        }
        return s
    }


}
