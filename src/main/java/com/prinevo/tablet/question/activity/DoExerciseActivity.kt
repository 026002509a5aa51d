/*
 * Runs a practice session. Settings come from the launch intent, questions are fetched through
 * DoExerciseActivityVM by type, and a timer counts elapsed seconds. The questions are stored in
 * DoExerciseFragmentVM, which the question-card popup also receives. Submitting scores each
 * question locally, uploads the answers, marks the session submitted and opens
 * ExerciseEvaluationActivity; a "do again" result from that page restores the unanswered backup
 * and starts over. EventBus events trigger submission, close the card popup and send question data
 * to the report page.
 */
package com.prinevo.tablet.question.activity

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.google.gson.Gson
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.prinevo.tablet.common.activity.XActivity
import com.prinevo.tablet.common.bean.BaseEventBean
import com.prinevo.tablet.common.bean.QuestionBankModel
import com.prinevo.tablet.common.bean.SubmitBanksReqBean
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.common.utils.CommonUtil
import com.prinevo.tablet.question.R
import com.prinevo.tablet.question.databinding.ActivityDoExerciseBinding
import com.prinevo.tablet.question.fragment.DoExerciseFragment
import com.prinevo.tablet.question.fragment.QuestionCardFragment
import com.prinevo.tablet.question.popup.ShowQuestionCardPopup
import com.prinevo.tablet.question.viewmodel.DoExerciseActivityVM
import com.prinevo.tablet.question.viewmodel.DoExerciseFragmentVM
import com.zjy.xbase.utils.ScreenUtils
import com.zjy.xbase.utils.ThreadUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Timer
import java.util.TimerTask

/**
 * 做题：按类型取题，逐题作答（自动保存），交卷后评分并显示答题报告与解析
 */
class DoExerciseActivity : XActivity<ActivityDoExerciseBinding>() {

    /**
     * Holds the intent extra keys shared by createIntent and initData, the type codes that
     * getAndSetData switches on, and the EventBus event names handled in onEvent.
     */
    companion object {
        private const val TYPE_KEY = "TYPE_KEY"
        private const val IS_NEW_BANK_KEY = "IS_NEW_BANK_KEY"
        private const val ID_KEY = "ID_KEY"
        private const val ID_MAP_KEY = "ID_MAP_KEY"
        private const val TITLE_KEY = "TITLE_KEY"
        private const val IS_RESOURCE_BANK_KEY = "IS_RESOURCE_BANK_KEY"
        private const val IS_COMPREHENSIVE_KEY = "IS_COMPREHENSIVE_KEY"

        /**
         * TYPE_1 is also the default when the extra is missing; it falls to the else branch of
         * getAndSetData, which queries by categorySubId.
         */
        const val TYPE_1 = "TYPE_1" //章节练习、试卷、答题记录（旧题库）
        const val TYPE_2 = "TYPE_2" //智能组卷
        const val TYPE_3_1 = "TYPE_3_1" //错题本
        const val TYPE_3_2 = "TYPE_3_2" //试题收藏
        const val TYPE_4 = "TYPE_4" //每日一练
        const val TYPE_5 = "TYPE_5" //随机抽题
        const val TYPE_6 = "TYPE_6" //新题库章节练习
        const val TYPE_7 = "TYPE_7" //新题库错题本
        const val TYPE_8 = "TYPE_8" //新题库试题收藏

        /**
         * onEvent handles the requests: GET is answered with SEND_EXERCISE_DATA_SUCCESS_EVENT
         * carrying the questions as JSON, QUESTION_SUBMIT runs submitData, and CLOSE dismisses the
         * card popup.
         */
        const val GET_EXERCISE_DATA_EVENT = "GET_EXERCISE_DATA_EVENT"
        const val SEND_EXERCISE_DATA_SUCCESS_EVENT = "SEND_EXERCISE_DATA_SUCCESS_EVENT"
        const val QUESTION_SUBMIT_EVENT = "QUESTION_SUBMIT_EVENT"
        const val CLOSE_QUESTION_CARD_POPUP_EVENT = "CLOSE_QUESTION_CARD_POPUP_EVENT"

        /**
         * @param chapterId 小节、试卷或章节的id，新题库为最后一级的id
         * @param subCategoryChapterModelMap 新题库各级id（firstId…fiveId）
         * @param isResourceBank 章节题：可逐题查看解析；试卷交卷后才显示解析
         * @param isComprehensive 接着上次的作答继续，并定位到最后做的题
         */
        fun createIntent(
            context: Context,
            type: String,
            isNewBank: Boolean,
            chapterId: String,
            subCategoryChapterModelMap: Map<String, String>,
            title: String,
            isResourceBank: Boolean,
            isComprehensive: Boolean
        ): Intent {
            return Intent(context, DoExerciseActivity::class.java).apply {
                putExtra(TYPE_KEY, type)
                putExtra(IS_NEW_BANK_KEY, isNewBank)
                putExtra(ID_KEY, chapterId)
                // The id map is sent as JSON text; initData parses it back into a map.
                putExtra(ID_MAP_KEY, Gson().toJson(subCategoryChapterModelMap))
                putExtra(TITLE_KEY, title)
                putExtra(IS_RESOURCE_BANK_KEY, isResourceBank)
                putExtra(IS_COMPREHENSIVE_KEY, isComprehensive)
            }
        }
    }

