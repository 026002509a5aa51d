/*
 * Shows an exercise result report: score against total score, answered count against question
 * total on a circular progress, total time and average time per answered question. Callers build
 * the launch intent with createIntent, initData copies its extras into fields, and updateUI
 * renders them. Either button hands the chosen follow-up back to the caller through RESULT_KEY and
 * closes the screen. EventBus ties it to other screens: it requests exercise data while the shared
 * DoExerciseFragmentVM holds none, and it offers sharing once a poster image is saved. Poster data
 * is loaded on first tap and cached.
 */
package com.prinevo.tablet.question.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import com.google.gson.reflect.TypeToken
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.gson.factory.GsonFactory
import com.hjq.toast.ToastUtils
import com.prinevo.tablet.common.activity.XActivity
import com.prinevo.tablet.common.bean.BaseEventBean
import com.prinevo.tablet.common.bean.QuestionBankModel
import com.prinevo.tablet.common.model.GetPosterModel
import com.prinevo.tablet.common.model.GetUserModel
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.common.utils.CommonUtil
import com.prinevo.tablet.question.R
import com.prinevo.tablet.question.databinding.ActivityExerciseEvaluationBinding
import com.prinevo.tablet.question.popup.PosterPopup
import com.prinevo.tablet.question.viewmodel.DoExerciseFragmentVM
import com.prinevo.tablet.question.viewmodel.ExerciseEvaluationVM
import com.zjy.xbase.utils.ClickUtils
import com.zjy.xbase.utils.ColorUtils
import com.zjy.xbase.utils.ConvertUtils
import com.zjy.xbase.utils.NumberUtils
import com.zjy.xbase.utils.SpanUtils
import com.zjy.xbase.utils.StringUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ExerciseEvaluationActivity : XActivity<ActivityExerciseEvaluationBinding>(),
    View.OnClickListener {
    /**
     * Both poster fields are assigned together on the first successful load, and the poster tap
     * handler checks both with isInitialized before reusing them.
     */
    lateinit var posterModel: GetPosterModel
    lateinit var userModel: GetUserModel
    /**
     * Obtained lazily through getViewModel with this activity as owner; its dataBeans list is
     * checked in initFinished and replaced in onEvent.
     */
    private val doExerciseFragmentVM: DoExerciseFragmentVM by lazy {
        getViewModel(
            this@ExerciseEvaluationActivity,
            DoExerciseFragmentVM::class.java
        )
    }
    private val exerciseEvaluationVM: ExerciseEvaluationVM by lazy {
        getViewModel(
            this@ExerciseEvaluationActivity,
            ExerciseEvaluationVM::class.java
        )
    }
    /**
     * Defaults used until initData copies the launch extras in; updateUI reads only these fields.
     */
    private var curType = TYPE_EXERCISE
    private var useTime: Long = 0
    private var total = 0
    private var right = 0
    private var doCount = 0
    private var score = 0f
    private var totalScore = 0f

    override fun initData() {
        titleBar?.setTitle("答题报告")
        titleBar?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
        val intent = getIntent()
        if (intent == null) {
            finish()
            return
        }
        val type = intent.getStringExtra(TYPE_KEY)
        // A missing numeric extra falls back to 0, so the report shows zeros rather than closing;
        // only an empty type closes the screen.
        val useTime = intent.getLongExtra(USE_TIME_KEY, 0)
        val total = intent.getIntExtra(TOTAL_KEY, 0)
        val right = intent.getIntExtra(RIGHT_KEY, 0)
        val doCount = intent.getIntExtra(DO_COUNT_KEY, 0)
        val score = intent.getFloatExtra(SCORE_KEY, 0f)
        val totalScore = intent.getFloatExtra(TOTAL_SCORE_KEY, 0f)
        if (StringUtils.isEmpty(type)) {
            finish()
            return
        }
        curType = type!!
        // The qualified this is needed because the local vals above shadow the fields of the same
        // names.
        this@ExerciseEvaluationActivity.useTime = useTime
        this@ExerciseEvaluationActivity.total = total
        this@ExerciseEvaluationActivity.right = right
        this@ExerciseEvaluationActivity.doCount = doCount
        this@ExerciseEvaluationActivity.score = score
        this@ExerciseEvaluationActivity.totalScore = totalScore
        updateUI()
    }


    override fun setListener() {
        binding.let {
            it.mbSeeAnalysis.setOnClickListener(this)
            it.mbDoAgain.setOnClickListener(this)

            // Grows the tappable area of the small poster label by 25dp.
            ClickUtils.expandClickArea(it.tvPoster, ConvertUtils.dp2px(25f))
            it.tvPoster.setOnClickListener {
                // Fetches only when either cached model is missing; after one success every later
                // tap opens the popup straight from the cache.
                if (!::userModel.isInitialized || !::posterModel.isInitialized) {
                    showLoadingDialog()
                    exerciseEvaluationVM.getPosterData(
                        getToken(),
                        AppUtil.getInitDataBean().companyId,
                        { getUserModel: GetUserModel, getPosterModel: GetPosterModel ->
                            if (isDestroyed) {
                                return@getPosterData
                            }
                            userModel = getUserModel
                            posterModel = getPosterModel
                            showPosterPopup(getUserModel, getPosterModel)
                        }
                    ) { ToastUtils.show(StringUtils.getString(com.prinevo.tablet.common.R.string.net_work_error_text)) }
                } else {
                    showPosterPopup(userModel, posterModel)
                }
            }
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.mbSeeAnalysis || v.id == R.id.mbDoAgain) {
            val intent = Intent()
            intent.putExtra(
                RESULT_KEY,
                if (v.id == R.id.mbSeeAnalysis) RESULT_DATA_SEE_ANALYSIS else RESULT_DATA_DO_AGAIN
            )
            // The result code is 0, the same value as Activity.RESULT_CANCELED, so the caller has
            // to read RESULT_KEY to tell the two choices apart.
            setResult(0, intent)
            finish()
        }
    }

    override fun initFinished() {
        // Only an empty shared list triggers the request; the reply comes back as
        // SEND_EXERCISE_DATA_SUCCESS_EVENT in onEvent.
        if (doExerciseFragmentVM.dataBeans.isEmpty()) {
            EventBus.getDefault().post(BaseEventBean("GET_EXERCISE_DATA_EVENT"))
        }
    }

    override fun initObserver() {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean: BaseEventBean) {
        when (bean.type) {
            "SEND_EXERCISE_DATA_SUCCESS_EVENT" -> {
                // The payload is turned back into a string and parsed as a JSON list of exercise
                // beans.
                val dataBeans: MutableList<QuestionBankModel.DoExerciseBeanModel> = GsonFactory.getSingletonGson().fromJson(
                    bean.data.toString(),
                    object : TypeToken<List<QuestionBankModel.DoExerciseBeanModel>>() {}.type
                )
                var isShowAnalysis = false
                // The data counts as ready once any bean has analysis shown; with flags false,
                // true, false the loop stops at the second bean.
                for (dataBean in dataBeans) {
                    if (dataBean.isShowAnalysis.get() == true) {
                        isShowAnalysis = true
                        break
                    }
                }
                // When the data is ready, it replaces the shared list and adapters are told to
                // refresh. Otherwise the delayed request below repeats every second until a reply
                // with analysis shown arrives.
                if (isShowAnalysis) {
                    doExerciseFragmentVM.dataBeans = dataBeans
                    EventBus.getDefault().post(BaseEventBean("UPDATE_ADAPTER_EVENT"))
                } else {
                    // Data is not ready yet, ask for it again a second later
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            EventBus.getDefault().post(
                                BaseEventBean(
                                    "GET_EXERCISE_DATA_EVENT"
                                )
                            )
                        }, 1000L
                    )
                }
            }
            // The event data is cast to the Uri of the saved image. Choosing yes shares it as
            // image/jpeg, and choosing no only closes the dialog.
            SAVE_FILE_SUCCESS_EVENT -> {
                dialogUtil
                    .showPopup(
                        CommonUtil
                            .processXPopupBuilder(dialogUtil.getBuilder())
                            .asConfirm(
                                "", "已保存到系统相册,是否立即分享？", "否", "是",
                                {
                                    CommonUtil.share(
                                        "image/jpeg",
                                        bean.data as Uri,
                                        "分享到"
                                    )
                                },
                                {},
                                false,
                                com.prinevo.tablet.common.R.layout.popup_center_confirm
                            )
                    )
            }
            "CHANGE_QUESTION_POSITION_EVENT" ->
                binding.mbSeeAnalysis.performClick()
        }
    }

    /**
     * Writes the score line with the earned score in the primary colour, then the counts, the
     * progress ring and the times from the fields set in initData.
     */
    private fun updateUI() {
        binding.let {
            SpanUtils.with(it.tvScoreDes).append("得分")
                .append(CommonUtil.formatScoresNumber(score)).setForegroundColor(
                    ColorUtils.getColor(
                        com.prinevo.tablet.common.R.color.colorPrimary
                    )
                ).append("/总分" + CommonUtil.formatScoresNumber(totalScore)).create()
            it.tvDoCount.text = doCount.toString()
            it.tvTotal.text = total.toString()
            // The ring's maximum is the question total and its progress is the answered count, so
            // 4 answered out of 10 fills it to four tenths.
            it.cp.setMaxProgress(total)
            it.cp.setProgress(doCount)
            it.tvUseTime.text = useTime.toString() + "s"
            // Guards the division; with no answered questions the average text keeps its layout
            // value. With 90s used over 4 answers it shows 22.50s.
            if (doCount > 0) {
                it.tvAverageTime.text =
                    NumberUtils.format(useTime.toFloat() / doCount, 2) + "s"
            }
        }
    }

    /**
     * The popup is built only inside the permission callback, so nothing opens until that request
     * calls back.
     */
    fun showPosterPopup(userModel: GetUserModel, posterModel: GetPosterModel) {
        CommonUtil.requestExternalStoragePermission(this) {
            dialogUtil.showPopup(
                CommonUtil
                    .processXPopupBuilder(dialogUtil.getBuilder())
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)
                    .asCustom(PosterPopup(this, userModel, posterModel))
            )
        }
    }

    companion object {
        const val TYPE_EXERCISE = "TYPE_EXERCISE"
        private const val TYPE_KEY = "TYPE_KEY"
        private const val USE_TIME_KEY = "USE_TIME_KEY"
        private const val TOTAL_KEY = "TOTAL_KEY"
        private const val RIGHT_KEY = "RIGHT_KEY"
        private const val DO_COUNT_KEY = "DO_COUNT_KEY"
        private const val SCORE_KEY = "SCORE_KEY"
        private const val TOTAL_SCORE_KEY = "TOTAL_SCORE_KEY"
        const val SAVE_FILE_SUCCESS_EVENT = "SAVE_FILE_SUCCESS_EVENT"
        const val RESULT_KEY = "RESULT_KEY"
        const val RESULT_DATA_DO_AGAIN = "RESULT_DATA_DO_AGAIN"
        const val RESULT_DATA_SEE_ANALYSIS = "RESULT_DATA_SEE_ANALYSIS"
        /**
         * The extra keys are private, so callers must launch through this builder for initData to
         * find its values under the matching keys.
         */
        fun createIntent(
            context: Context, type: String, useTime: Long, total: Int, right: Int,
            doCount: Int, score: Float, totalScore: Float
        ): Intent {
            val intent = Intent(context, ExerciseEvaluationActivity::class.java)
            intent.putExtra(TYPE_KEY, type)
            intent.putExtra(USE_TIME_KEY, useTime)
            intent.putExtra(TOTAL_KEY, total)
            intent.putExtra(RIGHT_KEY, right)
            intent.putExtra(DO_COUNT_KEY, doCount)
            intent.putExtra(SCORE_KEY, score)
            intent.putExtra(TOTAL_SCORE_KEY, totalScore)
            return intent
        }
    }
}
