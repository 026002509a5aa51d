/*
 * Hosts a recruitment search screen: one RecruitListFragment in a ViewPager2 that cannot be
 * swiped, plus controls that edit the RecruitFilterBean held in RecruitListVM.filterBean. Search
 * text, a major chosen in SelectMajorActivity, and experience or education options loaded through
 * SearchApplyingForJobsVM.listTypeJobFair are each written into that bean. The chosen labels go
 * into SearchApplyingForJobsVM's observable fields, which are bound to the layout. The mode string
 * passed to createIntent decides which bean field each popup choice fills.
 */
package com.prinevo.tablet.recruit.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.gson.factory.GsonFactory
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.prinevo.tablet.common.activity.SelectMajorActivity
import com.prinevo.tablet.common.activity.XActivity
import com.prinevo.tablet.common.adapter.ViewPager2Adapter
import com.prinevo.tablet.common.model.ListTypeJobFairModel
import com.prinevo.tablet.common.utils.CommonUtil
import com.prinevo.tablet.recruit.bean.FilterDataBean
import com.prinevo.tablet.recruit.bean.RecruitFilterBean
import com.prinevo.tablet.recruit.databinding.ActivitySearchApplyingForJobsBinding
import com.prinevo.tablet.recruit.fragment.RecruitListFragment
import com.prinevo.tablet.recruit.popup.FilterPopup
import com.prinevo.tablet.recruit.viewmodel.RecruitListVM
import com.prinevo.tablet.recruit.viewmodel.SearchApplyingForJobsVM
import com.zjy.xbase.utils.StringUtils

class SearchApplyingForJobsActivity : XActivity<ActivitySearchApplyingForJobsBinding>() {
    private val fragments: MutableList<Fragment> by lazy {
        mutableListOf()
    }
    /**
     * Mode string read from the "TYPE_KEY" extra in initData. Only "TYPE_RECRUIT" and
     * "TYPE_APPLYING_FOR_JOBS" change the filter bean from the popups; any other value still
     * updates the displayed labels.
     */
    private var curType = "TYPE_RECRUIT"