    /**
     * Holds the fetch calls, the elapsed seconds, the continue flag and the jump position used by
     * setData.
     */
    private val doExerciseActivityVM: DoExerciseActivityVM by lazy {
        getViewModel(this, DoExerciseActivityVM::class.java)
    }

    /**
     * Holds the questions, their unanswered backup, the submitted flag and the type settings; the
     * question-card popup gets this same instance.
     */
    private val doExerciseFragmentVM: DoExerciseFragmentVM by lazy {
        getViewModel(this, DoExerciseFragmentVM::class.java)
    }

    private val gson: Gson by lazy(DoExerciseActivitySingletonGsonClosure)

    /**
     * These defaults apply until initData reads the intent. A true isResourceBank lets the
     * analysis button show before submission; see updateSubmitState.
     */
    private var type = TYPE_1
    private var isNewBank = false
    private var id = ""
    private var idMap: Map<String, String> = linkedMapOf()
    private var isResourceBank = true
    /**
     * Ticks once a second. startTimer replaces it, and it is cancelled on submit, on a finishing
     * pause and on destroy.
     */
    private var timer: Timer? = null

    /**
     * Built on first show and reused afterwards; a tap outside or the back key closes it.
     */
    private val questionCardPopup: BasePopupView by lazy {
        CommonUtil.processXPopupBuilder(XPopup.Builder(this))
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asCustom(ShowQuestionCardPopup(this, doExerciseFragmentVM))
    }

