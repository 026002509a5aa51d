/*
 * Drives the question-bank home screen, which has three parts: a banner, a grid of eight feature
 * tiles that each open a screen, and an expandable chapter tree whose deeper levels load on
 * demand. State that must outlive the view is held in two view models that use the hosting
 * activity as owner. The fragment asks them for banner, first-level chapter and deeper-level data,
 * and LiveData observers pass each result to a callback object built with this fragment. The
 * chapter tree is the list questionDatas in the view model, shown through chapterAdapter. Tapping
 * a chapter stores its id path in recordIdsMap, and the next onResume with an unchanged specialty
 * uses that path to request updated data, while processNewData and setNewData rebuild the tree
 * from an update bean; a specialty change instead reloads everything.
 */
package com.prinevo.tablet.question.fragment

import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.SimpleCallback
import com.prinevo.tablet.common.R
import com.prinevo.tablet.common.activity.SelectMajorActivity
import com.prinevo.tablet.common.activity.WebViewActivity
import com.prinevo.tablet.common.fragment.XLazyLoadFragment
import com.prinevo.tablet.common.holder.BaseBindingHolder
import com.prinevo.tablet.common.model.ListBankBannerModel
import com.prinevo.tablet.common.model.QuestionsItemRankFirstModel
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.common.utils.CommonUtil
import com.prinevo.tablet.question.activity.AnswerReportActivity
import com.prinevo.tablet.question.activity.DailyClockActivity
import com.prinevo.tablet.question.activity.DoExerciseActivity
import com.prinevo.tablet.question.activity.NewShowQuestionActivity
import com.prinevo.tablet.question.activity.PracticeActivity
import com.prinevo.tablet.question.adapter.QuestionFunctionAdapter
import com.prinevo.tablet.question.adapter.TreeAdapter
import com.prinevo.tablet.question.bean.ChapterBean
import com.prinevo.tablet.question.bean.QuestionFunctionBean
import com.prinevo.tablet.question.bean.QuestionsItemRankStateBean
import com.prinevo.tablet.question.bean.QuestionsItemRankUpdateBean
import com.prinevo.tablet.question.bean.TreeItemBean
import com.prinevo.tablet.question.databinding.FragmentNewQuestionBinding
import com.prinevo.tablet.question.databinding.ItemNewChapterBinding
import com.prinevo.tablet.question.popup.ShowFragmentPopup
import com.prinevo.tablet.question.viewmodel.NewQuestionVM
import com.prinevo.tablet.question.viewmodel.QuestionPlaceHolderVM
import com.youth.banner.indicator.CircleIndicator
import com.zjy.xbase.utils.ActivityUtils
import com.zjy.xbase.utils.ColorUtils
import com.zjy.xbase.utils.ConvertUtils
import com.zjy.xbase.utils.DeviceUtils
import com.zjy.xbase.utils.ScreenUtils
import com.zjy.xbase.utils.StringUtils

/**
 * Setup runs through the lazyInit hooks of XLazyLoadFragment, while onResume decides on each
 * return whether to refresh one chapter path or reload the whole screen.
 */
