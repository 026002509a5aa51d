/*
 * Shows a list of exam countdowns that can be filtered by a major and a sub-major, with a
 * background image picked by device type. The view model owns the countdown list, the cached major
 * lists and the current filter in changeMajorBean, and the adapter reads that same list. Choosing
 * an entry in SelectMajorPopup writes the filter, redraws the two labels and sets
 * majorChangedEvent to true, which puts the state layout into loading. The state layout's refresh
 * callback clears the list and asks for data again with the current filter. The result observer
 * then shows the empty, content or error state.
 */
package com.prinevo.tablet.home.activity

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.ToastUtils
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.prinevo.tablet.common.activity.XActivity
import com.prinevo.tablet.common.helper.ObservableArrayListHelper
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.common.utils.CommonUtil
import com.prinevo.tablet.common.utils.GlideUtils
import com.prinevo.tablet.home.adapter.ExaminationCalendarAdapter
import com.prinevo.tablet.home.bean.MajorBean
import com.prinevo.tablet.home.databinding.ActivityAllExaminationCalendarBinding
import com.prinevo.tablet.home.popup.SelectMajorPopup
import com.prinevo.tablet.home.viewmodel.AllExaminationCalendarVM
import com.zjy.xbase.utils.ConvertUtils
import com.zjy.xbase.utils.DeviceUtils
import com.zjy.xbase.utils.ScreenUtils
import com.zjy.xbase.utils.StringUtils

/**
 * Description:所有考试日历界面
 */
class AllExaminationCalendarActivity : XActivity<ActivityAllExaminationCalendarBinding>() {

    /**
     * Background image addresses, one for phones and two for tablets by orientation.
     */
    companion object {
        private const val BG_PHONE_IMG_PATH =
            "https://images.example/2023/4/18/7791961171086482008/bg_examination_calendar_for_phone.png"
        private const val BG_PAD_PORTRAIT_IMG_PATH =
            "https://images.example/2023/4/18/8985124050189872147/bg_examination_calendar_for_pad_portrait.png"
        private const val BG_PAD_LANDSCAPE_IMG_PATH =
            "https://images.example/2023/4/18/6581957252395730751/bg_examination_calendar_for_pad_landscape.png"
    }

    private val allExaminationCalendarVM by lazy {
        getViewModel(this, AllExaminationCalendarVM::class.java)
    }
    /**
     * Built on the view model's countdownListBeans itself, so clearing or filling that list
     * changes what the adapter shows.
     */
    private val examinationCalendarAdapter by lazy {
        ExaminationCalendarAdapter(allExaminationCalendarVM.countdownListBeans).apply {
            animationEnable = false
        }
    }

    override fun initData() {
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
        // The orientation is read only once, when initData runs; a tablet in portrait gets the
        // portrait image and a tablet in landscape gets the landscape one.
        val bgImgPath = if (DeviceUtils.isTablet()) {
            if (ScreenUtils.isPortrait()) {
                BG_PAD_PORTRAIT_IMG_PATH
            } else {
                BG_PAD_LANDSCAPE_IMG_PATH
            }
        } else {
            BG_PHONE_IMG_PATH
        }
        GlideUtils.loadImage(this, bgImgPath, binding.ivBg)
    }

    override fun initObserver() {
        // The success branch checks the shared list rather than the response, so an empty list
        // after a successful call shows the empty state.
        allExaminationCalendarVM.getCountdownListResp.observe(this) { back ->
            process(back, {
                if (allExaminationCalendarVM.countdownListBeans.isEmpty()) {
                    binding.slParent.showEmpty()
                } else {
                    binding.slParent.showContent()
                }
            }, {
                binding.slParent.showError()
            })
        }
        // Only a true value moves to loading; a false value is ignored.
        allExaminationCalendarVM.majorChangedEvent.observe(this) {
            if (it) {
                binding.slParent.showLoading()
            }
        }
    }

