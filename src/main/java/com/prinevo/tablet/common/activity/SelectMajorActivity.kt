/*
 * Lets the user pick a big specialty from one list and a small specialty from a second list, then
 * either hands the choice back to the caller or submits it through loginAgain and saves it to
 * preferences. Both lists are fed by SelectMajorVM LiveData. A loaded big list triggers changePos,
 * which either reposts a cached subclass list from courseTypeSubclassMap or fetches it, and that
 * observer refills the small adapter. Commit scans the cached map for a selected sublist item.
 * Scrolling the small list hides the commit button, and one second of idle brings it back.
 */
package com.prinevo.tablet.common.activity

import android.content.Context
import android.content.Intent
import android.view.ViewPropertyAnimator
import android.view.animation.AnticipateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.ToastUtils
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.prinevo.tablet.common.R
import com.prinevo.tablet.common.adapter.BigSpecialtyAdapter
import com.prinevo.tablet.common.adapter.SmallSpecialtyAdapter
import com.prinevo.tablet.common.databinding.ActivitySelectMajorBinding
import com.prinevo.tablet.common.model.CourseTypeListModel
import com.prinevo.tablet.common.model.CourseTypeSubClassList
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.common.viewmodel.SelectMajorVM
import com.zjy.xbase.utils.ConvertUtils
import com.zjy.xbase.utils.LogUtils
import com.zjy.xbase.utils.ScreenUtils
import com.zjy.xbase.utils.StringUtils
import java.util.Timer
import java.util.TimerTask
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

/**
 * The selected position and the loaded lists live in selectMajorVM, not in the activity, so the
 * adapters are rebuilt from whatever the view model already holds.
 */
class SelectMajorActivity : XActivity<ActivitySelectMajorBinding>(){

    private lateinit var bigSpecialtyAdapter: BigSpecialtyAdapter

    private lateinit var smallSpecialtyAdapter: SmallSpecialtyAdapter

    /**
     * Pending task that re-shows the commit button. It is replaced on every idle scroll state and
     * cancelled when scrolling starts and in onDestroy.
     */
    private var timer: Timer? = null

    /**
     * Target state of the button, so showOrHideBtn only animates on a real change. It is also read
     * from the timer thread.
     */
    private var commitBtnIsHidden = false

    /**
     * When true, commit returns the choice through setResult instead of calling loginAgain.
     */
    private var isOnlyChoose = false

    /**
     * Only checked in only-choose mode. When false, commit may return with nothing selected, and
     * both extras are then empty strings.
     */
    private var isMust = true

    private val selectMajorVM: SelectMajorVM by lazy {
        getViewModel(this,SelectMajorVM::class.java)
    }

    companion object {
        private const val IS_ONLY_CHOOSE_KEY = "IS_ONLY_CHOOSE_KEY"
        private const val IS_MUST_KEY = "IS_MUST_KEY"

        const val SMALL_SPECIALTY_NAME_KEY = "SMALL_SPECIALTY_NAME_KEY"
        const val SMALL_SPECIALTY_KEY = "SMALL_SPECIALTY_KEY"

        /**
         * Custom result code given to setResult, so callers must compare the result code against
         * this constant.
         */
        const val RESULT_OK = 10000
        fun createIntent(context: Context,onlyChoose: Boolean,must: Boolean): Intent {
            return Intent(context, SelectMajorActivity::class.java).apply {
                putExtra(IS_ONLY_CHOOSE_KEY,onlyChoose)
                putExtra(IS_MUST_KEY,must)
            }
        }

    }

    override fun initData() {
        // Defaults apply when the extras are absent: the loginAgain mode, with a selection
        // required.
        isOnlyChoose = intent.getBooleanExtra(IS_ONLY_CHOOSE_KEY,false)
        isMust = intent.getBooleanExtra(IS_MUST_KEY,true)

        getTitleBar()?.apply {
            title = "选择专业"
            setOnTitleBarListener(object :OnTitleBarListener{
                override fun onLeftClick(titleBar: TitleBar?) {
                    super.onLeftClick(titleBar)
                    finish()
                }
            })
        }
        setAdapter()
        binding.slParent.onRefresh {
            loadBigSpecialty()
        }
        // Pull to refresh on the small list reloads the sublist for the current bigPos. The size
        // check avoids indexing past a shorter or emptied big list.
        binding.slSmallSpecialty.onRefresh {
            selectMajorVM.courseTypeListModel.value?.apply {
                if (data.size>selectMajorVM.bigPos){
                    loadSmallSpecialty(data[selectMajorVM.bigPos].id)
                }
            }
        }
        // Skips the network load when the view model already holds the big list. Observing that
        // LiveData redelivers the value, and the observer then redraws both lists.
        if (selectMajorVM.courseTypeListModel.value==null){
            loadBigSpecialty()
        }
    }

