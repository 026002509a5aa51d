/*
 * Shows a two-level picker of course types as two horizontal lists. Choosing an upper entry fills
 * the lower list with that entry's subclasses, and each choice is posted as a ChangeMajorBean on
 * the default EventBus. Shared state lives in SelectMajorVM: curPos marks the chosen upper index,
 * courseTypeSubclassMap caches subclass results by course type id, and changeMajorBean holds the
 * current upper name and id for later subclass taps. onResume calls loadBigSpecialty, which
 * restores the stored choice and passes it to changeSelect; changeSelect serves cached subclasses
 * or falls back to loadSmallSpecialty. The load callbacks use both lateinit adapters, so
 * setAdapter must have run before they arrive.
 */
package com.prinevo.tablet.home.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.ToastUtils
import com.prinevo.tablet.common.fragment.XFragment
import com.prinevo.tablet.common.model.CourseTypeListModel
import com.prinevo.tablet.common.model.CourseTypeSubClassList
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.home.adapter.NewBigSpecialtyAdapter
import com.prinevo.tablet.home.adapter.NewSmallSpecialtyAdapter
import com.prinevo.tablet.home.bean.ChangeMajorBean
import com.prinevo.tablet.home.databinding.FragmentNewSelectMajorBinding
import com.prinevo.tablet.home.viewmodel.SelectMajorVM
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper
import org.greenrobot.eventbus.EventBus

class NewSelectMajorFragment : XFragment<FragmentNewSelectMajorBinding>() {
    /**
     * Looked up with requireActivity() as owner, so curPos and the subclass cache are kept at
     * activity level rather than per fragment view.
     */
    private val selectMajorVM by lazy {
        getViewModel(
            requireActivity(),
            SelectMajorVM::class.java
        )
    }
    private lateinit var bigSpecialtyAdapter: NewBigSpecialtyAdapter
    private lateinit var smallSpecialtyAdapter: NewSmallSpecialtyAdapter

    override fun initData() {
        setAdapter()
    }

    private fun setAdapter() {
        // Starts from the upper list the view model already holds, so a rebuilt view shows earlier
        // data at once until loadBigSpecialty replaces it.
        bigSpecialtyAdapter = NewBigSpecialtyAdapter(
            requireContext(),
            selectMajorVM.courseTypeListModel.data
        ).apply {
            enableItemShowingAnim(true)
            setOnItemClickListener { _, data, position ->
                //设置为未选中
                if (selectMajorVM.curPos >= 0 && selectMajorVM.curPos < bigSpecialtyAdapter.dataSize) {
                    bigSpecialtyAdapter.datas[selectMajorVM.curPos].isSelect = false
                    bigSpecialtyAdapter.notifyItemChanged(selectMajorVM.curPos)
                }

                //设置为选中
                bigSpecialtyAdapter.datas[position].isSelect = true
                bigSpecialtyAdapter.notifyItemChanged(position)
                selectMajorVM.curPos = position

                // This fixed-name entry posts a bean with all four fields empty and empties the
                // lower list, leaving changeMajorBean and the cache as they were.
                if (data.courseTypeName == "全部") {
                    EventBus.getDefault().post(ChangeMajorBean("", "", "", ""))
                    smallSpecialtyAdapter.deleteDatas(smallSpecialtyAdapter.datas)
                } else {
                    EventBus.getDefault().post(ChangeMajorBean(data.courseTypeName, data.id, "", ""))
                    // needScroll is false because a tap restores no stored subclass; the lower
                    // list comes from the cache or a fetch.
                    changeSelect(false, data.courseTypeName, data.id)
                }
            }
        }
        binding.rvBigSpecialty.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = bigSpecialtyAdapter
        }
        OverScrollDecoratorHelper.setUpOverScroll(
            binding.rvBigSpecialty,
            OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL
        )

