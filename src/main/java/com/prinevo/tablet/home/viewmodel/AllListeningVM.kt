/*
 * Loads a paged list of non-free videos and records course views, both through BaseVM's fire.
 * getData calls noFreeList with the request the caller builds. It hands the response to process,
 * maps each item to a BaseVideoBean, appends them to datas and advances page. It then delivers
 * only the new items on the UI thread.
 */
package com.prinevo.tablet.home.viewmodel

import com.prinevo.tablet.common.bean.BaseVideoBean
import com.prinevo.tablet.common.bean.NoFreeListReqBean
import com.prinevo.tablet.common.viewmodel.BaseVM
import com.prinevo.tablet.home.bean.ChangeMajorBean
import com.zjy.xbase.utils.SPUtils
import com.zjy.xbase.utils.ThreadUtils

class AllListeningVM : BaseVM() {
    // 私藏试听中所有的data
    var datas: MutableList<BaseVideoBean> = mutableListOf()

    /**
     * Starts at 1 and rises once per successful getData; getData never puts it into the request,
     * so callers must read it when filling noFreeListReqBean.
     */
    var page = 1

    /**
     * Names are read from SPUtils once, at construction.
     */
    var changeMajorBean = ChangeMajorBean(
        courseTypeName = SPUtils.getInstance().getString("BIG_SPECIALTY_NAME_KEY"),
        courseTypeSubclassName = SPUtils.getInstance().getString("SMALL_SPECIALTY_NAME_KEY"),
    )

    fun getData(
        noFreeListReqBean: NoFreeListReqBean,
        successCallBack: (data: List<BaseVideoBean>) -> Unit,
        failedCallBack: () -> Unit
    ) {
        fire({
            val beans = mutableListOf<BaseVideoBean>()
            client.noFreeList(noFreeListReqBean).run {
                process(this)
                for (item in this.data) {
                    // One bean per item, in response order; the third argument is always empty and
                    // the two after hwassetId are always 0.
                    beans.add(
                        BaseVideoBean(
                            item.id,
                            item.courseName,
                            "",
                            item.imgUrl,
                            item.hwDuration,
                            item.hwSize,
                            item.hwUrl,
                            item.hwassetId,
                            0,
                            0,
                            item.watchNumber,
                            item.className,
                            item.buyClassId,
                            item.courseTypeName,
                            item.courseTypeSubclassName
                        )
                    )
                }
                // Unlike the news list, datas and page change on the thread running the fire
                // block, before the UI hop.
                datas.addAll(beans)
                page += 1
            }
            // The callback gets only this call's beans, not the whole of datas; an empty response
            // gives an empty list.
            ThreadUtils.runOnUiThread {
                successCallBack(beans)
            }
        }, {
            ThreadUtils.runOnUiThread {
                failedCallBack.invoke()
            }
        })
    }

    /**
     * 更新课程浏览次数
     */
    fun updateBrowseNumber(token: String, id: String) {
        fire({
            // The result is discarded and no failure block is passed, so errors never reach the
            // caller.
            client.updateBrowseNumber(token, id).run { }
        })
    }
}