    private fun setAdapter() {
        val context = this
        // The initial data may be null when nothing has loaded yet; observers fill the adapters
        // later.
        bigSpecialtyAdapter = BigSpecialtyAdapter(context,selectMajorVM.courseTypeListModel.value?.data).apply {
            enableItemShowingAnim(true)
        }
        binding.rvBigSpecialty.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL,false)
            adapter = bigSpecialtyAdapter
        }
        OverScrollDecoratorHelper.setUpOverScroll(binding.rvBigSpecialty,OverScrollDecoratorHelper.ORIENTATION_VERTICAL)

        smallSpecialtyAdapter = SmallSpecialtyAdapter(context,selectMajorVM.courseTypeSubClassList.value?.data).apply {
            enableItemShowingAnim(true)
        }
        binding.rvSmallSpecialty.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL,false)
            adapter = smallSpecialtyAdapter
            // Prevents stacking a second 15dp spacing decoration if setAdapter runs again on the
            // same view.
            if (this.itemDecorationCount == 0){
                addItemDecoration(GridSpacingItemDecoration(1,ConvertUtils.dp2px(15f),true))
            }
        }
        OverScrollDecoratorHelper.setUpOverScroll(binding.rvSmallSpecialty,OverScrollDecoratorHelper.ORIENTATION_VERTICAL)
    }

    override fun initObserver() {
        selectMajorVM.courseTypeListModel.observe(this) {
            // Replaces the whole adapter content, then calls changePos with the saved bigPos to
            // restore the highlight and show or load the matching sublist.
            if (it.data.isEmpty()){
                binding.slParent.showEmpty()
            }else{
                binding.slParent.showContent()
                bigSpecialtyAdapter.deleteDatas(bigSpecialtyAdapter.datas)
                bigSpecialtyAdapter.addDatas(it.data)
                changePos(selectMajorVM.bigPos)
            }
        }

        selectMajorVM.courseTypeSubClassList.observe(this) {
            if (it.data.isEmpty()){
                binding.slSmallSpecialty.showEmpty()
            }else{
                binding.slSmallSpecialty.showContent()
                smallSpecialtyAdapter.deleteDatas(smallSpecialtyAdapter.datas)
                smallSpecialtyAdapter.addDatas(it.data)
            }
        }

        selectMajorVM.loginAgainModel.observe(this) {
            // Status "0" is handled as success: the four chosen values are stored under fixed
            // preference keys before finishing. Any other status leaves the screen open.
            if (it.status=="0"){
                sp.put("BIG_SPECIALTY_KEY",selectMajorVM.bigSpecialtyId)
                sp.put("BIG_SPECIALTY_NAME_KEY",selectMajorVM.bigSpecialtyName)
                sp.put("SMALL_SPECIALTY_KEY",selectMajorVM.smallSpecialtyId)
                sp.put("SMALL_SPECIALTY_NAME_KEY",selectMajorVM.smallSpecialtyName)
                finish()
            }
        }
    }

    override fun setListener() {
        // A tap on a big-specialty row switches the sublist through changePos.
        bigSpecialtyAdapter.setOnChildClickListener(R.id.tvBigSpecialty) { _, _, _, position ->
            changePos(position)
        }

        binding.rvSmallSpecialty.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            //当RecyclerView滚动状态发生变化时调用的方法
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Idle starts the one-second re-show timer. Any other state cancels it and hides
                // the button immediately.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    initTimer()
                } else {
                    timer?.cancel()
                    showOrHideBtn(true)
                }
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
        binding.mbCommit.setOnClickListener {
            var targetBig:CourseTypeSubClassList.Data? =  null
            var targetSmall:CourseTypeSubClassList.Sublist? =  null
            // Clears the four fields first, so a missing selection yields empty ids instead of
            // values left from an earlier commit.
            selectMajorVM.bigSpecialtyId = ""
            selectMajorVM.bigSpecialtyName = ""
            selectMajorVM.smallSpecialtyId = ""
            selectMajorVM.smallSpecialtyName = ""
            // The labeled break stops every loop at the first selected sublist item. Note that
            // bigSpecialtyId comes from that item's courseTypeId, not from the outer Data.
            breakLable@ for ((_, v1) in selectMajorVM.courseTypeSubclassMap){
                for (courseTypeListModel in v1.data){
                    for (data in courseTypeListModel.sublist){
                        if (data.isSelect){
                            targetBig = courseTypeListModel
                            targetSmall = data
                            selectMajorVM.bigSpecialtyId = targetSmall.courseTypeId
                            selectMajorVM.bigSpecialtyName = targetBig.courseTypeName
                            selectMajorVM.smallSpecialtyId = targetSmall.id
                            selectMajorVM.smallSpecialtyName = targetSmall.courseTypeSubclassName
                            LogUtils.i(targetBig)
                            LogUtils.i(targetSmall)
                            break@breakLable
                        }
                    }
                }
            }
            if (isOnlyChoose){
                // Proceeds when both ids are set, or when a selection is not required.
                if ((!StringUtils.isEmpty(selectMajorVM.bigSpecialtyId) && !StringUtils.isEmpty(selectMajorVM.smallSpecialtyId)) || !isMust){
                    val i = Intent().apply {
                        putExtra(SMALL_SPECIALTY_NAME_KEY,selectMajorVM.smallSpecialtyName)
                        putExtra(SMALL_SPECIALTY_KEY,selectMajorVM.smallSpecialtyId)
                    }
                    setResult(Companion.RESULT_OK,i)
                    finish()
                }else{
                    ToastUtils.show("请先选择专业")
                }
            }else{
                // The loginAgain path always requires both ids. Its success result arrives through
                // the loginAgainModel observer.
                if (StringUtils.isEmpty(selectMajorVM.bigSpecialtyId) || StringUtils.isEmpty(selectMajorVM.smallSpecialtyId)){
                    ToastUtils.show("请先选择专业")
                    return@setOnClickListener
                }
                showLoadingDialog()
                selectMajorVM.loginAgain(
                    token,
                    AppUtil.initDataBean.companyId,
                    selectMajorVM.smallSpecialtyName,
                    selectMajorVM.smallSpecialtyId
                )
            }
        }
    }
    override fun initFinished() {

    }

    /**
     * Timer callbacks run off the UI thread, so the view change is posted with runOnUiThread.
     * Example: the list stops, and 1000 ms later a hidden button fades back in, unless a new
     * scroll cancelled the timer.
     */
    private fun initTimer() {
        timer?.cancel()
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                if (commitBtnIsHidden) {
                    runOnUiThread {
                        showOrHideBtn(false)
                    }
                }
            }
        }, 1000)
    }


    /**
     * Hiding sets alpha 0 and slides the button down 10% of the screen height, e.g. 200 px on a
     * 2000 px screen, over 1000 ms. The ViewPropertyAnimator starts on its own, so no start call
     * is needed.
     */
    private fun showOrHideBtn(isHidden: Boolean) {
        if (this.commitBtnIsHidden == isHidden) {
            return
        }
        this.commitBtnIsHidden = isHidden
        val animator: ViewPropertyAnimator = binding.mbCommit.animate()
        animator.alpha((if (isHidden) 0 else 1).toFloat())
        animator.translationY(if (isHidden) (ScreenUtils.getScreenHeight() * 0.1).toFloat() else 0f)
        animator.duration = 1000
        animator.setInterpolator(AnticipateInterpolator())
    }

    /**
     * Success is delivered through courseTypeListModel. The failure callback is posted to the UI
     * thread and dropped once the activity is destroyed.
     */
    private fun loadBigSpecialty(){
        binding.slParent.showLoading(null, false, false)
        selectMajorVM.courseTypeList(
            AppUtil.initDataBean.companyId
        ){
            if (!isDestroyed){
                runOnUiThread {
                    binding.slParent.showError()
                }
            }
        }
    }

    private fun changePos(pos:Int){
        selectMajorVM.courseTypeListModel.value?.apply {
            // Moves the highlight from bigPos to pos. When pos equals bigPos, as when the observer
            // calls this, the same item ends up selected.
            if (data !=null && data.size>pos){
                (bigSpecialtyAdapter.datas[selectMajorVM.bigPos] as CourseTypeListModel.Data).isSelect = false
                bigSpecialtyAdapter.notifyItemChanged(selectMajorVM.bigPos)
                (bigSpecialtyAdapter.datas[pos] as CourseTypeListModel.Data).isSelect = true
                bigSpecialtyAdapter.notifyItemChanged(pos)

                // Clears every isSelect flag cached under the previously shown big specialty. A
                // small-specialty choice therefore does not survive switching big specialties, and
                // it is also cleared when pos equals bigPos.
                selectMajorVM.courseTypeSubclassMap[(data[selectMajorVM.bigPos] as CourseTypeListModel.Data).id]?.apply {
                    for (courseTypeListModel in this.data){
                        for (data1 in courseTypeListModel.sublist){
                            for (data2 in courseTypeListModel.sublist){
                                if (data2.isSelect){
                                    data2.isSelect = false
                                }
                            }
                        }
                    }
                }

                selectMajorVM.bigPos = pos
                // Subclass lists are cached by big-specialty id. A hit is reposted to the
                // observer, while a miss triggers a fetch.
                val courseTypeSubClassList = this@SelectMajorActivity.selectMajorVM.courseTypeSubclassMap[(data[pos] as CourseTypeListModel.Data).id]
                if (courseTypeSubClassList == null){
                    loadSmallSpecialty(data[pos].id)
                }else{
                    selectMajorVM.courseTypeSubClassList.postValue(courseTypeSubClassList)
                }
            }
        }
    }

    /**
     * Same pattern as loadBigSpecialty: data arrives through courseTypeSubClassList, and only the
     * error state is shown here.
     */
    private fun loadSmallSpecialty(fId:String){
        binding.slSmallSpecialty.showLoading(null, false, false)
        selectMajorVM.courseTypeSubclassList(
            AppUtil.initDataBean.companyId,
            fId
        ){
            if (!isDestroyed){
                runOnUiThread {
                    binding.slSmallSpecialty.showError()
                }
            }
        }
    }

    override fun onDestroy() {
        // Cancels any pending re-show, so no task reaches the button after destruction.
        timer?.cancel()
        super.onDestroy()
    }

}