    private val searchApplyingForJobsVM by lazy {
        getViewModel(this@SearchApplyingForJobsActivity, SearchApplyingForJobsVM::class.java)
    }
    private val recruitListVM by lazy {
        getViewModel(this@SearchApplyingForJobsActivity, RecruitListVM::class.java)
    }
    private val gson by lazy {
        GsonFactory.getSingletonGson()
    }
    /**
     * The launcher is registered at construction, as the result API requires before the activity
     * starts. Results are handled only when the result code is exactly 10000; other codes are
     * ignored.
     */
    private var specialtyResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == 10000) {
                result.data?.apply {
                    val specialty = getStringExtra("SMALL_SPECIALTY_KEY")
                    if (specialty != null) {
                        // If filterBean holds null, the chosen major is dropped without any
                        // message.
                        val filterBean = recruitListVM.filterBean.value
                        filterBean?.apply {
                            // The bean is changed in place and then round-tripped through Gson.
                            // LiveData therefore receives a new RecruitFilterBean instance instead
                            // of the object it already holds.
                            recruitListVM.filterBean.value = gson.fromJson(
                                gson.toJson(filterBean.apply {
                                    courseTypeSubclassId = specialty
                                }), RecruitFilterBean::class.java
                            )
                        }
                    }
                    // The name is handled independently of the id. An empty name falls back to the
                    // default label, while a missing extra leaves the current label unchanged.
                    getStringExtra("SMALL_SPECIALTY_NAME_KEY")?.let {
                        searchApplyingForJobsVM.courseTypeSubclassName.set(
                            if (StringUtils.isEmpty(it)) {
                                "专业名称"
                            } else
                                it
                        )
                    }
                }
            }
        }

    override fun initData() {
        titleBar?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
        // Binding the view model before the fragment is added lets the layout show its label
        // fields from the start.
        binding.vm = searchApplyingForJobsVM
        // A missing extra defaults to "TYPE_RECRUIT", the same value as the field's initial value.
        curType = intent.getStringExtra("TYPE_KEY") ?: "TYPE_RECRUIT"
        fragments.apply {
            add(RecruitListFragment.getInstance(curType, false))
        }
        // Must run after the fragment list is filled, because the adapter's item count and
        // offscreenPageLimit are both read from fragments.size.
        setPagerAdapter()
    }

    override fun initFinished() {}
    override fun setListener() {
        binding.apply {
            //搜索框改变
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                    // Unlike the other handlers, this one mutates the current bean and reassigns
                    // the same instance, so every keystroke triggers a LiveData update.
                    val filterBean = recruitListVM.filterBean.value
                    filterBean?.apply {
                        recruitListVM.filterBean.value =
                            filterBean.apply {
                                condition = charSequence.toString()
                            }
                    }
                }

                override fun afterTextChanged(editable: Editable?) {}
            })
            //修改专业
            llChangeSpecialtyName.setOnClickListener {
                // The extras are read back by specialtyResultLauncher.
                specialtyResultLauncher.launch(
                    SelectMajorActivity.createIntent(
                        context = this@SearchApplyingForJobsActivity,
                        onlyChoose = true,
                        must = false
                    )
                )
            }
            //选择经验要求
            llChangeExperienceRequire.setOnClickListener {
                showLoadingDialog()
                // Inside this listener, it is the clicked view, which is used as the popup anchor.
                // Inside showPopup's callback, it is the chosen FilterDataBean.
                searchApplyingForJobsVM.listTypeJobFair(4, { model ->
                    if (!isDestroyed) {
                        hideLoadingDialog()
                        showPopup(model, it) {
                            searchApplyingForJobsVM.filter2.set(it.str)
                            if (curType == "TYPE_RECRUIT") {
                                val filterBean = recruitListVM.filterBean.value
                                filterBean?.apply {
                                    recruitListVM.filterBean.value = gson.fromJson(
                                        gson.toJson(filterBean.apply {
                                            // In recruit mode, experience goes to
                                            // experienceRequire; in job-applying mode, it goes to
                                            // jobYear.
                                            experienceRequire = it.str
                                        }), RecruitFilterBean::class.java
                                    )
                                }
                            } else if (curType == "TYPE_APPLYING_FOR_JOBS") {
                                val filterBean = recruitListVM.filterBean.value
                                filterBean?.apply {
                                    recruitListVM.filterBean.value = gson.fromJson(
                                        gson.toJson(filterBean.apply {
                                            jobYear = it.str
                                        }), RecruitFilterBean::class.java
                                    )
                                }
                            }
                        }
                    }
                }, {
                    // The failure path follows the same destroyed check and shows the message
                    // passed to this callback as a toast.
                    if (!isDestroyed) {
                        hideLoadingDialog()
                        ToastUtils.show(it)
                    }
                })
            }
            //选择学历要求
            llChangeMinEducation.setOnClickListener {
                showLoadingDialog()
                // Mirrors the experience handler but passes a different type code and writes to
                // filter3.
                searchApplyingForJobsVM.listTypeJobFair(1, { model ->
                    if (!isDestroyed) {
                        hideLoadingDialog()
                        showPopup(model, it) {
                            searchApplyingForJobsVM.filter3.set(it.str)
                            if (curType == "TYPE_RECRUIT") {
                                val filterBean = recruitListVM.filterBean.value
                                filterBean?.apply {
                                    recruitListVM.filterBean.value = gson.fromJson(
                                        gson.toJson(filterBean.apply {
                                            // In recruit mode, education goes to minEducation; in
                                            // job-applying mode, it goes to education.
                                            minEducation = it.str
                                        }), RecruitFilterBean::class.java
                                    )
                                }
                            } else if (curType == "TYPE_APPLYING_FOR_JOBS") {
                                val filterBean = recruitListVM.filterBean.value
                                filterBean?.apply {
                                    recruitListVM.filterBean.value = gson.fromJson(
                                        gson.toJson(filterBean.apply {
                                            education = it.str
                                        }), RecruitFilterBean::class.java
                                    )
                                }
                            }
                        }
                    }
                }, {
                    if (!isDestroyed) {
                        hideLoadingDialog()
                        ToastUtils.show(it)
                    }
                })
            }
        }
    }

    private fun setPagerAdapter() {
        binding.pager.apply {
            (getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
            // Paging is controlled by code only; the user cannot swipe between pages.
            isUserInputEnabled = false
            // Keeps every fragment alive; with the single fragment added in initData, this is 1.
            // An empty list would give 0, which ViewPager2 rejects.
            offscreenPageLimit = fragments.size
            adapter = ViewPager2Adapter(
                this@SearchApplyingForJobsActivity,
                object : ViewPager2Adapter.GetData {
                    override fun getItemCount(): Int {
                        return fragments.size
                    }

                    override fun createFragment(position: Int): Fragment {
                        // Returns the stored instances instead of creating new ones, so the
                        // fragment built in initData is the one shown.
                        return fragments[position]
                    }
                })
        }
    }

    private fun showPopup(
        listTypeJobFairModel: ListTypeJobFairModel,
        clickView: View,
        onClickListener: (FilterDataBean) -> Unit
    ) {
        // Wraps each entry of the model's data list in a FilterDataBean, keeping the server order.
        val data = mutableListOf<FilterDataBean>().apply {
            listTypeJobFairModel.data.forEach {
                add(FilterDataBean(it))
            }
        }
        // An empty option list shows a toast and returns, so no popup is built and the labels stay
        // unchanged.
        if (data.isEmpty()) {
            ToastUtils.show("暂无可选项")
            return
        }
        CommonUtil.processXPopupBuilder(XPopup.Builder(this)).apply {
            dismissOnTouchOutside(true)
            dismissOnBackPressed(true)
            atView(clickView)
            // Each popup is destroyed when dismissed, so a new one is built with fresh data on
            // every click.
            isDestroyOnDismiss(true)
            hasShadowBg(true)
            // The popup is anchored below the view that was tapped.
            popupPosition(PopupPosition.Bottom)
        }.asCustom(FilterPopup(this, data, onClickListener)).show()
    }

    override fun initObserver() {}

    companion object {
        /**
         * The type string becomes the "TYPE_KEY" extra that initData reads into curType.
         */
        fun createIntent(context: Context, type: String): Intent {
            val intent = Intent(context, SearchApplyingForJobsActivity::class.java)
            intent.putExtra("TYPE_KEY", type)
            return intent
        }
    }
}
