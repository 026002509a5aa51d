/*
 * Loads question lists and submits finished exercises for the exercise screen, each through
 * BaseVM's fire, which is given a request block and a failure block. The inline request blocks
 * call the client, call process() on the response, then post result.data to the success callback
 * on the UI thread. Their failure blocks post the failed callback to the UI thread. Other methods
 * pass named closure objects to fire, and several of these receive this view model along with the
 * call's arguments. submit takes no callbacks, and the public vars hold session state for callers
 * to read and set.
 */
package com.prinevo.tablet.question.viewmodel

import com.prinevo.tablet.common.bean.QuestionBankModel
import com.prinevo.tablet.common.bean.SubmitBanksReqBean
import com.prinevo.tablet.common.model.QuestionBankUserFinishListModel
import com.prinevo.tablet.common.viewmodel.BaseVM
import com.zjy.xbase.utils.ThreadUtils

/**
 * The closure-based methods pass this instance to their closures, so those closures can reach the
 * public state fields declared here.
 */
class DoExerciseActivityVM : BaseVM() {
/**-----------------------------------------------------------------------------------------------
 * 顺序练习~~~~~~~~~~~~~
 *----------------------------------------------------------------------------------------------*/
    /**题库收藏列表及做题分页索引等**/
    var questionBankUserFinishListModel = QuestionBankUserFinishListModel()
    /** 当前做题已用时长  */
    var doQuestionTime : Long = 0
    /** 继续上次上次顺序做题，查询已做的索引，顺序做题  */
    fun questionBankUserFinishList(
        token: String,
        categorySubId: String,
        successCallBack: (QuestionBankUserFinishListModel) -> Unit,
        failedCallBack: () -> Unit
    ) = fire(
        DoExerciseActivityVMQuestionBankUserFinishListClosure(token, categorySubId, this, successCallBack),
        DoExerciseActivityVMFinishListFailedClosure(failedCallBack)
    )

  /** 题库请求发起  */
    fun questionBankSelect(
        data: Map<String, Any>, successCallBack: (List<QuestionBankModel.DoExerciseBeanModel>) -> Unit ,
        failedCallBack :  () -> Unit
    ) = fire({
        // The request map is passed to the client as given, so the caller must fill in every query
        // parameter.
        val result = client.questionBankSelect(data)
        // The success callback is reached only if process() returns without throwing, so a
        // response that fails here never reaches the caller as data.
        result.process()
        // The callback is posted to the UI thread because the caller may update views with the
        // returned list.
        ThreadUtils.runOnUiThread {
            successCallBack(result.data)
        }
    },{
        // Failure is also posted to the UI thread so the caller can react on screen, and it
        // receives no error details.
        ThreadUtils.runOnUiThread {
            failedCallBack()
        }
    })

/**-----------------------------------------------------------------------------------------------
 * 手动选题~~~~~~~~~~~~~
 *----------------------------------------------------------------------------------------------*/
    fun questionBankList(
        reqData: Map<String, Any>,
        successCallBack: (List<QuestionBankModel.DoExerciseBeanModel>) -> Unit,
        failedCallBack: () -> Unit
    ) = fire({
        // Same call pattern as questionBankSelect, but against the manual-selection list endpoint.
        val result = client.questionBankList(reqData)
        result.process()
        ThreadUtils.runOnUiThread {
            successCallBack(result.data)
        }
    },{
        ThreadUtils.runOnUiThread {
            failedCallBack()
        }
    })

    /**-----------------------------------------------------------------------------------------------
     * 书签~~~~~~~~~~~~~
     *----------------------------------------------------------------------------------------------*/
    fun questionBankUserFinishListBank(
        token: String,
        categorySubId: String,
        types: Int,
        successCallBack: (List<QuestionBankModel.DoExerciseBeanModel>) -> Unit,
        failedCallBack: () -> Unit
    ) = fire(
        DoExerciseActivityVMQuestionBankUserFinishListBankClosure(token, categorySubId, types, this, successCallBack),
        DoExerciseActivityVMFinishListBankFailedClosure(failedCallBack)
    )

/**-----------------------------------------------------------------------------------------------
 * 综合练习~~~~~~~~~~~~~
 *----------------------------------------------------------------------------------------------*/
    fun listMiniappsQuestionAll(
        token: String,
        isNewBank: Boolean,
        companyId: String,
        courseTypeSubclassName: String,
        successCallBack: (List<QuestionBankModel.DoExerciseBeanModel>) -> Unit,
        failedCallBack: () -> Unit
    ) = fire({
        // The Boolean flag is sent as an integer, for example isNewBank = true is sent as 1 and
        // false as 0, in front of companyId and courseTypeSubclassName.
        val reqContent = client.listMiniappsQuestionAll(
            token,
            if (isNewBank) {
                1
            } else {
                0
            },
            companyId, courseTypeSubclassName
        )
        // As in the other inline requests, the data is handed back only after process() has
        // returned.
        reqContent.process()
        ThreadUtils.runOnUiThread {
            successCallBack(reqContent.data)
        }
    },{
        ThreadUtils.runOnUiThread {
            failedCallBack()
        }
    })

    /**-----------------------------------------------------------------------------------------------
     * 易错题、错题收藏、强化练习~~~~~~~~~~~~~
     *----------------------------------------------------------------------------------------------*/
    /**
     * 易错题、错题收藏、强化练习 题库列表
     */
    fun questionsRankListByRankId(
        reqData: Map<String, String>,
        successCallBack: (List<QuestionBankModel.DoExerciseBeanModel>) -> Unit,
        failedCallBack: () -> Unit
    ) = fire(
        DoExerciseActivityVMQuestionsRankListByRankIdClosure(reqData, this, successCallBack),
        DoExerciseActivityVMRankListByRankIdFailedClosure(failedCallBack)
    )

    /**
     * 正确率榜单 查询知识点列表
     */
    fun questionsRankListByType(
        reqData: Map<String, String>,
        successCallBack: (List<QuestionBankModel.DoExerciseBeanModel>) -> Unit,
        failedCallBack: () -> Unit
    ) = fire(
        DoExerciseActivityVMQuestionsRankListByTypeClosure(reqData, this, successCallBack),
        DoExerciseActivityVMRankListByTypeFailedClosure(failedCallBack)
    )

/**-----------------------------------------------------------------------------------------------
 * 结束答题上传~~~~~~~~~~~~~
 *----------------------------------------------------------------------------------------------*/
    /**结束练习，提交用户做的题以及各种打点等**/
    fun submit(map: Map<String, Any>, bean: SubmitBanksReqBean) = fire(DoExerciseActivityVMSubmitClosure(map, bean))
    /** 续接上次进度？  */
    var isContinue = false

    /**
     * Starts at 0 and is not read or written by any method in this class, so callers set and
     * consume it themselves.
     */
    var jumpToPos = 0
}
