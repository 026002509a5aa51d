/*
 * Loads pages of videos (the liked list, or a non-free list built from a request bean) through the
 * inherited client and maps each item into a BaseVideoBean. Both loaders run inside fire, append
 * each batch to the shared dataBeans list and advance the shared page counter, then post only the
 * new batch to the success callback on the UI thread. On failure the error arguments are dropped,
 * failedCallBack runs on the UI thread, and page and dataBeans stay unchanged.
 */
package com.prinevo.tablet.common.viewmodel

import com.prinevo.tablet.common.bean.BaseVideoBean
import com.prinevo.tablet.common.bean.NoFreeListReqBean
import com.zjy.xbase.utils.SPUtils
import com.zjy.xbase.utils.ThreadUtils

///**
// * 通过vm 请求数据
// */
class VideoPlayerActivityVM : BaseVM(){

    var isSet = false

    /**
     * Next page for likeVideoList; starts at 1 and is bumped after every successful load by either
     * method, so both share one counter.
     */
    var page: Int = 1

    /**
     * Holds every batch from both loaders in arrival order; nothing in this class clears it.
     */
    var dataBeans = mutableListOf<BaseVideoBean>()

    /**
     * Read once from SPUtils when the view model is built, so later changes to the stored value
     * are not seen.
     */
    var courseTypeName: String = SPUtils.getInstance().getString("BIG_SPECIALTY_NAME_KEY")

    var courseTypeSubclassName: String = SPUtils.getInstance().getString("SMALL_SPECIALTY_NAME_KEY")


    /**
     * 点赞视频列表请求
     * @param token
     * @param companyId
     * @param successCallBack
     * @param failedCallBack
     */
    fun likeVideoList(
        token: String,
        companyId: String,
        successCallBack: (List<BaseVideoBean>) -> Unit,
        failedCallBack: () -> Unit
    ) {
        fire({
            // page is read before the increment below, so the first call asks for page 1.
            val responseModel = client.likeVideoList(token, page, companyId)
            process(responseModel)
            val videoBeanList = mutableListOf<BaseVideoBean>()
            responseModel.data.forEach {
                // The eleventh positional argument is fixed at 0L here; the class and course-type
                // fields pass by name.
                val baseVideoBean = BaseVideoBean(
                    it.id,
                    it.title,
                    it.describes,
                    it.firstImage,
                    it.hwDuration,
                    it.hwSize,
                    it.hwUrl,
                    it.hwassetId,
                    it.islike,
                    it.likeNumber,
                    0L,
                    className = it.className,
                    buyClassId = it.buyClassId,
                    courseTypeName = it.courseTypeName,
                    courseTypeSubclassName = it.courseTypeSubclassName
                )
                videoBeanList.add(baseVideoBean)
            }
            // Append and increment happen only after the whole response has mapped, so an
            // exception earlier leaves both untouched.
            dataBeans.addAll(videoBeanList)
            page++
            ThreadUtils.runOnUiThread {
                // Gets this batch only, not the accumulated dataBeans.
                successCallBack(videoBeanList)
            }
        }, { _, _ ->
            ThreadUtils.runOnUiThread {
               // page is not advanced, so a retry asks for the same page.
               failedCallBack()
            }
        })
    }

    //非免费列表接口
    fun getNoFreeList(
        noFreeListReqBean: NoFreeListReqBean,
        successCallBack: (List<BaseVideoBean>) -> Unit,
        failedCallBack: () -> Unit
    ) {
        fire({
            val videoBeanList = mutableListOf<BaseVideoBean>()
            val responseModel = client.noFreeList(noFreeListReqBean)
            process(responseModel)
            responseModel.data.forEach {
                // Description is empty, the like flag is 0 and the tenth slot is 0L; watchNumber
                // fills the eleventh slot, which likeVideoList sets to 0L.
                val baseVideoBean = BaseVideoBean(
                    it.id,
                    it.courseName,
                    "",
                    it.imgUrl,
                    it.hwDuration,
                    it.hwSize,
                    it.hwUrl,
                    it.hwassetId,
                    0,
                    0L,
                    it.watchNumber,
                    className = it.className,
                    buyClassId = it.buyClassId,
                    courseTypeName = it.courseTypeName,
                    courseTypeSubclassName = it.courseTypeSubclassName
                )
                videoBeanList.add(baseVideoBean)
            }
            dataBeans.addAll(videoBeanList)
            // page is not sent with this request, but still advances.
            page++
            ThreadUtils.runOnUiThread {
                successCallBack(videoBeanList)
            }
        }, { _, _ ->
            ThreadUtils.runOnUiThread {
               failedCallBack()
            }
        })
    }

}
