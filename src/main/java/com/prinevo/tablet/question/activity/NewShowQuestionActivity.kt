/*
 * Shows one of three question lists (the 试题收藏, 错题本 and 答题记录 modes, chosen by the string extra that
 * createIntent puts under TYPE_KEY) as tabs over a ViewPager2 that cannot be swiped. initData
 * checks the extra, sizes the tab strip, sets the title bar and fills tabTitle and fragments. It
 * then sets the starting page and attaches the mediator. The current page is kept in
 * ShowQuestionActivityVM: a page-change callback writes it and initData reads it back. onDestroy
 * detaches the mediator.
 */
package com.prinevo.tablet.question.activity

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextPaint
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.prinevo.tablet.common.activity.XActivity
import com.prinevo.tablet.common.adapter.ViewPager2Adapter
import com.prinevo.tablet.question.databinding.ActivityNewShowQuestionBinding
import com.prinevo.tablet.question.fragment.EmptyAnswerQuestionRecordFragment
import com.prinevo.tablet.question.fragment.NewShowQuestionFragment
import com.prinevo.tablet.question.fragment.ShowQuestionFragment
import com.prinevo.tablet.question.fragment.WrongTopicFragment
import com.prinevo.tablet.question.viewmodel.ShowQuestionActivityVM
import com.zjy.xbase.utils.ConvertUtils
import com.zjy.xbase.utils.ScreenUtils
import com.zjy.xbase.utils.StringUtils

/**
 *@desc "试题收藏"、"错题本"、"答题记录"填充的Adapter Activity
 */
class NewShowQuestionActivity : XActivity<ActivityNewShowQuestionBinding>() {
    /**
     * Holds currentPos, which initData reads and the page callback writes; a negative value is
     * treated as "no page chosen yet".
     */
    private val questionListVM: ShowQuestionActivityVM by lazy {
        getViewModel(this, ShowQuestionActivityVM::class.java)
    }

    /**
     * Tab labels come from tabTitle by position, so tabTitle must be filled, with one entry per
     * fragment, before attach() is called.
     */
    private val tabLayoutMediator: TabLayoutMediator by lazy {
        TabLayoutMediator(binding.tabLayout, binding.pager, true, false) { tab, position ->
            tab.text = tabTitle[position]
        }
    }
    private lateinit var viewPager2Adapter: ViewPager2Adapter
    private val tabTitle: MutableList<String> = mutableListOf()

    override fun initFinished() {
    }

    override fun initData() {
        val type = intent.getStringExtra(TYPE_KEY)
        // An unknown type gets an empty title from getTitle, so any value other than the three
        // constants closes the activity.
        if (type.isNullOrEmpty() || StringUtils.isEmpty(type) || StringUtils.isEmpty(getTitle(type))) {
            finish()
        } else {
            val lp = binding.tabLayout.layoutParams
            // The measured part is the sample text's glyph height times the ratio of the text's
            // width to the screen width. For text much narrower than the screen it adds little to
            // the fixed 30dp.
            lp.height = measureTextHeight(
                "鱿鱼干",
                ConvertUtils.dp2px(14F).toFloat(),
                ScreenUtils.getScreenWidth()
            ) + ConvertUtils.dp2px(30f)
            titleBar?.apply {
                setTitle(getTitle(type))
                setOnTitleBarListener(object : OnTitleBarListener {
                    override fun onLeftClick(titleBar: TitleBar?) {
                        super.onLeftClick(titleBar)
                        finish()

                    }
                })
            }
            // For the wrong-topic mode the titles are "所有", "章节", "试卷", in the same order as the
            // three fragments getFragments returns. The other modes get two titles.
            if (type == TYPE_NEW_WRONG_TOPIC) {
                tabTitle.add("所有")
            }
            tabTitle.add("章节")
            tabTitle.add("试卷")
            fragments = getFragments(type)

            if (questionListVM.currentPos < 0) {
                // Picks the default page on first entry. With three fragments (wrong-topic mode)
                // it opens on index 1, "章节". With two fragments it opens on index 0.
                questionListVM.currentPos = if (fragments.size == 2 || fragments.size == 3) {
                    if (fragments.size == 2) {
                        0
                    } else 1
                } else {
                    0
                }
            }
            setAdapter()
            // The page is set without animation before the mediator attaches, so the selected tab
            // follows the pager.
            binding.pager.setCurrentItem(questionListVM.currentPos, false)
            tabLayoutMediator.attach()
        }
    }

    override fun onDestroy() {
        tabLayoutMediator.detach()
        super.onDestroy()
    }

    override fun initObserver() {

    }

    /**
     * Built once in initData before setAdapter. The adapter's callbacks read this list directly.
     */
    private var fragments: MutableList<Fragment> = mutableListOf()

