/*
 * Holds the state for a question-bank screen: a banner list and a chain of up to five levels of
 * course types. Each public method starts a network call through `client` by way of `request` or
 * `requestWithResult` and returns its `Job`. The outcome is posted into a `MutableResult` holding
 * a `RequestState`, which the screen observes. Rank loads share `questionsItemRankState` and pass
 * `this` to their success closures. `getUpdateData` refetches every level at once and publishes
 * through `questionsItemRankUpdateState`.
 */
package com.prinevo.tablet.question.viewmodel

import com.kunminx.architecture.domain.message.MutableResult
import com.prinevo.tablet.common.ext.request
import com.prinevo.tablet.common.ext.requestWithResult
import com.prinevo.tablet.common.model.ListBankBannerModel
import com.prinevo.tablet.common.model.QuestionsItemRankFirstModel
import com.prinevo.tablet.common.net.RequestState
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.common.viewmodel.BaseVM
import com.prinevo.tablet.question.bean.ChapterBean
import com.prinevo.tablet.question.bean.QuestionsItemRankStateBean
import com.prinevo.tablet.question.bean.QuestionsItemRankUpdateBean
import com.prinevo.tablet.question.bean.TreeItemBean
import kotlinx.coroutines.Job

class NewQuestionVM : BaseVM() {

    var popupIsShow = false
    var recordIdsMap: Map<String, String>? = null

    var lastSmallSpecialty = ""  //保存上次需要展开的第二个item
    var lastSmallSpecialtyName = ""


    /**
     * `listBankBanner` fills this through `requestWithResult`.
     */
    var bannerState = MutableResult<RequestState<ListBankBannerModel>>()
    var bannerData = mutableListOf<ListBankBannerModel.Info>()

    //加载第一排数据(专业类型)
    var questionsItemRankState =
        MutableResult<RequestState<QuestionsItemRankStateBean>>()
    var questionDatas: MutableList<TreeItemBean<ChapterBean>> = mutableListOf()

    //按已选各级类型重新获取的id
    var questionsItemRankUpdateState =
        MutableResult<RequestState<QuestionsItemRankUpdateBean>>()


    //获取题库轮播图
    fun listBankBanner(userId: String, type: String, companyId: String): Job =
        requestWithResult(bannerState) {
            client.listBankBanner(userId, type, companyId)
        }


    fun questionsItemRankFirst(
        bean: QuestionsItemRankStateBean,
        courseTypeName: String,
        courseTypeId: String,
        courseTypeSubclassName: String,
        courseTypeSubclassId: String,
        token: String
    ): Job =
        request({
            // The query map is rebuilt on every call, so `companyId` is read from
            // `AppUtil.initDataBean` when the request runs, not when the VM is created.
            val queryMap = mutableMapOf<String, Any>()
            queryMap["courseTypeName"] = courseTypeName
            queryMap["courseTypeId"] = courseTypeId
            queryMap["courseTypeSubclassName"] = courseTypeSubclassName
            queryMap["courseTypeSubclassId"] = courseTypeSubclassId
            queryMap["token"] = token
            queryMap["companyId"] = AppUtil.initDataBean.companyId
            client.questionsItemRankFirst(queryMap)
        },
            NewQuestionVMRankFirstLoadedClosure(bean, this),
            { questionsItemRankState.value = RequestState.Error(it) },
            { questionsItemRankState.value = RequestState.Complete })


    fun questionsItemRankSecondToFive(
        token: String,
        type: Int,
        bean: QuestionsItemRankStateBean,
        id: String
    ): Job {
        // `Loading` is set synchronously before the request starts. `questionsItemRankFirst` sets
        // no `Loading` state and only posts `Error` or `Complete`.
        questionsItemRankState.value = RequestState.Loading
        return request(
            NewQuestionVMQuestionsItemRankSecondToFiveClosure(type, token, id),
            NewQuestionVMRankSecondToFiveLoadedClosure(bean, this),
            { questionsItemRankState.value = RequestState.Error(it) },
            { questionsItemRankState.value = RequestState.Complete }
        )
    }


    //按idMap中已有的各级类型重新获取id
    fun getUpdateData(
        courseTypeName: String,
        courseTypeId: String,
        courseTypeSubclassName: String,
        courseTypeSubclassId: String,
        token: String,
        idMap: Map<String, String>
    ): Job = request({
        // Results are stored under the same level keys used by `idMap`, from `firstId` through
        // `fiveId`.
        val idsMap = mutableMapOf<String, MutableList<QuestionsItemRankFirstModel.CommonChapterExerciseModel>>()
        //一级类型
        if (idMap.containsKey("firstId")) {
            val oneQueryMap = mutableMapOf<String, Any>()
            oneQueryMap["courseTypeName"] = courseTypeName
            oneQueryMap["courseTypeId"] = courseTypeId
            oneQueryMap["courseTypeSubclassName"] = courseTypeSubclassName
            oneQueryMap["courseTypeSubclassId"] = courseTypeSubclassId
            oneQueryMap["token"] = token
            oneQueryMap["companyId"] = AppUtil.initDataBean.companyId
            idsMap["firstId"] = client.questionsItemRankFirst(oneQueryMap).data
        }

        //二级类型
        if (idMap.containsKey("secondId")) {
            // Each deeper level is fetched with its parent id taken from `idMap`, not from the
            // lists just fetched. For example, `{firstId=a, secondId=b}` fetches level one by
            // course type and level two under `a`, then skips levels three to five. When the
            // parent key is absent, `toString()` on the null lookup gives the text "null".
            idsMap["secondId"] =
                client.questionsItemRankSecond(token, idMap["firstId"].toString()).data
        }

        //三级类型
        if (idMap.containsKey("threeId")) {
            idsMap["threeId"] =
                client.questionsItemRankThree(token, idMap["secondId"].toString()).data
        }

        //四级类型
        if (idMap.containsKey("fourId")) {
            idsMap["fourId"] =
                client.questionsItemRankFour(token, idMap["threeId"].toString()).data
        }

        //五级类型
        if (idMap.containsKey("fiveId")) {
            idsMap["fiveId"] =
                client.questionsItemRankFive(token, idMap["fourId"].toString()).data
        }

        // Pairs a new mutable copy of the selected ids with the freshly fetched lists, so later
        // edits to the bean's map do not change `idMap`.
        QuestionsItemRankUpdateBean(idMap.toMutableMap(), idsMap)

    }, {
        // Only a success handler is passed, so in this code `questionsItemRankUpdateState` only
        // ever receives `Success`.
        questionsItemRankUpdateState.value = RequestState.Success(it)
    })

}
