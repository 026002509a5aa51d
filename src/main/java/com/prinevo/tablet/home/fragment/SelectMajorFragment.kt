/*
 * Lets the user pick a first-level specialty and then a second-level one from popups anchored
 * under llParent, keeping the choice in changeMajorBean of a SelectMajorVM obtained through the
 * hosting activity. First-level options come from the cached courseTypeListModel or a
 * courseTypeList request. Second-level options come from courseTypeSubclassMap or a
 * courseTypeSubclassList request keyed by the first-level id. Each pick updates changeMajorBean,
 * refreshes the two labels and posts a ChangeMajorBean on the default EventBus. onResume reloads
 * the saved selection from sp when the company id changed, then redraws the labels.
 */
package com.prinevo.tablet.home.fragment

import android.view.View

import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.prinevo.tablet.common.fragment.XFragment
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.common.utils.CommonUtil
import com.prinevo.tablet.home.bean.ChangeMajorBean
import com.prinevo.tablet.home.bean.MajorBean
import com.prinevo.tablet.home.databinding.FragmentSelectMajorBinding
import com.prinevo.tablet.home.popup.SelectMajorPopup
import com.prinevo.tablet.home.viewmodel.SelectMajorVM
import com.zjy.xbase.utils.ScreenUtils
import com.zjy.xbase.utils.StringUtils

import org.greenrobot.eventbus.EventBus

class SelectMajorFragment : XFragment<FragmentSelectMajorBinding>() {

    /**
     * Lazy and built with requireActivity(), so it must first be read while the fragment is
     * attached.
     */
    private val selectMajorVM by lazy { getViewModel(requireActivity(), SelectMajorVM::class.java) }

    override fun setListener() {
        // 选择大专业
        binding.llBigSpecialty.setOnClickListener {
            // An empty cache triggers a request whose callback opens the popup; otherwise the
            // cached items are mapped to MajorBean(name, id) and shown as type 1.
            if (selectMajorVM.courseTypeListModel.data.isEmpty()) {
                loadBigSpecialty(true)
            } else {
                val list = arrayListOf<MajorBean>()
                selectMajorVM.courseTypeListModel.data.forEach {
                    list.add(MajorBean(it.courseTypeName, it.id))
                }
                showPopup(list, 1)
            }
        }

        // 选择小专业
        binding.llSmallSpecialty.setOnClickListener {
            // Passes the current first-level id, which is cleared after 全部 is picked.
            loadSmallSpecialty(true, selectMajorVM.changeMajorBean.courseTypeId)
        }
    }

    /**
     * Only stores the flag in the view model; nothing in this class reads it.
     */
    fun showAll(state: Boolean) {
        selectMajorVM.showAll = state
    }

    /**
     * isShow false only fills the view model cache, as onResume does; true also opens the type 1
     * popup.
     */
    private fun loadBigSpecialty(isShow: Boolean) {
        selectMajorVM.courseTypeList(AppUtil.initDataBean.companyId) {
            // The callback can arrive after the fragment is detached; returning then avoids
            // requireContext() and binding use in showPopup.
            if (!isAdded) return@courseTypeList
            if (isShow) {
                val list = arrayListOf<MajorBean>()
                it.data.forEach {
                    list.add(MajorBean(it.courseTypeName, it.id))
                }
                showPopup(list, 1)
            }
        }
    }

    private fun loadSmallSpecialty(isShow: Boolean, id: String) {
        // A missing entry and an entry with empty data both lead to a request.
        val it = selectMajorVM.courseTypeSubclassMap[id]
        if (it == null || it.data.isEmpty()) {
            selectMajorVM.courseTypeSubclassList(AppUtil.initDataBean.companyId, id) {
                if (!isAdded) return@courseTypeSubclassList
                // The toast shows whatever isShow is.
                if (it.data.isEmpty()) {
                    ToastUtils.show("当前专业下暂无小专业")
                } else {
                    if (isShow) {
                        val list = arrayListOf<MajorBean>()
                        // Only the first element's sublist supplies the second-level options.
                        it.data[0].sublist.forEach {
                            list.add(MajorBean(it.courseTypeSubclassName, it.id))
                        }
                        showPopup(list, 2)
                    }
                }
            }
        } else {
            if (isShow) {
                val list = arrayListOf<MajorBean>()
                it.data[0].sublist.forEach {
                    list.add(MajorBean(it.courseTypeSubclassName, it.id))
                }
                showPopup(list, 2)
            }
        }
    }

