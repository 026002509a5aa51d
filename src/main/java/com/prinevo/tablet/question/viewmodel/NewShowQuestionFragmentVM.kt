/*
 * Loads ranked question-category data level by level for a question screen and publishes the
 * results through observable request states. The first-level and second-to-fifth-level loaders
 * share questionsItemRankState, so observers see Success, Error or Complete from whichever request
 * reported last. getUpdateData reports separately through questionsItemRankByTypeUpdateState. Each
 * method hands a remote call and its callbacks to the request helper.
 */
package com.prinevo.tablet.question.viewmodel

import com.kunminx.architecture.domain.message.MutableResult
import com.prinevo.tablet.common.ext.request
import com.prinevo.tablet.common.model.QuestionsItemRankByTypeFirstModel
import com.prinevo.tablet.common.net.RequestState
import com.prinevo.tablet.common.viewmodel.BaseVM
import com.prinevo.tablet.question.bean.QuestionsItemRankByTypeStateBean
import com.prinevo.tablet.question.bean.QuestionsItemRankByTypeUpdateBean
import com.prinevo.tablet.question.bean.RankByTypeBean
import com.prinevo.tablet.question.bean.TreeItemBean
import kotlinx.coroutines.Job

class NewShowQuestionFragmentVM : BaseVM() {

    var recordIdsMap: Map<String, String>? = null

    /**
     * Shared by both level loaders; each of them writes Success, Error or Complete here.
     */
    var questionsItemRankState = MutableResult<RequestState<QuestionsItemRankByTypeStateBean>>()
    var questionDatas = mutableListOf<TreeItemBean<RankByTypeBean>>()


    /**
     * Written only when getUpdateData succeeds; no error or completion state is emitted here.
     */
    var questionsItemRankByTypeUpdateState = MutableResult<RequestState<QuestionsItemRankByTypeUpdateBean>>()


    //筛选首次数据的方法
    fun questionsItemRankByTypeFirst(
        bean: QuestionsItemRankByTypeStateBean,
        token: String,
        types: Int,
        courseTypeName: String,
        courseTypeSubclassName: String
    ) = request({
        client.questionsItemRankByTypeFirst(token, types, courseTypeName, courseTypeSubclassName)
    }, {
        // The caller's bean is filled in place, and that same instance is wrapped in Success, so
        // the caller's reference also holds the response fields.
        bean.status = it.status
        bean.message = it.message
        bean.count = it.count
        bean.resultData = it.data
        questionsItemRankState.value = RequestState.Success(bean)
    }, {
        questionsItemRankState.value = RequestState.Error(it)
    }, {
        questionsItemRankState.value = RequestState.Complete
    })

    //筛选第二级到第五集数据的方法
    fun questionsItemRankByTypeSecondToFive(
        type: Int, bean: QuestionsItemRankByTypeStateBean, token: String, types: Int, id: String
    ) = run {
        // Loading is set before this request starts; the first-level loader does not emit Loading.
        questionsItemRankState.value = RequestState.Loading

        request(
            NewShowQuestionFragmentVMQuestionsItemRankByTypeSecondToFiveClosure(type, token, types, id),
            NewShowQuestionFragmentVMRankByTypeSecondToFiveLoadedClosure(bean, this),
            {
                questionsItemRankState.value = RequestState.Error(it)
            }, {
                questionsItemRankState.value = RequestState.Complete
            })

    }


    //通过筛选到的idsMap得到需要更新的数据
    fun getUpdateData(
        token: String,
        types: Int,
        courseTypeName: String,
        courseTypeSubclassName: String,
        idMap: MutableMap<String, String>
    ) = request({
        // Keys mirror idMap's level keys, so each fetched list is stored under the same level name
        // that selected it.
        val data = mutableMapOf<String, MutableList<QuestionsItemRankByTypeFirstModel.CommonRankByTypeExerciseModel>>()

        if (idMap.containsKey("firstId")) {
            data["firstId"] = client.questionsItemRankByTypeFirst(
                token, types, courseTypeName, courseTypeSubclassName
            ).data
        }

        if (idMap.containsKey("secondId")) {
            // Each deeper level is queried with the id chosen at the level above, e.g. the
            // "threeId" list is loaded using idMap["secondId"]; the levels are fetched one after
            // another in this order.
            data["secondId"] = client.questionsItemRankByTypeSecond(
                token, types, idMap["firstId"].toString()
            ).data
        }

        if (idMap.containsKey("threeId")) {
            data["threeId"] = client.questionsItemRankByTypeThree(
                token, types, idMap["secondId"].toString()
            ).data
        }
        if (idMap.containsKey("fourId")) {
            data["fourId"] = client.questionsItemRankByTypeFour(
                token, types, idMap["threeId"].toString()
            ).data
        }
        if (idMap.containsKey("fiveId")) {
            data["fiveId"] = client.questionsItemRankByTypeFive(
                token, types, idMap["fourId"].toString()
            ).data
        }

        // Pairs the given idMap with the fetched lists so the observer can match each list to its
        // selected id.
        QuestionsItemRankByTypeUpdateBean(idMap, data)
    }, {
        questionsItemRankByTypeUpdateState.value = RequestState.Success(it)
    })

}