        // Rebuilds the lower list from the cache for the upper entry at curPos. For example,
        // curPos 2 with a non-empty cached result gives the sublist of that result's first data
        // element. A curPos of -1, an out-of-range index, or a missing or empty cache entry gives
        // an empty list.
        val datas = if (selectMajorVM.curPos >= 0 && selectMajorVM.curPos < selectMajorVM.courseTypeListModel.data.size) {
            selectMajorVM.courseTypeSubclassMap[selectMajorVM.courseTypeListModel.data[selectMajorVM.curPos].id]
                ?.takeIf { it.data.isNotEmpty() }
                ?.data?.get(0)
                ?.sublist
                ?: emptyList()
        } else {
            emptyList()
        }
        smallSpecialtyAdapter = NewSmallSpecialtyAdapter(
            requireContext(),
            datas
        ).apply {
            enableItemShowingAnim(true)
            setOnItemClickListener { _, data, position ->
                //设置为未选中
                var lastSelectPos = -1
                smallSpecialtyAdapter.datas.forEachIndexed { index, sublist ->
                    if (sublist.isSelect) {
                        lastSelectPos = index
                    }
                }
                if (lastSelectPos != -1) {
                    smallSpecialtyAdapter.datas[lastSelectPos].isSelect = false
                    smallSpecialtyAdapter.notifyItemChanged(lastSelectPos)
                }

                //设置为选中
                smallSpecialtyAdapter.datas[position].isSelect = true
                smallSpecialtyAdapter.notifyItemChanged(position)
                // The upper name and id come from changeMajorBean, not the upper adapter, so the
                // bean pairs the subclass with the course type whose subclasses were last loaded.
                EventBus.getDefault().post(
                    ChangeMajorBean(
                        selectMajorVM.changeMajorBean.courseTypeName,
                        selectMajorVM.changeMajorBean.courseTypeId,
                        data.courseTypeSubclassName,
                        data.id
                    )
                )
            }
        }
        binding.rvSmallSpecialty.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = smallSpecialtyAdapter
        }
        OverScrollDecoratorHelper.setUpOverScroll(
            binding.rvSmallSpecialty,
            OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL
        )
    }

    override fun initObserver() {}

    override fun setListener() {}
    /**
     * 加载大专业分类数据
     */
    private fun loadBigSpecialty() {
        // The callback goes on to read courseTypeListModel.data, so it expects the view model to
        // have stored the fetched list by then.
        selectMajorVM.courseTypeList(AppUtil.initDataBean.companyId) {
            // Skips all view work once the fragment is no longer added, since the result may
            // arrive after it has left.
            if (!isAdded) return@courseTypeList
            val bigSpecialty = sp.getString("BIG_SPECIALTY_NAME_KEY")
            // Restores the stored upper name. With duplicate names the last match wins; with no
            // match curPos keeps the -1 set in onResume.
            it.data.forEachIndexed { index, data ->
                if (data.courseTypeName == bigSpecialty) {
                    selectMajorVM.curPos = index
                }
            }
            if (selectMajorVM.curPos != -1 && selectMajorVM.curPos < selectMajorVM.courseTypeListModel.data.size) {
                selectMajorVM.courseTypeListModel.data[selectMajorVM.curPos].isSelect = true
                // needScroll true also asks the subclass load to restore the stored subclass id
                // and scroll to it.
                changeSelect(
                    true,
                    bigSpecialty,
                    selectMajorVM.courseTypeListModel.data[selectMajorVM.curPos].id
                )
            }
            // Replaces the adapter content with the view model list, which now carries the
            // isSelect flag set above.
            bigSpecialtyAdapter.deleteDatas(bigSpecialtyAdapter.datas)
            bigSpecialtyAdapter.addDatas(selectMajorVM.courseTypeListModel.data)
            // An offset of 0 aligns the restored item with the start edge of the list.
            if (selectMajorVM.curPos != -1) {
                (binding.rvBigSpecialty.layoutManager as LinearLayoutManager)
                    .scrollToPositionWithOffset(selectMajorVM.curPos, 0)
            }
        }
    }

    /**
     * Fills the lower list for id, preferring courseTypeSubclassMap; only a missing or empty entry
     * triggers a fetch. On the cached path needScroll is ignored and every subclass ends
     * unselected.
     */
    private fun changeSelect(
        needScroll: Boolean,
        courseTypeName: String,
        id: String
    ) {
        selectMajorVM.courseTypeSubclassMap[id]
            ?.takeIf { it.data.isNotEmpty() } // 检查data是否为空
            ?.also {
                // 更新 bean
                selectMajorVM.changeMajorBean.apply {
                    this.courseTypeName = courseTypeName
                    this.courseTypeId = id
                }


                //设置为未选中
                it.data[0].sublist
                    .forEachIndexed { index, sublist ->
                        selectMajorVM.courseTypeSubclassMap[id]!!.data[0].sublist[index].isSelect =
                            false
                    }
                smallSpecialtyAdapter.deleteDatas(smallSpecialtyAdapter.datas)
                smallSpecialtyAdapter.addDatas(selectMajorVM.courseTypeSubclassMap[id]!!.data[0].sublist)

            } ?: run {
            // 如果条件不满足（不包含键值或data为空），则加载小专业数据
            loadSmallSpecialty(needScroll, courseTypeName, id)
        }
    }

    /**
     * The result is read back from courseTypeSubclassMap[id] with !!, so the view model must have
     * cached it before the callback runs. An empty result shows a toast and clears the list,
     * leaving changeMajorBean unchanged.
     */
    private fun loadSmallSpecialty(
        needScroll: Boolean,
        courseTypeName: String,
        id: String
    ) {
        selectMajorVM.courseTypeSubclassList(
            AppUtil.initDataBean.companyId,
            id
        ) {
            if (!isAdded) return@courseTypeSubclassList

            if (it.data.isEmpty()) {
                ToastUtils.show("当前专业下暂无小专业")
                smallSpecialtyAdapter.deleteDatas(smallSpecialtyAdapter.datas)
            } else {
                // 更新 bean
                selectMajorVM.changeMajorBean.apply {
                    this.courseTypeName = courseTypeName
                    this.courseTypeId = id
                }
                var selectPos = -1
                // Only the restore path from loadBigSpecialty marks the stored subclass id; a tap
                // leaves every subclass unselected.
                if (needScroll) {
                    val smallSpecialty = sp.getString("SMALL_SPECIALTY_KEY")
                    it.data[0].sublist.forEachIndexed { index, sublist ->
                        if (sublist.id == smallSpecialty) {
                            selectMajorVM.courseTypeSubclassMap[id]!!.data[0].sublist[index].isSelect =
                                true
                            selectPos = index
                        }
                    }
                }
                smallSpecialtyAdapter.deleteDatas(smallSpecialtyAdapter.datas)
                smallSpecialtyAdapter.addDatas(selectMajorVM.courseTypeSubclassMap[id]!!.data[0].sublist)
                if (needScroll && selectPos != -1) {
                    (binding.rvSmallSpecialty.layoutManager as LinearLayoutManager)
                        .scrollToPositionWithOffset(selectPos, 0)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads only when nothing is loaded yet or the company id has changed. Resetting curPos
        // and clearing the cache first drops the choices and subclasses that belonged to the old
        // company.
        if (selectMajorVM.courseTypeListModel.data.isEmpty() ||
            selectMajorVM.lastCompanyId != AppUtil.initDataBean.companyId
        ) {
            selectMajorVM.lastCompanyId = AppUtil.initDataBean.companyId
            selectMajorVM.curPos = -1
            selectMajorVM.courseTypeSubclassMap.clear()
            loadBigSpecialty()
        }
    }

    override fun initFinished() {}

}