class NewQuestionFragment :
    XLazyLoadFragment<FragmentNewQuestionBinding>() {
    /**
     * Obtained with the activity as owner, so every user scoped to that activity gets the same
     * instance; it supplies canChangeStyle and receives the change-style and change-specialty
     * events.
     */
    private val questionPlaceHolderVM: QuestionPlaceHolderVM by lazy {
        getViewModel(
            requireActivity(),
            QuestionPlaceHolderVM::class.java
        )
    }
    /**
     * Activity-scoped like the one above; it keeps the banner data, the chapter tree list, the
     * last seen specialty, recordIdsMap and the popup flag across view rebuilds. It is internal so
     * other classes in the module can reach it.
     */
    internal val questionVM: NewQuestionVM by lazy {
        getViewModel(requireActivity(), NewQuestionVM::class.java)
    }

    /**
     * Both uses copy idMap into a Map<String, String> by serialising it to JSON and parsing it
     * back.
     */
    internal val gson: Gson by lazy {
        Gson()
    }

    //功能图标
    private val funIconList = mutableListOf(
        R.mipmap.ic_new_day_exercise, //每日一练
        R.mipmap.ic_new_previous_exam_papers, //历年真题
        R.mipmap.ic_new_practice_test, //押题模考
        R.mipmap.ic_new_wrong_problem_collection, //错题本
        R.mipmap.ic_new_collection, //收藏
        R.mipmap.ic_new_exercise_record, //练习记录
        R.mipmap.ic_new_answer_report, //答题报告
        R.mipmap.ic_new_intelligent_test_paper, //人机模拟
    )

    //功能描述
    private val funDesList = mutableListOf(
        "每日一练",
        "历年真题",
        "押题模考",
        "错题本",
        "试题收藏",
        "答题记录",
        "答题报告",
        "人机模拟"
    )

    /**
     * Built in setAdapter from funBeans; its item clicks are dispatched by tile label.
     */
    private lateinit var functionAdapter: QuestionFunctionAdapter
    /**
     * Tree view over questionVM.questionDatas; being lateinit, setAdapter must run before open,
     * close, submitList or expandAllIsOpenItems are called on it.
     */
    internal lateinit var chapterAdapter: TreeAdapter<ChapterBean, BaseBindingHolder<ItemNewChapterBinding>>

    /**
     * Restores the banner from data already cached in questionVM instead of fetching it, shows or
     * hides the change-style button, then builds both adapters.
     */
    override fun lazyInitData() {
        binding.llParent.apply {
            post {
                // Posted, so it runs after the view has been attached; it then forces llParent to
                // fill its parent in both directions.
                val lp = layoutParams
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams = lp
            }
        }

        //横幅广告(练习题库banner)
        setBannerAdapter(questionVM.bannerData)
        //换一换
        updateChangeStyleBtnStatus(questionPlaceHolderVM.canChangeStyle)
        //功能列表
        setAdapter()
    }

    override fun lazyInitObserver() {

        // Each banner result goes to a callback object holding this fragment; only the success
        // path is supplied.
        questionVM.bannerState.observe(this) { state ->
            processRequestState(state,
                onSuccess = BannerStateCallback(this)
            )
        }

        //获取章节列表返回
        questionVM.questionsItemRankState.observe(this) {
            // First-level chapter load: success, error and completion each get their own callback
            // object holding this fragment.
            processRequestState(
                requestState = it,
                onSuccess = RankStateSuccessCallback(this),
                onError = RankStateErrorCallback(this),
                onComplete = RankStateEmptyCallback(this)

            )
        }

        //刷新章节列表返回
        questionVM.questionsItemRankUpdateState.observe(this) {
            // Only a success result of the update request is acted on; any other result leaves the
            // tree as it is here.
            it.map(
                onSuccess = RankUpdateCallback(this)
            )
        }


    }

    override fun lazySetListener() {
        //切换专业
        binding.clChangeSpecialty.setOnClickListener {
            // Opens specialty selection; the choice is picked up in onResume, which compares the
            // stored small specialty with the one in questionVM.
            ActivityUtils.startActivity(SelectMajorActivity::class.java)
        }

        //刷新
        binding.refresh.setOnRefreshListener {
            // The pull indicator is closed at once rather than after the requests finish; the
            // banner and the first-level chapters are then requested again.
            binding.refresh.finishRefresh()
            //获取banner数据
            questionVM.listBankBanner(
                userId,
                type = "1",
                companyId = AppUtil.initDataBean.companyId,
            )
            //刷新当前章节
            getChapter()
        }

        binding.tvChangeQuestionStyle.setOnClickListener {
            // Sets the shared event to 1; observers of changeQuestionStyleEvent on the
            // activity-scoped model react to it.
            questionPlaceHolderVM.changeQuestionStyleEvent.value = 1
        }

    }

    override fun lazyInitFinished() {
        // popupIsShow is kept in the view model by the popup callbacks, so if the report popup was
        // open when the view was torn down it is shown again here.
        if (questionVM.popupIsShow) {
            // Waits one second; the isAdded and view checks skip the show if the fragment was
            // detached or lost its view during the wait.
            Handler(Looper.getMainLooper()).postDelayed({
                if (isAdded && view != null) answerReportPopup.show()
            }, 1000)
        }
    }


    private fun updateChangeStyleBtnStatus(isShow: Boolean) {
        binding.tvChangeQuestionStyle.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * 功能 adapter
     */
    private fun setAdapter() {
        // funBeans keeps the label order of funDesList, so the clicked position indexes funDesList
        // the same way; the size check stops a position past the list from throwing.
        functionAdapter = QuestionFunctionAdapter(requireContext(), funBeans).apply {
            enableItemShowingAnim(true)
            setOnItemClickListener { adapter, view, position ->
                position.let { pos ->
                    if (funDesList.size > pos)
                        // Dispatch is on the label text, so each branch string must match the
                        // entry in funDesList exactly; a label with no branch does nothing on
                        // click.
                        when (funDesList[pos]) {
                            "每日一练" -> {
                                ActivityUtils.startActivity(DailyClockActivity.createIntent(requireContext(), true))
                            }

                            "历年真题" -> {
                                // Both exam-paper tiles open the same practice screen and differ
                                // only in the type string passed.
                                ActivityUtils.startActivity(
                                    PracticeActivity.createIntent(
                                        requireContext(),
                                        "TYPE_PREVIOUS_EXAM_PAPERS", true
                                    )
                                )
                            }

                            "押题模考" -> {
                                ActivityUtils.startActivity(
                                    PracticeActivity.createIntent(
                                        requireContext(),
                                        "TYPE_PRACTICE_TEST", true
                                    )
                                )
                            }

                            "错题本" -> {
                                // Wrong questions, collections and answer records share one
                                // screen, told apart by the type string.
                                ActivityUtils.startActivity(
                                    NewShowQuestionActivity.createIntent(
                                        requireContext(),
                                        "TYPE_NEW_WRONG_TOPIC"
                                    )
                                )
                            }

                            "试题收藏" -> {
                                ActivityUtils.startActivity(
                                    NewShowQuestionActivity.createIntent(
                                        requireContext(),
                                        "TYPE_NEW_QUESTION_COLLECTION"
                                    )
                                )
                            }

                            "答题记录" -> {
                                ActivityUtils.startActivity(
                                    NewShowQuestionActivity.createIntent(
                                        requireContext(),
                                        "TYPE_NEW_ANSWER_QUESTION_RECORD"
                                    )
                                )
                            }

                            "答题报告" -> {
                                ActivityUtils.startActivity(AnswerReportActivity::class.java)
                            }

                            "人机模拟" -> {
                                // Builds per-user links and may ask which simulation to open.
                                enterSimulationPage()
                            }
                        }
                }
            }

        }

        binding.rvFunction.apply {
            // Four tiles per row, so the eight tiles fill two rows.
            layoutManager = GridLayoutManager(
                requireContext(),
                4,
                RecyclerView.VERTICAL,
                false
            )
        }.also {
            // Adds the 10 dp spacing only when no decoration exists yet, so running setAdapter
            // again does not stack spacing.
            if ((it.itemDecorationCount) == 0) {
                val itemDecoration =
                    GridSpacingItemDecoration(
                        4,
                        ConvertUtils.dp2px(10f),
                        false
                    )
                it.addItemDecoration(itemDecoration)
            }
        }.adapter = functionAdapter


        // The adapter works on questionVM.questionDatas itself, so the tree and its open states
        // live as long as the view model.
        chapterAdapter =
            TreeAdapter(data = questionVM.questionDatas, onBindViewHolder = { holder, pos, model ->
                holder.binding.apply {
                    // Top-level rows are transparent; every deeper row gets the second-level
                    // background.
                    llParent.setBackgroundColor(
                        ColorUtils.getColor(
                            if (model.level == 1) android.R.color.transparent else R.color.question_second_level_bg_color
                        )
                    )

                    // Only the row at adapter position 0 shows the top indicator.
                    topIndicator.isVisible = if (pos == 0) {
                        true
                    } else {
                        false
                    }

                    val paramsLeftView = leftView.layoutParams
                    // Indents 10 dp per level below the first: level 1 gets 0, level 3 gets 20 dp.
                    paramsLeftView.width = (model.level - 1) * ConvertUtils.dp2px(10f)
                    paramsLeftView.height = ViewGroup.LayoutParams.MATCH_PARENT
                    // Rows with children show the expand icon, picked by isOpen and tinted by
                    // level; leaf rows show the other indicator. INVISIBLE rather than GONE keeps
                    // both kinds of row the same width.
                    if (model.data.haveNextLevel) {
                        tvOpenAndClose.visibility = View.VISIBLE
                        tvNotHaveNextLevelIndicator.visibility = View.INVISIBLE
                        tvOpenAndClose.setCompoundDrawablesWithIntrinsicBounds(
                            CommonUtil.setDrawableTint(
                                if (model.isOpen) R.mipmap.ic_new_close_exercise else R.mipmap.ic_new_open_exercise,
                                ColorUtils.getColor(
                                    if (model.level == 1) R.color.colorPrimary else R.color.question_second_level_tint_color
                                )
                            ), null, null, null
                        )
                    } else {
                        tvOpenAndClose.visibility = View.INVISIBLE
                        tvNotHaveNextLevelIndicator.visibility = View.VISIBLE
                    }
                    tvTitle.text = model.data.title
                    // Levels 1 and 2 use bold text, deeper levels plain.
                    tvTitle.typeface =
                        if (model.level == 1 || model.level == 2) Typeface.create(
                            Typeface.DEFAULT,
                            Typeface.BOLD
                        ) else Typeface.DEFAULT
                    // Done over total, e.g. 3 done of 20 shows 3/20.
                    tvDes.text = "${model.data.doCount}/${model.data.totalCount}"
                    val paramsRightView = rightView.layoutParams
                    // Right padding is 0 for level 1 and a fixed 10 dp for every deeper level,
                    // unlike the left indent, which grows.
                    paramsRightView.width =
                        (if (model.level < 2) 0 else 1) * ConvertUtils.dp2px(10f)
                    paramsRightView.height = ViewGroup.LayoutParams.MATCH_PARENT

                    // Set on the indent area and the expand control, so taps there toggle the node
                    // instead of going through the row's item click.
                    val onClickListener = View.OnClickListener {
                        if (model.data.haveNextLevel) {
                            // Children already loaded are expanded or collapsed in place at the
                            // holder's current adapter position; if none are loaded yet, the next
                            // level is requested. Rows without a next level ignore the tap.
                            if (model.child.isNotEmpty()) {
                                //设置打开或关闭
                                if (model.isOpen) {
                                    chapterAdapter.close(holder.bindingAdapterPosition, model)
                                } else {
                                    chapterAdapter.open(holder.bindingAdapterPosition, model)
                                }
                            } else {
                                //显示下一级
                                getSection(model)
                            }
                        }
                    }
                    leftView.setOnClickListener(onClickListener)
                    llOpenAndClose.setOnClickListener(onClickListener)
                }
            }, onCreateViewHolder = NewQuestionFragmentCreateChapterHolderClosure)
        // A tap on the row opens chapter practice for that node, passing its id and its full id
        // path.
        chapterAdapter.setOnItemClickListener { adapter, view, position ->
            (adapter.items[position] as TreeItemBean<ChapterBean>).apply {
                ActivityUtils.startActivity(
                    DoExerciseActivity.createIntent(
                        requireContext(),
                        "TYPE_6",
                        true,
                        chapterId = data.id,
                        subCategoryChapterModelMap = data.idMap,
                        "章节练习",
                        true,
                        false
                    )
                )
                // Keeps a separate map built by Gson from the JSON of the id path, so the next
                // onResume can request updated data along this path.
                questionVM.recordIdsMap = gson.fromJson(
                    gson.toJson(data.idMap),
                    object : TypeToken<Map<String, String>>() {}.type
                )
            }
        }
        binding.rvChapterPractice.apply {
            layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                false
            )
        }.run {
            adapter = chapterAdapter
        }

    }

    /**
     * 广告
     */
    internal fun setBannerAdapter(bannerData: MutableList<ListBankBannerModel.Info>) {

        // Empty data hides the banner; otherwise its height is set as a share of the screen width.
        if (bannerData.isNotEmpty()) {
            binding.banner.visibility = View.VISIBLE
            binding.banner.apply {
                layoutParams = layoutParams.apply {
                    // Height is screen width × 0.30 on a portrait tablet, 0.4 on a portrait phone
                    // and 0.20 in landscape; a 1200 px wide portrait tablet gets 360 px.
                    height = (ScreenUtils.getScreenWidth()  *
                            if (ScreenUtils.isPortrait()) {
                                if (DeviceUtils.isTablet()) 0.30 else 0.4
                            } else 0.20).toInt()
                }
                // The page adapter receives the banner view as well as the data.
                setAdapter(BannerPageAdapter(bannerData, this))
                setIndicator(CircleIndicator(requireContext()))
                setIndicatorSelectedColor(ColorUtils.getColor(R.color.colorPrimary))
                // The gallery effect only applies on tablets with at least two items. The side
                // width is screen width / 9 in portrait or / 5 in landscape, converted from px to
                // dp; 1800 px in landscape gives 360 px before conversion, with 20 as the second
                // argument. Otherwise both values are zeroed, so a reused banner loses any earlier
                // effect.
                if (DeviceUtils.isTablet() && bannerData.size >= 2) {
                    setBannerGalleryEffect(
                        ConvertUtils.px2dp(
                            ScreenUtils.getScreenWidth() / if (ScreenUtils.isPortrait()) 9 else 5
                        ),
                        20
                    )
                } else {
                    setBannerGalleryEffect(0, 0)
                }
            }
        } else {
            binding.banner.visibility = View.GONE
        }
    }

    /**
     * 功能列表
     */
    private val funBeans: MutableList<QuestionFunctionBean> by lazy {
        // Pairs each icon with the label at the same index, so the two lists must keep the same
        // length and order; a longer icon list would throw on funDesList[index].
        funIconList.mapIndexed { index, iconRes ->
            QuestionFunctionBean(funDesList[index], iconRes)
        }.toMutableList()
    }

    /**
     * 人机模拟
     */
    private fun enterSimulationPage() {

        // webText and webUrl are parallel: the list position the user picks indexes webUrl
        // directly.
        val webText: Array<String>
        val webUrl: Array<String>

        webText = arrayOf("药考模拟", "护师人机", "医师人机")
        val commonPrefix =
            "https://h5.example/h5page/"
        // Carries the user id and token as query parameters.
        val commonPostfix =
            "employeeId=${userId}&token=${token}&isPhone=1&hidebar=1&companyId=${AppUtil.initDataBean.companyId}"

        val urlNurseAndPharmacist =
            "employeeId=${userId}&token=${token}&isPhone=1&hidebar=1&&ishukao=1&companyId=${AppUtil.initDataBean.companyId}"
        // The first link is commonPostfix plus ishukao=1. The second is urlNurseAndPharmacist,
        // which already sets ishukao=1, plus the small-specialty name. The third is the same
        // parameter string with ishukao switched to 0 by replace, which matches only while the
        // searched text stays identical to the text written above.
        webUrl = arrayOf(
            "${commonPrefix}pharmacistpractice/pharmacistpractice.html?" +
                    commonPostfix +
                    "&ishukao=1",
            "${commonPrefix}computertest/computertest.html?${
                urlNurseAndPharmacist +
                        "&courseTypeSubclassName=${sp.getString("SMALL_SPECIALTY_NAME_KEY")}"
            }",
            "${commonPrefix}computertest/computertest.html?${urlNurseAndPharmacist.replace("&&ishukao=1", "&ishukao=0")}"
        )
        // For this one company id the third link opens directly and no list is shown.
        if (AppUtil.initDataBean.constCompanyId == "bemjy") {
            ActivityUtils.startActivity(
                WebViewActivity.createIntent(
                    requireContext(),
                    webUrl[2],
                    true,
                    true
                )
            )
        }
        else if (DeviceUtils.isTablet()) {
            // Tablets get a centred list capped at 30% of the screen width; phones get a bottom
            // list. Both close on back or an outside touch and are destroyed on dismiss.
            CommonUtil.processXPopupBuilder(
                XPopup.Builder(requireContext())
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .isDestroyOnDismiss(true)
            )
                .maxWidth((ScreenUtils.getScreenWidth() * 0.3).toInt())
                .asCenterList(
                    null,
                    webText
                ) { position,
                    _ ->
                    ActivityUtils.startActivity(
                        WebViewActivity.createIntent(
                            requireContext(),
                            webUrl[position],
                            true,
                            true
                        )
                    )
                }.show()
        } else {
            CommonUtil.processXPopupBuilder(
                XPopup.Builder(requireContext())
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .isDestroyOnDismiss(true)
            )
                .asBottomList(
                    null,
                    webText
                ) { position,
                    _ ->
                    ActivityUtils.startActivity(
                        WebViewActivity.createIntent(
                            requireContext(),
                            webUrl[position],
                            true,
                            true
                        )
                    )
                }.show()
        }
    }

    /**
     * Created on first use; it shows the answer-report fragment in a panel from the right, using
     * parentFragmentManager.
     */
    private val answerReportPopup by lazy {
        CommonUtil.processXPopupBuilder(XPopup.Builder(requireContext()))
            .popupPosition(PopupPosition.Right)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .setPopupCallback(object : SimpleCallback() {
                // The dismiss and show callbacks copy the popup's state into questionVM, which
                // lazyInitFinished reads to reopen it.
                override fun onDismiss(popupView: BasePopupView?) {
                    super.onDismiss(popupView)
                    questionVM.popupIsShow = false
                }

                override fun onShow(popupView: BasePopupView?) {
                    super.onShow(popupView)
                    questionVM.popupIsShow = true
                }
            })
            .asCustom(
                ShowFragmentPopup(
                    requireContext(),
                    "TYPE_ANSWER_REPORT_FRAGMENT",
                    parentFragmentManager
                )
            )
    }

    /**
     * 更新UI
     */
    private fun updateUIAfterOnResume() {
        // Runs only if a chapter was opened since the last refresh. It requests updated data for
        // that id path with the current specialty, then clears recordIdsMap so each return sends
        // the request once.
        questionVM.recordIdsMap?.apply {
            questionVM.getUpdateData(
                sp.getString("BIG_SPECIALTY_NAME_KEY"),
                sp.getString("BIG_SPECIALTY_KEY"),
                sp.getString("SMALL_SPECIALTY_NAME_KEY"),
                sp.getString("SMALL_SPECIALTY_KEY"),
                token,
                gson.fromJson(gson.toJson(this), object : TypeToken<Map<String, String>>() {}.type)
            )
            questionVM.recordIdsMap = null
        }
    }

    /**
     * 处理新一级数据
     * updateBean 原始数据
     * itemData 需要更新的数据section
     * pos 章节id指针
     */
    internal fun processNewData(
        updateBean: QuestionsItemRankUpdateBean,
        itemData: MutableList<TreeItemBean<ChapterBean>>,
        pos: Int = 0,
    ) {
        // pos walks the five id levels; outside 0..4 there is no key, so the recursion stops here.
        if (pos < 0 || pos >= 5) {
            return
        }
        val chapterIds = mutableListOf(
            "firstId",
            "secondId",
            "threeId",
            "fourId",
            "fiveId"
        )
        val chapterIdStr = chapterIds[pos]
        // getOrPut leaves an empty list in updateBean.dataMap when this level is missing, so the
        // bean is changed as a side effect.
        val newList = updateBean.dataMap.getOrPut(
            chapterIdStr
        ) {
            mutableListOf()
        }.run {
            processChapter(this)
        }

        // When this level comes back empty, the old list is cleared only if idMap has this level's
        // key; otherwise it is kept unchanged.
        if (newList.isNotEmpty()) {
            //处理
            newList.forEachIndexed { index, chapterBean ->
                //找到oldData节点
                val oldDataIndex = itemData.indexOfFirst { itemBean ->
                    itemBean.data.id == chapterBean.data.id
                }
                if (oldDataIndex >= 0) {
                    // processChapter sets no open state, level or children, so each new node that
                    // matches an old node by id takes those three from it; unmatched nodes stay as
                    // built.
                    newList[index].isOpen = itemData[oldDataIndex].isOpen
                    newList[index].level = itemData[oldDataIndex].level
                    newList[index].child = itemData[oldDataIndex].child
                }
            }
            // The list is refilled in place, so the parent node or questionVM.questionDatas that
            // owns itemData sees the new entries.
            itemData.clear()
            itemData.addAll(newList)
            //找到下一级，继续处理
            val newDataIndex = itemData.indexOfFirst { itemBean ->
                itemBean.data.id == updateBean.idMap[chapterIdStr]
            }
            // Descends only along the recorded path: if idMap maps secondId to 7, node 7 at this
            // level is found and its children are processed with pos + 1.
            if (newDataIndex >= 0) {
                //处理child
                processNewData(updateBean, itemData[newDataIndex].child, pos + 1)
            }
        } else {
            //newList是空

            //idMap有
            if (updateBean.idMap.containsKey(chapterIdStr)
            )
            //清空旧的
                itemData.clear()
        }
    }

    /**
     * 设置新一级数据
     */
    internal fun setNewData(
        newData: MutableList<TreeItemBean<ChapterBean>>,
    ) {
        // Replaces the top level in place inside the view model list the adapter was built on.
        questionVM.questionDatas.apply {
            clear()
            addAll(newData)
        }
        // An empty list goes in first, so the adapter receives a different list before
        // questionDatas, which may be the same instance it already holds.
        chapterAdapter.submitList(mutableListOf())
        chapterAdapter.submitList(questionVM.questionDatas)
        // Re-expands every node marked isOpen, so the rebuilt tree shows the same open branches.
        chapterAdapter.expandAllIsOpenItems(questionVM.questionDatas)
    }

    /**
     * 获取章节数据
     */
    private fun getChapter() {
        // Requests the first level for the stored big and small specialty, using a state bean
        // built with no arguments, unlike getSection.
        questionVM.questionsItemRankFirst(
            QuestionsItemRankStateBean(),
            sp.getString("BIG_SPECIALTY_NAME_KEY"),
            sp.getString("BIG_SPECIALTY_KEY"),
            sp.getString("SMALL_SPECIALTY_NAME_KEY"),
            sp.getString("SMALL_SPECIALTY_KEY"), token
        )
    }

    /**
     * 获取二至五级
     */
    private fun getSection(
        item: TreeItemBean<ChapterBean>,
    ) {
        // Asks for level + 1 under this node, so a level-2 node requests level 3; the state bean
        // carries that level and the node itself.
        questionVM.questionsItemRankSecondToFive(
            token,
            item.level + 1,
            QuestionsItemRankStateBean(
                item.level + 1,
                item
            ),
            id = item.data.id
        )
    }

    /**
     * 章节数据转为树节点
     */
    internal fun processChapter(
        incomingRankStateBean: List<QuestionsItemRankFirstModel.CommonChapterExerciseModel>,
    ): MutableList<TreeItemBean<ChapterBean>> {
        // Maps each server chapter model one to one into a tree node; level and open state are not
        // set here. haveNextLevel is true when rankCount is above 0.
        return incomingRankStateBean.map {
            TreeItemBean(
                data = ChapterBean(
                    id = it.id,
                    title = it.rankName,
                    doCount = it.doBankCount,
                    totalCount = it.bankCount,
                    haveNextLevel = it.rankCount > 0,
                    idMap = mutableListOf(
                        "firstId",
                        "secondId",
                        "threeId",
                        "fourId",
                        "fiveId"
                    ).run {
                        // Builds the node's id path from each non-empty id, firstId to fourId,
                        // then puts the node's own id under the first key not yet set. For
                        // example, firstId a and secondId b with the rest empty gives {firstId a,
                        // secondId b, threeId own id}; with all four set, the own id goes under
                        // fiveId.
                        mutableMapOf<String, String>().also { map ->
                            if (!StringUtils.isEmpty(it.firstId))
                                map["firstId"] = it.firstId
                            if (!StringUtils.isEmpty(it.secondId))
                                map["secondId"] = it.secondId
                            if (!StringUtils.isEmpty(it.threeId))
                                map["threeId"] = it.threeId
                            if (!StringUtils.isEmpty(it.fourId))
                                map["fourId"] = it.fourId
                            //最后一级放进去
                            for (IdStr in this) {
                                // break stops after the first free key, so exactly one own id is
                                // added.
                                if (!map.containsKey(IdStr)) {
                                    map[IdStr] = it.id
                                    break
                                }
                            }
                        }
                    }
                )
            )
        }.toMutableList()
    }

    /**
     * Runs on every return to the screen and shows the stored small-specialty name first.
     */
    override fun onResume() {
        super.onResume()
        val lastSmallSpecialty = sp.getString("SMALL_SPECIALTY_KEY")
        val lastSmallSpecialtyName = sp.getString("SMALL_SPECIALTY_NAME_KEY")
        binding.tvCurrentSpecialty.text = lastSmallSpecialtyName
        // With the same non-empty small specialty as last time, only the pending chapter refresh
        // runs. On the first resume, or after a change, the view model value differs or is empty,
        // so the new specialty is stored and the banner, chapter tree and top data are all
        // reloaded.
        if (lastSmallSpecialty == questionVM.lastSmallSpecialty && !StringUtils.isEmpty(
                questionVM.lastSmallSpecialty
            )
        ) {
            updateUIAfterOnResume()
        } else {
            //切换小专业
            questionVM.lastSmallSpecialty = lastSmallSpecialty
            questionVM.lastSmallSpecialtyName = lastSmallSpecialtyName
            //获取banner数据
            questionVM.listBankBanner(
                userId,
                type = "1",
                companyId = AppUtil.initDataBean.companyId,
            )
            //获取章节数据
            getChapter()
            //获取题库顶部数据
            questionPlaceHolderVM.changeSpecialityEvent.value = true
        }
    }
}