    /**
     * type is handed to the popup and returned in its callback, choosing which half of
     * changeMajorBean is written.
     */
    private fun showPopup(datas: List<MajorBean>, type: Int) {
        CommonUtil.processXPopupBuilder(XPopup.Builder(requireContext()))
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .isDestroyOnDismiss(true)
            .atView(binding.llParent)
            .popupPosition(PopupPosition.Bottom)
            .asCustom(SelectMajorPopup(requireContext(), datas, ScreenUtils.getScreenWidth(), type) { name, id, type ->
                if (type == 1) {
                    // 选择一级专业
                    selectMajorVM.changeMajorBean.courseTypeId = if (name == "全部") "" else id
                    // Picking 全部 clears the first-level id and name. Any first-level pick clears
                    // the second level, so a subclass from the previous first-level cannot stay
                    // selected.
                    selectMajorVM.changeMajorBean.courseTypeName = if (name == "全部") "" else name
                    selectMajorVM.changeMajorBean.courseTypeSubclassId = ""
                    selectMajorVM.changeMajorBean.courseTypeSubclassName = ""
                    // An empty name hides the second-level label.
                    changeUIVisible(if (name == "全部") "" else name)
                    binding.tvBigSpecialty.text = name
                    binding.tvSmallSpecialty.text = "选择二级专业"
                } else {
                    // 选择二级专业
                    selectMajorVM.changeMajorBean.courseTypeSubclassId = id
                    selectMajorVM.changeMajorBean.courseTypeSubclassName = name
                    binding.tvSmallSpecialty.text = name
                }
                // A new ChangeMajorBean is built from the four fields rather than posting
                // changeMajorBean itself.
                EventBus.getDefault().post(
                    ChangeMajorBean(
                        selectMajorVM.changeMajorBean.courseTypeName,
                        selectMajorVM.changeMajorBean.courseTypeId,
                        selectMajorVM.changeMajorBean.courseTypeSubclassName,
                        selectMajorVM.changeMajorBean.courseTypeSubclassId
                    )
                )
            }).show()
    }
    
    override fun onResume() {
        super.onResume()
        val bigSpecialtyName = sp.getString("BIG_SPECIALTY_NAME_KEY")
        val bigSpecialtyId = sp.getString("BIG_SPECIALTY_KEY")
        val smallSpecialtyName = sp.getString("SMALL_SPECIALTY_NAME_KEY")
        val smallSpecialtyId = sp.getString("SMALL_SPECIALTY_KEY")
        // Runs only when the company differs from the one last seen. Example: after a switch from
        // company A to B, curPos becomes -1, the subclass cache is cleared, the selection is
        // replaced by the four sp values and the first-level list is reloaded without a popup.
        if (selectMajorVM.lastCompanyId != AppUtil.initDataBean.companyId) {
            selectMajorVM.lastCompanyId = AppUtil.initDataBean.companyId
            selectMajorVM.curPos = -1
            selectMajorVM.courseTypeSubclassMap.clear()
            selectMajorVM.changeMajorBean.courseTypeId = bigSpecialtyId
            selectMajorVM.changeMajorBean.courseTypeName = bigSpecialtyName
            selectMajorVM.changeMajorBean.courseTypeSubclassId = smallSpecialtyId
            selectMajorVM.changeMajorBean.courseTypeSubclassName = smallSpecialtyName
            loadBigSpecialty(false)
        }
        // The labels are redrawn on every resume, falling back to 全部 and 选择二级专业 when the names are
        // empty.
        binding.tvBigSpecialty.text =
            if (StringUtils.isEmpty(selectMajorVM.changeMajorBean.courseTypeName)) "全部" else selectMajorVM.changeMajorBean.courseTypeName
        binding.tvSmallSpecialty.text =
            if (StringUtils.isEmpty(selectMajorVM.changeMajorBean.courseTypeSubclassName)) "选择二级专业" else selectMajorVM.changeMajorBean.courseTypeSubclassName
        changeUIVisible(selectMajorVM.changeMajorBean.courseTypeName)
    }

    private fun changeUIVisible(name: String?) {
        binding.tvSmallSpecialty.visibility =
            if (StringUtils.isEmpty(name)) View.GONE else View.VISIBLE
    }

    override fun initData() {

    }

    override fun initObserver() {

    }

    override fun initFinished() {

    }
}