    override fun setListener() {
        // Clears the old items first so the new response does not add to the stale list.
        binding.slParent.onRefresh {
            resetData()
            getData()
        }
        binding.llBigSpecialty.setOnClickListener {
            // An empty cached list of top-level majors means it has not been fetched yet, so it is
            // loaded and the popup opens when it arrives; otherwise the cache is mapped to
            // MajorBean entries at once.
            if (allExaminationCalendarVM.courseTypeListModel.data.isEmpty()) {
                loadBigSpecialty(true)
            } else {
                val majors = arrayListOf<MajorBean>()
                allExaminationCalendarVM.courseTypeListModel.data.forEach { data ->
                    majors.add(MajorBean(data.courseTypeName, data.id))
                }
                showPopup(majors, 1)
            }
        }
        binding.llSmallSpecialty.setOnClickListener {
            // The sub-major list depends on the currently selected top-level major id, which is
            // empty when "全部" is chosen.
            loadSmallSpecialty(true, allExaminationCalendarVM.changeMajorBean.courseTypeId)
        }
    }

    override fun initFinished() {
        setAdapter()
        updateSpecialtyUI()
        // The loading state appears only when no countdowns are held yet, so data the view model
        // already holds is not hidden behind a loading view.
        if (allExaminationCalendarVM.countdownListBeans.isEmpty()) {
            binding.slParent.showLoading()
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(false).navigationBarColor("#FFFFFF")
            .navigationBarDarkIcon(true).transparentStatusBar().titleBarMarginTop(binding.titleBar)
            .init()
    }

    private fun setAdapter() {
        binding.rv.run {
            itemAnimator = null
            // Constructed with the shared list, the adapter and the lifecycle; the instance itself
            // is not stored.
            ObservableArrayListHelper(
                allExaminationCalendarVM.countdownListBeans,
                examinationCalendarAdapter,
                lifecycle
            )
            layoutManager =
                GridLayoutManager(this@AllExaminationCalendarActivity, 1, RecyclerView.VERTICAL, false)
            adapter = examinationCalendarAdapter
            // Guards against adding a second spacing decoration, which would double the gaps, if
            // setAdapter runs again on the same RecyclerView.
            if (itemDecorationCount == 0) {
                var divider = ConvertUtils.dp2px(2.5f)
                addItemDecoration(GridSpacingItemDecoration(1, divider, true))
            }
        }
    }

    private fun resetData() {
        allExaminationCalendarVM.countdownListBeans.clear()
    }

    private fun getData() {
        val courseTypeId = allExaminationCalendarVM.changeMajorBean.courseTypeId
        val courseTypeSubclassId = allExaminationCalendarVM.changeMajorBean.courseTypeSubclassId
        val examinationCalendarParams = linkedMapOf<String, Any>()
        // The token is always sent; each id is added only when it is not empty, so after choosing
        // "全部" only the token goes out.
        examinationCalendarParams["token"] = token
        if (!StringUtils.isEmpty(courseTypeId)) {
            examinationCalendarParams["courseTypeId"] = courseTypeId
        }
        if (!StringUtils.isEmpty(courseTypeSubclassId)) {
            examinationCalendarParams["courseTypeSubId"] = courseTypeSubclassId
        }
        allExaminationCalendarVM.getCountdownList(examinationCalendarParams)
    }

    private fun loadBigSpecialty(showPopup: Boolean) {
        allExaminationCalendarVM.courseTypeList(AppUtil.initDataBean.companyId) {
            // The response can arrive after the screen is gone, and no popup should be shown on a
            // destroyed activity.
            if (isDestroyed) return@courseTypeList
            if (showPopup) {
                val majors = arrayListOf<MajorBean>()
                it.data.forEach { data ->
                    majors.add(MajorBean(data.courseTypeName, data.id))
                }
                showPopup(majors, 1)
            }
        }
    }

    private fun loadSmallSpecialty(showPopup: Boolean, courseTypeId: String) {
        // Sub-major lists are cached per top-level id; an entry with empty data counts as missing
        // and is fetched again.
        val subClassList = allExaminationCalendarVM.courseTypeSubclassMap[courseTypeId]
        if (subClassList != null && subClassList.data.isNotEmpty()) {
            if (showPopup) {
                val majors = arrayListOf<MajorBean>()
                // Only the first group's sublist is offered, here and in the fetched branch below.
                subClassList.data[0].sublist.forEach { data ->
                    majors.add(MajorBean(data.courseTypeSubclassName, data.id))
                }
                showPopup(majors, 2)
            }
        } else {
            allExaminationCalendarVM.courseTypeSubclassList(
                AppUtil.initDataBean.companyId,
                courseTypeId
            ) {
                if (isDestroyed) return@courseTypeSubclassList
                if (it.data.isEmpty()) {
                    // Shows a toast saying this major has no sub-majors, and no popup appears.
                    ToastUtils.show("当前专业下暂无小专业")
                } else {
                    if (showPopup) {
                        val majors = arrayListOf<MajorBean>()
                        it.data[0].sublist.forEach { data ->
                            majors.add(MajorBean(data.courseTypeSubclassName, data.id))
                        }
                        showPopup(majors, 2)
                    }
                }
            }
        }
    }

    /**
     * The type value 1 means top-level major and 2 means sub-major; the popup hands back the type
     * with the chosen name and id.
     */
    private fun showPopup(datas: List<MajorBean>, type: Int) {
        XPopup.Builder(this).run {
            CommonUtil.processXPopupBuilder(this).dismissOnTouchOutside(true)
                .dismissOnBackPressed(true).isDestroyOnDismiss(true).atView(binding.llSpecialtyParent)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(SelectMajorPopup(this@AllExaminationCalendarActivity, datas,
                    ScreenUtils.getScreenWidth(), type) { clickName, id, selectType ->
                    if (selectType == 1) {
                        // Picking "全部" stores an empty id so getData drops the filter, while the
                        // name "全部" is still stored for the label. Any top-level choice also
                        // clears the sub-major, so a sub-major from the previous major is never
                        // sent. For example, picking a major with id "7" sets courseTypeId to "7"
                        // and empties both sub-major fields.
                        clickName.also { allExaminationCalendarVM.changeMajorBean.courseTypeId = if (it == "全部") "" else id }
                            .also { allExaminationCalendarVM.changeMajorBean.courseTypeName = it }
                            .also { allExaminationCalendarVM.changeMajorBean.courseTypeSubclassId = "" }
                            .also { allExaminationCalendarVM.changeMajorBean.courseTypeSubclassName = "" }
                    } else {
                        // A sub-major choice keeps the top-level major and stores only the
                        // sub-major id and name.
                        clickName.also {
                            allExaminationCalendarVM.changeMajorBean.courseTypeSubclassId = id
                        }
                            .also {
                                allExaminationCalendarVM.changeMajorBean.courseTypeSubclassName =
                                    it
                            }
                    }
                    updateSpecialtyUI()
                    // Posting true triggers the observer in initObserver, which switches the
                    // layout to loading.
                    allExaminationCalendarVM.majorChangedEvent.value = true
                }).show()
        }
    }

    private fun updateSpecialtyUI() {
        val changeMajorBean = allExaminationCalendarVM.changeMajorBean
        binding.tvBigSpecialty.text = changeMajorBean.courseTypeName
        // With no sub-major chosen, the label shows the hint that asks the user to pick a
        // second-level major.
        binding.tvSmallSpecialty.text = if (StringUtils.isEmpty(changeMajorBean.courseTypeSubclassName)) {
            "选择二级专业"
        } else {
            changeMajorBean.courseTypeSubclassName
        }
        // The sub-major label is hidden while "全部" is the top-level choice, because no sub-majors
        // can be listed without a major id.
        binding.tvSmallSpecialty.visibility = if (changeMajorBean.courseTypeName == "全部") {
            View.GONE
        } else {
            View.VISIBLE
        }
    }
}
