/*
 * Runs the question-bank network calls and holds their results for the screens. Each public method
 * passes a block or closure object to fire. Most blocks call process on the response, then post it
 * to a matching single-event LiveData or hand it to a callback. Two methods hand their work to
 * separate closure classes and pass this instance along, so those classes can reach its fields.
 * submitSingle uses a second Retrofit service with its own base URL and returns its result on the
 * UI thread.
 */
package com.prinevo.tablet.question.viewmodel

import com.prinevo.tablet.common.bean.SubmitSingleReqBean
import com.prinevo.tablet.common.collections.SingleEventMutableLiveData
import com.prinevo.tablet.common.model.GetSubTypePermissionModel
import com.prinevo.tablet.common.model.HomePageModel
import com.prinevo.tablet.common.model.ListBankBannerModel
import com.prinevo.tablet.common.model.QuestionBankUserFinishModel
import com.prinevo.tablet.common.model.QuestionCategorySelectModel
import com.prinevo.tablet.common.model.QuestionSubCategorySelectModel
import com.prinevo.tablet.common.model.SubmitSingleModel
import com.prinevo.tablet.common.net.Api
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.common.viewmodel.BaseVM
import com.zjy.xbase.net.RetrofitClient
import com.zjy.xbase.utils.ThreadUtils

class QuestionVM : BaseVM() {
    var popupIsShow:Boolean = false
    /**
     * Built once, when the object is made. A non-empty replaceBaseUrl from the debug settings
     * takes the place of the fixed market address, so changing that setting later does not affect
     * an instance that already exists.
     */
    private val payClient = RetrofitClient.getService(Api::class.java, AppUtil.debugModeBean.replaceBaseUrl.ifEmpty { "https://market.shop.example/" })
    var lastSmallSpecialty:String = ""
    var lastSmallSpecialtyName:String = ""

    /**
     * These LiveData fields are declared var. Each fetch block reads its field only when the block
     * runs, so a field reassigned before then gets the result, while observers still attached to
     * the old instance do not.
     */
    var bannerModel = SingleEventMutableLiveData<ListBankBannerModel>()
    var homePageModel = SingleEventMutableLiveData<HomePageModel>()
    var questionBankUserFinishModel = SingleEventMutableLiveData<QuestionBankUserFinishModel>()
    var questionCategorySelectModel = SingleEventMutableLiveData<QuestionCategorySelectModel>()
    /**
     * Holds lists of sub-category data keyed by String. No method in this class writes to it.
     */
    var questionSubCategoryMap: MutableMap<String, List<QuestionSubCategorySelectModel.Data>> = mutableMapOf()
    var getSubTypePermissionModel = SingleEventMutableLiveData<GetSubTypePermissionModel>()
    fun listBankBanner(userId:String,type:String,companyId:String) {
        fire({
            val data = bannerModel
            val model = client.listBankBanner(userId,type,companyId)
            process(model)
            data.postValue(model)
        })
    }

    fun getHomePage(token:String){
        fire({
            val data = homePageModel
            val model = client.getHomePage(token)
            process(model)
            data.postValue(model)
        })

    }
    fun questionBankUserFinish(token:String,courseTypeSubclassName:String){
        fire({
            val data = questionBankUserFinishModel
            val model = client.questionBankUserFinish(token,courseTypeSubclassName)
            process(model)
            data.postValue(model)
        })

    }
    fun questionCategorySelect(
        types:String,
        courseTypeSubclassName:String,
        courseTypeSubclassId:String,
        token:String,
        postValue: Boolean = true,
        successCallBack: (QuestionCategorySelectModel) -> Unit = {}
    ){
        // The request logic lives in a closure object that receives this view model. postValue and
        // successCallBack are passed on unchanged, so how they are used depends on that class.
        fire(QuestionVMFetchQuestionCategoriesClosure(types,courseTypeSubclassName,courseTypeSubclassId,token,this,postValue,successCallBack))
    }
    fun questionSubCategorySelect(
        categoryId:String,
        token:String,
        successCallBack: (String) -> Unit,
        onEmptyCallBack: () -> Unit
    ){
        // Follows the same closure pattern. The closure gets both the empty callback and the
        // success callback, and the success callback takes a String.
        fire(QuestionVMQuestionSubCategorySelectClosure(categoryId,token,this,onEmptyCallBack,successCallBack))
    }
    fun getSubTypePermission(token:String,courseTypeId:String,courseTypeSubclassId:String){
        fire({
            val data = getSubTypePermissionModel
            val model = client.getSubTypePermission(token,courseTypeId,courseTypeSubclassId)
            // Unlike the other fetches, this one skips process and passes an explicit empty second
            // block to fire.
            data.postValue(model)
        },{})
    }
    fun submitSingle(reqBean: SubmitSingleReqBean, successCallBack: (SubmitSingleModel) -> Unit){
        fire({
            // Calls payClient rather than the shared client, so this request goes to the market
            // base URL chosen at construction.
            val model = payClient.submitSingle(reqBean)
            process(model)
            // The callback is posted to the UI thread, so callers can update views no matter which
            // thread fire runs the block on.
            ThreadUtils.runOnUiThread {
                successCallBack(model)
            }
        })
    }

}
