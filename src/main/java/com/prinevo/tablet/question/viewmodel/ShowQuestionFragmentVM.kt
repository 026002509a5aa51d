/*
 * Fetches question category and subcategory lists, plus the user's liked categories and
 * subcategories, through the inherited client. Each method passes fire a request block and a
 * failure block. The response goes through process before the caller's success callback, and both
 * callbacks are posted with ThreadUtils.runOnUiThread so they run on the UI thread.
 */
package com.prinevo.tablet.question.viewmodel

import com.prinevo.tablet.common.bean.BaseShowQuestionBean
import com.prinevo.tablet.common.model.CategoryListModel
import com.prinevo.tablet.common.model.SubCategoryListModel
import com.prinevo.tablet.common.model.UserLikeCategoryModel
import com.prinevo.tablet.common.model.UserLikeSubCategory
import com.prinevo.tablet.common.viewmodel.BaseVM
import com.zjy.xbase.utils.ThreadUtils

class ShowQuestionFragmentVM : BaseVM() {
    /**
     * Public, mutable and starts empty, so callers may fill it or replace it outright.
     */
    var beans :MutableList<BaseShowQuestionBean> = ArrayList()

    fun categoryList(types:Int, courseTypeSubclassName:String,token:String,categoryName:String,successCallBack: (CategoryListModel) -> Unit,failedCallBack: () -> Unit){
        // The failure block takes no argument, so failedCallBack tells the caller only that the
        // call failed, not why.
        fire({
            client.categoryList(types,courseTypeSubclassName,token,categoryName).let {
                process(it)
                // This is reached only if process(it) returns without throwing.
                ThreadUtils.runOnUiThread { successCallBack(it) }
            }
        },{ThreadUtils.runOnUiThread { failedCallBack() }})
    }
    fun subcategoryList(types:Int,token:String,categoryId:String,successCallBack: (SubCategoryListModel) -> Unit,failedCallBack: () -> Unit){
        fire({
            client.subcategoryList(types,token,categoryId).let {
                process(it)
                ThreadUtils.runOnUiThread { successCallBack(it) }
            }
        },{ThreadUtils.runOnUiThread { failedCallBack() }})
    }
    fun userLikeCategory(courseTypeSubclassName:String,token:String,categoryName:String,successCallBack: (UserLikeCategoryModel) -> Unit,failedCallBack: () -> Unit){
        fire({
            client.userLikeCategory(courseTypeSubclassName,token,categoryName).let {
                process(it)
                ThreadUtils.runOnUiThread { successCallBack(it) }
            }
        },{ThreadUtils.runOnUiThread { failedCallBack() }})
    }
    fun userLikeSubCategory(token:String,categoryId:String,successCallBack: (UserLikeSubCategory) -> Unit,failedCallBack: () -> Unit){
        // Unlike the other three methods, this one passes closure objects instead of inline
        // lambdas, and only the success closure is given this view model.
        fire(ShowQuestionFragmentVMUserLikeSubCategoryClosure(token,categoryId,this,successCallBack),
            ShowQuestionFragmentVMUserLikeSubCategoryFailedClosure(failedCallBack))
    }
}