    /**
     * Registered as a field, so it exists before the activity starts, as the Activity Result API
     * requires. Only the do-again result restarts the session; every other result is ignored.
     */
    private val evaluationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.data?.getStringExtra(ExerciseEvaluationActivity.RESULT_KEY) == ExerciseEvaluationActivity.RESULT_DATA_DO_AGAIN) {
            doAgain()
        }
    }

    override fun initData() {
        type = intent.getStringExtra(TYPE_KEY) ?: TYPE_1
        isNewBank = intent.getBooleanExtra(IS_NEW_BANK_KEY, false)
        id = intent.getStringExtra(ID_KEY) ?: ""
        // A missing extra parses "{}" to an empty map. Null keys or values are dropped while
        // copying, so idMap holds no nulls and keeps its insertion order.
        val map: Map<String?, String?>? = gson.fromJson(intent.getStringExtra(ID_MAP_KEY) ?: "{}", DoExerciseActivityIdMapTypeTokenClosure().type)
        idMap = LinkedHashMap<String, String>().apply {
            map?.forEach { (k, v) -> if (k != null && v != null) put(k, v) }
        }
        isResourceBank = intent.getBooleanExtra(IS_RESOURCE_BANK_KEY, true)
        // When set, processData merges the previous attempt's answers and jumps to the position
        // returned by the merge.
        doExerciseActivityVM.isContinue = intent.getBooleanExtra(IS_COMPREHENSIVE_KEY, false)

        // titleBar may be null, and then no title or back handler is set; the left button closes
        // the page.
        titleBar?.apply {
            title = intent.getStringExtra(TITLE_KEY) ?: ""
            setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(titleBar: TitleBar) {
                    super.onLeftClick(titleBar)
                    finish()
                }
            })
        }

        doExerciseFragmentVM.curType = type
        // Only types 6 to 8 use the firstId to fiveId map. isIntelligentPaper is 1 only for TYPE_2
        // and is sent again in the submit map.
        doExerciseFragmentVM.useFirstToFiveId = type == TYPE_6 || type == TYPE_7 || type == TYPE_8
        doExerciseFragmentVM.isIntelligentPaper = if (type == TYPE_2) 1 else 0

        // Landscape shows the inline card view and hides the card button. Portrait does the
        // reverse and opens the card as a popup instead.
        val landscape = !ScreenUtils.isPortrait()
        binding.mbQuestionCard.visibility = if (landscape) View.GONE else View.VISIBLE
        findViewById<View>(R.id.questionCard)?.visibility = if (landscape) View.VISIBLE else View.GONE
        updateSubmitState()

        // A non-empty shared list means questions are already loaded, so no fetch is made; only
        // the timer restarts, and it continues from the view model's count.
        if (doExerciseFragmentVM.dataBeans.isEmpty()) {
            getAndSetData()
        } else {
            startTimer()
        }
    }

    override fun initObserver() {
    }

    override fun setListener() {
        // If the fragment is not found, these clicks do nothing.
        binding.mbPreQuestion.setOnClickListener { doExerciseFragment()?.seePreQuestion() }
        binding.mbNextQuestion.setOnClickListener { doExerciseFragment()?.seeNextQuestion() }
        binding.mbSeeAnalysis.setOnClickListener { doExerciseFragment()?.seeAnalysis() }
        binding.mbQuestionCard.setOnClickListener { questionCardPopup.show() }
        binding.mbSubmit.setOnClickListener { submitData() }
    }

    override fun initFinished() {
    }

    private fun doExerciseFragment(): DoExerciseFragment? =
        supportFragmentManager.findFragmentById(R.id.doExerciseFragment) as? DoExerciseFragment

    /**
     * 按做题类型取题
     */
    private fun getAndSetData() {
        // processData or the failed lambda hides this dialog; both skip that step once the
        // activity is destroyed.
        showLoadingDialog()
        val smallSpecialtyName = sp.getString("SMALL_SPECIALTY_NAME_KEY")
        val failed: () -> Unit = {
            if (!isDestroyed) {
                hideLoadingDialog()
                ToastUtils.show("获取试题失败，请重试")
            }
        }
        // Each type calls a different endpoint, and every path ends in processData or failed. Any
        // type without its own branch queries by categorySubId together with the new-bank flag.
        when (type) {
            TYPE_2 -> doExerciseActivityVM.questionBankList(
                mapOf("userId" to token, "courseTypeSubclassName" to smallSpecialtyName, "isintelligentPaper" to 1),
                ::processData, failed
            )

            // Both types use the same endpoint; TYPE_3_1 passes 0 and TYPE_3_2 passes 1.
            TYPE_3_1, TYPE_3_2 -> doExerciseActivityVM.questionBankUserFinishListBank(
                token, id, if (type == TYPE_3_1) 0 else 1, ::processData, failed
            )

            TYPE_4 -> doExerciseActivityVM.listMiniappsQuestionAll(
                token, isNewBank, AppUtil.getInitDataBean().companyId, smallSpecialtyName, ::processData, failed
            )

            TYPE_5 -> doExerciseActivityVM.questionBankSelect(
                mapOf("userId" to token, "categoryId" to id, "isRandom" to 1, "isNewBank" to if (isNewBank) 1 else 0),
                ::processData, failed
            )

            TYPE_6 -> {
                // The JSON round trip gives a separate copy of idMap with nullable entries, which
                // rankReqData then filters.
                val reqData: Map<String?, String?> = gson.fromJson(gson.toJson(idMap), DoExerciseActivityGetAndSetDataDataClosure().type)
                doExerciseActivityVM.questionsRankListByRankId(rankReqData(reqData), ::processData, failed)
            }

            TYPE_7, TYPE_8 -> {
                val reqData: Map<String?, String?> = gson.fromJson(gson.toJson(idMap), DoExerciseActivityRankByTypeMapTypeTokenClosure().type)
                // types is "0" for TYPE_7 and "1" for TYPE_8.
                doExerciseActivityVM.questionsRankListByType(
                    rankReqData(reqData).apply { put("types", if (type == TYPE_7) "0" else "1") }, ::processData, failed
                )
            }

            else -> doExerciseActivityVM.questionBankSelect(
                mapOf("userId" to token, "categorySubId" to id, "isNewBank" to if (isNewBank) 1 else 0),
                ::processData, failed
            )
        }
    }

    /**
     * Drops null entries, then adds token and rankId, overwriting any keys of those names from the
     * map. For example, {firstId=a, fiveId=e} becomes {firstId=a, fiveId=e, token=<token>,
     * rankId=<id>}.
     */
    private fun rankReqData(idMap: Map<String?, String?>): MutableMap<String, String> {
        val reqData = LinkedHashMap<String, String>()
        idMap.forEach { (k, v) -> if (k != null && v != null) reqData[k] = v }
        reqData["token"] = token
        reqData["rankId"] = id
        return reqData
    }

    /**
     * Shared success path for every fetch type.
     */
    private fun processData(list: List<QuestionBankModel.DoExerciseBeanModel>) {
        // The result can arrive after the activity is gone; then nothing is touched.
        if (isDestroyed) {
            return
        }
        hideLoadingDialog()
        // An empty result shows a toast and closes the page, so later steps never see an empty
        // list.
        if (list.isEmpty()) {
            ToastUtils.show("暂无试题")
            finish()
            return
        }
        val datas = list.toMutableList()
        if (doExerciseActivityVM.isContinue) {
            // Taken before the earlier answers are merged in, so this copy has no answers.
            val backup = gson.toJson(datas)
            doExerciseActivityVM.questionBankUserFinishList(token, id, {
                if (!isDestroyed) {
                    // Passes the fresh list and the earlier answers to setExerciseAnswer; its
                    // result becomes the position the fragment jumps to.
                    doExerciseActivityVM.jumpToPos = CommonUtil.setExerciseAnswer(datas, it.data.toMutableList(), false)
                    setData(datas)
                    // setData has just backed up the merged list; this line replaces that with the
                    // copy taken before the merge, so do-again starts with no answers.
                    doExerciseFragmentVM.dataBeansBackup = gson.fromJson(backup, DoExerciseActivityProcessDataClosure().type)
                }
            }, {
                // If the earlier answers cannot be loaded, the session starts without them.
                if (!isDestroyed) setData(datas)
            })
        } else {
            setData(datas)
        }
    }

    /**
     * The JSON round trip makes a copy that later answering does not change. The shared list is
     * cleared and refilled in place, so it stays the same object; then the type info is rebuilt,
     * the card is refreshed, the fragment is updated and the timer restarts.
     */
    private fun setData(datas: MutableList<QuestionBankModel.DoExerciseBeanModel>) {
        doExerciseFragmentVM.dataBeansBackup = gson.fromJson(gson.toJson(datas), DoExerciseActivityProcessDataClosure().type)
        doExerciseFragmentVM.dataBeans.clear()
        doExerciseFragmentVM.dataBeans.addAll(datas)
        doExerciseFragmentVM.questionTypeInfoMap = CommonUtil.processExercise(datas)
        EventBus.getDefault().post(BaseEventBean(QuestionCardFragment.UPDATE_ADAPTER_EVENT))
        // updateAdapter is called only after the fragment's view exists.
        doExerciseFragment()?.takeIf { it.view != null }?.updateAdapter(doExerciseActivityVM.jumpToPos)
        startTimer()
    }

    private fun startTimer() {
        // Cancels any previous timer first; two running timers would each add a second per tick.
        timer?.cancel()
        timer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    // Runs on the Timer's own thread; after submission, ticks change nothing.
                    if (doExerciseFragmentVM.isSubmit) return
                    doExerciseActivityVM.doQuestionTime += 1
                    // The view is updated only on the UI thread, and not after destroy.
                    ThreadUtils.runOnUiThread {
                        if (!isDestroyed) {
                            binding.tvDoExerciseTime.text = CommonUtil.formatSeconds(doExerciseActivityVM.doQuestionTime)
                        }
                    }
                }
            }, 1000, 1000)
        }
    }

    /**
     * 章节题可逐题看解析；试卷交卷后才能看解析
     */
    private fun updateSubmitState() {
        // Submit shows only before submission. Analysis shows always when isResourceBank is true,
        // and otherwise only after submission.
        val submitted = doExerciseFragmentVM.isSubmit
        binding.mbSubmit.visibility = if (submitted) View.GONE else View.VISIBLE
        binding.mbSeeAnalysis.visibility = if (isResourceBank || submitted) View.VISIBLE else View.GONE
    }

    /**
     * A question with units counts as done when at least one unit is answered. Types containing
     * "问答" check the free-text answer; all other types check the chosen answer.
     */
    private fun isDone(bean: QuestionBankModel.DoExerciseBeanModel): Boolean {
        val qa = bean.types.contains("问答")
        if (bean.unitList.isNotEmpty()) {
            return bean.unitList.any {
                if (qa) !(it.newMyQaAnswer.get() ?: "").isEmpty() else CommonUtil.getMyAnswer(it.unitAnswer).isNotEmpty()
            }
        }
        return if (qa) !(bean.newMyQaAnswer.get() ?: "").isEmpty() else CommonUtil.getMyAnswer(bean.answer).isNotEmpty()
    }

    /**
     * 交卷：有未作答的题先确认
     */
    private fun submitData() {
        // Guards against a second submit and against an empty session.
        if (doExerciseFragmentVM.isSubmit || doExerciseFragmentVM.dataBeans.isEmpty()) {
            return
        }
        val notDoneCount = doExerciseFragmentVM.dataBeans.count { !isDone(it) }
        if (notDoneCount > 0) {
            // The "交卷" button confirms and runs submit; "继续答题" only closes the dialog.
            dialogUtil.showPopup(
                CommonUtil.processXPopupBuilder(dialogUtil.builder)
                    .asConfirm(
                        "", "还有${notDoneCount}道题未作答，确定交卷吗？", "继续答题", "交卷",
                        { submit() }, {}, false, com.prinevo.tablet.common.R.layout.popup_center_confirm
                    )
            )
        } else {
            submit()
        }
    }

    /**
     * 评分（问答题作答即算对，与自动保存一致）、上传作答，然后打开答题报告
     */
    private fun submit() {
        // Example: 5 questions worth 2 points each, 3 answered, 2 of them right, gives total 5,
        // doCount 3, right 2, score 4 and totalScore 10.
        val list = mutableListOf<SubmitBanksReqBean.Data>()
        var right = 0
        var doCount = 0
        var score = 0f
        var totalScore = 0f
        doExerciseFragmentVM.dataBeans.forEach { bean ->
            totalScore += bean.scores
            val qa = bean.types.contains("问答")
            if (bean.unitList.isNotEmpty()) {
                val units = mutableListOf<SubmitBanksReqBean.QAListData>()
                var allRight = true
                bean.unitList.forEach { unit ->
                    val myAnswer = if (qa) "" else CommonUtil.getMyAnswer(unit.unitAnswer)
                    val myQaAnswer = if (qa) unit.newMyQaAnswer.get() ?: "" else ""
                    val done = myAnswer.isNotEmpty() || myQaAnswer.isNotEmpty()
                    // An answered unit of a "问答" type always counts as correct; any other unit is
                    // checked against its correct value.
                    val correct = done && (qa || CommonUtil.checkMyAnswerStatus(myAnswer, unit.correct, true))
                    // Any wrong or blank unit makes the whole question wrong.
                    if (!correct) allRight = false
                    // Only answered units are uploaded.
                    if (done) {
                        units.add(
                            SubmitBanksReqBean.QAListData(
                                bean.id, unit.id, myAnswer.ifEmpty { null }, myQaAnswer.ifEmpty { null }, if (correct) 1 else 0
                            )
                        )
                    }
                }
                // The question counts as done if any unit is answered, but it scores only when all
                // units are right. With 3 units, 2 right and 1 blank, it counts as done, not
                // right, and scores 0.
                if (units.isNotEmpty()) {
                    doCount++
                    list.add(SubmitBanksReqBean.Data(bean.id, null, null, null, if (allRight) 1 else 0, units))
                    if (allRight) {
                        right++
                        score += bean.scores
                    }
                }
            } else {
                val myAnswer = if (qa) "" else CommonUtil.getMyAnswer(bean.answer)
                val myQaAnswer = if (qa) bean.newMyQaAnswer.get() ?: "" else ""
                if (myAnswer.isNotEmpty() || myQaAnswer.isNotEmpty()) {
                    // A single question is uploaded only when it has an answer, and the same "问答"
                    // rule applies.
                    val correct = qa || CommonUtil.checkMyAnswerStatus(myAnswer, bean.correct, true)
                    doCount++
                    list.add(
                        SubmitBanksReqBean.Data(
                            bean.id, null, myAnswer.ifEmpty { null }, myQaAnswer.ifEmpty { null }, if (correct) 1 else 0
                        )
                    )
                    if (correct) {
                        right++
                        score += bean.scores
                    }
                }
            }
        }

        val total = doExerciseFragmentVM.dataBeans.size
        val useTime = doExerciseActivityVM.doQuestionTime
        val map = mutableMapOf<String, Any>(
            "userId" to token,
            "categorySubId" to id,
            "types" to type,
            "isintelligentPaper" to doExerciseFragmentVM.isIntelligentPaper,
            "useTime" to useTime,
            "total" to total
        )
        // The new-bank flag becomes "1" or "0", a blank id becomes null, daily practice sets 1,
        // and firstId stays null unless idMap holds it.
        val reqBean = SubmitBanksReqBean(
            token, if (isNewBank) "1" else "0", id.ifEmpty { null }, if (type == TYPE_4) 1 else 0,
            idMap["firstId"], 1, list
        )
        // No callback is passed; local state is marked submitted right away, without waiting for
        // the upload.
        doExerciseActivityVM.submit(map, reqBean)

        doExerciseFragmentVM.isSubmit = true
        timer?.cancel()
        updateSubmitState()
        // Tells the fragment to reveal the analysis of every question.
        EventBus.getDefault().post(BaseEventBean(DoExerciseFragment.SHOW_ALL_ANALYSIS_EVENT))
        evaluationLauncher.launch(
            ExerciseEvaluationActivity.createIntent(
                this, ExerciseEvaluationActivity.TYPE_EXERCISE, useTime, total, right, doCount, score, totalScore
            )
        )
    }

    /**
     * 再做一次：恢复未作答的题目，重新计时
     */
    private fun doAgain() {
        val datas: MutableList<QuestionBankModel.DoExerciseBeanModel> =
            gson.fromJson(gson.toJson(doExerciseFragmentVM.dataBeansBackup), DoExerciseActivityProcessDataClosure().type)
        // Copies the backup again, so it stays free of answers for later retries. Clears the
        // submitted flag, position, elapsed time and jump target before setData rebuilds the
        // session.
        doExerciseFragmentVM.isSubmit = false
        doExerciseFragmentVM.lastPos = -1
        doExerciseActivityVM.doQuestionTime = 0
        doExerciseActivityVM.jumpToPos = 0
        binding.tvDoExerciseTime.text = CommonUtil.formatSeconds(0)
        updateSubmitState()
        setData(datas)
    }

    /**
     * Delivered on the main thread, so the UI and shared list are touched there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean: BaseEventBean) {
        when (bean.type) {
            QUESTION_SUBMIT_EVENT -> submitData()

            CLOSE_QUESTION_CARD_POPUP_EVENT -> if (questionCardPopup.isShow) questionCardPopup.dismiss()

            //答题报告页在创建时来取题，等它的答题卡创建后再发过去
            GET_EXERCISE_DATA_EVENT -> if (doExerciseFragmentVM.dataBeans.isNotEmpty()) {
                // Serialized now, then posted on a later main-loop turn. If no questions are
                // loaded, the request gets no reply.
                val data = gson.toJson(doExerciseFragmentVM.dataBeans)
                Handler(Looper.getMainLooper()).post {
                    EventBus.getDefault().post(BaseEventBean(SEND_EXERCISE_DATA_SUCCESS_EVENT, data))
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the timer as soon as the page is closing, before onDestroy.
        if (isFinishing) {
            timer?.cancel()
        }
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy, so no new tick starts on a destroyed activity.
        timer?.cancel()
        super.onDestroy()
    }
}
