/*
 * Shows a centered popup listing handout categories in a scroll area capped at 45% of screen
 * height, where tapping a category toggles it open or closed. The first time a category opens with
 * no handouts loaded, the handouts are fetched through getNewHandoutsListHelper. Button clicks on
 * a handout come up from the adapter and are passed to onBtnClick along with the current
 * courseBean. Callers set courseBean with changeCourseBean, and the value is read when the click
 * happens.
 */
package com.prinevo.tablet.common.popup

import android.content.Context
import android.widget.ImageView
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.bskim.maxheightscrollview.widgets.MaxHeightNestedScrollView
import com.lxj.xpopup.core.CenterPopupView
import com.hjq.toast.ToastUtils
import com.prinevo.tablet.common.R
import com.prinevo.tablet.common.adapter.NewHandoutsLevel3Adapter
import com.prinevo.tablet.common.bean.NewHandoutsBean
import com.prinevo.tablet.common.helper.GetNewHandoutsListHelper
import com.prinevo.tablet.common.helper.ObservableArrayListHelper
import com.zjy.xbase.utils.ScreenUtils

class NewHandoutsListPopup(
    context: Context,
    lifecycle: Lifecycle,
    private val getNewHandoutsListHelper: GetNewHandoutsListHelper,
    private val categoryDataList: ObservableArrayList<NewHandoutsBean.CategoryBean>,
    private val onBtnClick: (Boolean, NewHandoutsBean.CourseBean, NewHandoutsBean.CategoryBean, NewHandoutsBean.HandoutsBean) -> Unit,
    private val onlyShowPreview: Boolean = false
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_new_handouts_list
    }

    private val nsParent: MaxHeightNestedScrollView by lazy { findViewById(R.id.nsParent) }
    private val rvCategory: RecyclerView by lazy { findViewById(R.id.rvCategory) }
    private val ivClosePopup: ImageView by lazy { findViewById(R.id.ivClosePopup) }

    /**
     * An empty course is used until changeCourseBean is called. The adapter lambda reads this
     * property on each click, so a later change applies without rebuilding the adapter.
     */
    private var courseBean: NewHandoutsBean.CourseBean = NewHandoutsBean.CourseBean("", ObservableField(""))

    private val categoryAdapter by lazy {
        NewHandoutsLevel3Adapter(
            lifecycle,
            categoryDataList,
            { isContractOpenHandouts, categoryBean, handoutBean ->
                onBtnClick(isContractOpenHandouts, courseBean, categoryBean, handoutBean)
            }, true
        )
    }

    override fun onCreate() {
        super.onCreate()
        // For example, a screen height of 2000 px gives a maximum of 900 px, and the list scrolls
        // past that.
        nsParent.setMaxHeight((ScreenUtils.getScreenHeight() * 0.45).toInt())
        setAdapter()
        categoryAdapter.setOnItemClickListener { _, _, position ->
            val item = categoryAdapter.getItem(position) ?: return@setOnItemClickListener
            // A null isOpen counts as closed, so the first tap opens the category.
            item.isOpen.set(!(item.isOpen.get() ?: false))
            // Handouts are fetched only when opening an empty category. Closing keeps the loaded
            // list, so reopening needs no new fetch. On a failed fetch the category is closed
            // again.
            if (item.isOpen.get() == true && item.handoutsList.isEmpty()) {
                //初始化handoutsList
                getNewHandoutsListHelper.handoutsList(item.id, {
                    // Every fetched handout gets its flags set before it is added, so its row
                    // binds in style 2 with the preview-only flag taken from onlyShowPreview.
                    for (handoutsBean in it) {
                        handoutsBean.isStyle2.set(true)
                        handoutsBean.onlyPreview.set(onlyShowPreview)
                    }
                    item.handoutsList.addAll(it)
                    // An empty result shows a toast and collapses the category, and handoutsList
                    // stays empty, so the next open fetches again.
                    if (item.handoutsList.isEmpty()) {
                        ToastUtils.show("暂无数据")
                        item.isOpen.set(false)
                    }
                }, { item.isOpen.set(false) })
            }
        }
        ivClosePopup.setOnClickListener {
            this@NewHandoutsListPopup.dismiss()
        }
    }

    private fun setAdapter() {
        rvCategory.adapter = categoryAdapter
        ObservableArrayListHelper(
            categoryDataList,
            categoryAdapter,
            lifecycle
        )
    }

    /**
     * Only replaces the field. Clicks after this call report the new course.
     */
    fun changeCourseBean(courseBean: NewHandoutsBean.CourseBean) {
        this.courseBean = courseBean
    }

}