    /**
     * 设置适配器
     */
    private fun setAdapter() {
        // The adapter hands out the pre-built instances instead of creating new fragments per
        // position.
        viewPager2Adapter = ViewPager2Adapter(this, object : ViewPager2Adapter.GetData {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

        })

        // Keeps every page loaded. ViewPager2 rejects a limit below 1 other than its default, so
        // this relies on fragments being non-empty.
        binding.pager.offscreenPageLimit = fragments.size

        binding.pager.adapter = viewPager2Adapter
        //清除滑动到头出现蓝色
        val view = binding.pager.getChildAt(0) as RecyclerView
        view.overScrollMode = View.OVER_SCROLL_NEVER
        // Pages change only through tab clicks, not swipes.
        binding.pager.isUserInputEnabled = false
    }

    override fun setListener() {
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps the view model in step with the visible page, so the next initData reopens
                // the same tab.
                questionListVM.currentPos = position
            }
        })
    }

    private fun getTitle(type: String): String {
        return when (type) {
            TYPE_NEW_QUESTION_COLLECTION -> "试题收藏"
            TYPE_NEW_WRONG_TOPIC -> "错题本"
            TYPE_NEW_ANSWER_QUESTION_RECORD -> "答题记录"
            else -> ""
        }
    }

    /**
     * Each mode yields a mode-specific first fragment plus a ShowQuestionFragment whose bundle
     * names its list type and the SUB_TYPE_TEST_PAGER sub type.
     */
    private fun getFragments(type: String): MutableList<Fragment> {
        val mList = mutableListOf<Fragment>()
        when (type) {
            TYPE_NEW_QUESTION_COLLECTION -> {
                mList.add(NewShowQuestionFragment.getInstance(1))
                val fragment = ShowQuestionFragment()
                val bundle = Bundle()
                bundle.putString(TYPE_KEY, "TYPE_QUESTION_COLLECTION")
                bundle.putString(
                    "SUB_TYPE_KEY",
                    "SUB_TYPE_TEST_PAGER"
                )
                fragment.arguments = bundle
                mList.add(fragment)
            }

            TYPE_NEW_WRONG_TOPIC -> {
                mList.add(NewShowQuestionFragment.getInstance(0))
                val fragment = ShowQuestionFragment()
                val bundle = Bundle()
                bundle.putString(TYPE_KEY, "TYPE_WRONG_TOPIC")
                bundle.putString(
                    "SUB_TYPE_KEY",
                    "SUB_TYPE_TEST_PAGER"
                )
                fragment.arguments = bundle
                mList.add(fragment)
            }
            TYPE_NEW_ANSWER_QUESTION_RECORD -> {
                mList.add(EmptyAnswerQuestionRecordFragment())
                val fragment = ShowQuestionFragment()
                val bundle = Bundle()
                bundle.putString(TYPE_KEY, "TYPE_ANSWER_QUESTION_RECORD")
                bundle.putString(
                    "SUB_TYPE_KEY",
                    "SUB_TYPE_TEST_PAGER"
                )
                fragment.arguments = bundle
                mList.add(fragment)
            }
        }
        if (type == TYPE_NEW_WRONG_TOPIC) {
            // Inserted at index 0 so the "所有" page comes before "章节" and "试卷".
            mList.add(0, WrongTopicFragment.getInstance(true))
        }

        return mList
    }

    /**
     * 根据给定的文本内容计算所需高度
     *
     * @param textSize 文本字号
     * @param contentWidth 内容的宽度，即文本展示范围的宽度
     *
     * @return 所需高度，即文本完全展示需要的高度
     */
    private fun measureTextHeight(text: String, textSize: Float, contentWidth: Int): Int {
        // 创建 TextPaint 对象，用于测量文本的宽度和高度
        val textPaint = TextPaint().apply {
            this.textSize = textSize
        }
        // 手机文本绘制区域
        val textBound = Rect()
        // 获取文本实际大小
        textPaint.getTextBounds(text, 0, text.length, textBound)
        // Ratio of the text's drawn width to the given width. For example, text half as wide as
        // contentWidth gives 0.5, and the result is half the glyph height, truncated to Int.
        val scale = textBound.width() / contentWidth.toFloat()
        return (textBound.height() * scale).toInt()
    }

    companion object {
        /**
         * Used as the Intent extra key here and also as the argument key in the fragment bundles.
         */
        private const val TYPE_KEY = "TYPE_KEY"

        //收藏
        const val TYPE_NEW_QUESTION_COLLECTION: String = "TYPE_NEW_QUESTION_COLLECTION"

        //错题本
        const val TYPE_NEW_WRONG_TOPIC: String = "TYPE_NEW_WRONG_TOPIC"

        //答题记录
        const val TYPE_NEW_ANSWER_QUESTION_RECORD: String = "TYPE_NEW_ANSWER_QUESTION_RECORD"

        /**
         * 初始化参数，展示相应页面
         *
         * @param type TYPE_NEW_QUESTION_COLLECTION 试题收藏 <br></br>
         * TYPE_NEW_WRONG_TOPIC 错题本
         * TYPE_NEW_ANSWER_QUESTION_RECORD 答题记录
         */
        fun createIntent(context: Context, type: String): Intent {
            // Callers pass one of the three TYPE_NEW_* constants. Any other value makes initData
            // finish the activity.
            val intent = Intent(context, NewShowQuestionActivity::class.java)
            intent.putExtra(TYPE_KEY, type)
            return intent
        }
    }

}
