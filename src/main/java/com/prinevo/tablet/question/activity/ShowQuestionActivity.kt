/*
 * Hosts the wrong-topic book, question collection or answer record screen, chosen by the type
 * string from createIntent, as a ViewPager2 of fragments that changes page only in code. initData
 * checks the type, sets up the title bar, builds the fragment list once and restores the page and
 * checked button stored on ShowQuestionActivityVM. setListener keeps that view model in step as
 * the radio group and pager change. Only the wrong-topic type gets a third, leading page and a
 * visible rbAll button.
 */
package com.prinevo.tablet.question.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.prinevo.tablet.common.activity.XActivity
import com.prinevo.tablet.common.adapter.ViewPager2Adapter
import com.prinevo.tablet.question.R
import com.prinevo.tablet.question.databinding.ActivityShowQuestionBinding
import com.prinevo.tablet.question.fragment.ShowQuestionFragment
import com.prinevo.tablet.question.fragment.WrongTopicFragment
import com.prinevo.tablet.question.viewmodel.ShowQuestionActivityVM
import com.zjy.xbase.utils.StringUtils

class ShowQuestionActivity : XActivity<ActivityShowQuestionBinding>() {
    companion object {
        /**
         * Builds the launch intent; type should be one of the three TYPE_ constants, because
         * initData closes the screen for any value getTitle does not recognise.
         */
        fun createIntent(context: Context, type: String): Intent {
            return Intent(context, ShowQuestionActivity::class.java).apply {
                putExtra(TYPE_KEY, type)
            }
        }

        /**
         * Key for the screen type in the intent extras, and also the argument key that
         * getFragments writes into each ShowQuestionFragment bundle.
         */
        private const val TYPE_KEY = "TYPE_KEY"

        const val TYPE_WRONG_TOPIC = "TYPE_WRONG_TOPIC" //错题本
        const val TYPE_QUESTION_COLLECTION = "TYPE_QUESTION_COLLECTION" // 试题收藏
        const val TYPE_ANSWER_QUESTION_RECORD = "TYPE_ANSWER_QUESTION_RECORD" //答题记录
    }

    private lateinit var viewPager2Adapter: ViewPager2Adapter

    private val questionListVM: ShowQuestionActivityVM by lazy {
        getViewModel(this, ShowQuestionActivityVM::class.java)
    }

    /**
     * Filled once in initData and served as-is by the adapter, so pager position i is always
     * fragments[i].
     */
    private var fragments = listOf<Fragment>()

    override fun initFinished() {

    }

    override fun initData() {
        val type = intent.getStringExtra(TYPE_KEY)
        // An empty title doubles as the unknown-type check, because getTitle returns an empty
        // string for anything but the three constants.
        if (type.isNullOrEmpty() || StringUtils.isEmpty(getTitle(type))) {
            finish()
            return
        }
        getTitleBar()?.let {
            it.title = getTitle(type)
            it.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(titleBar: TitleBar) {
                    super.onLeftClick(titleBar)
                    finish()
                }
            })
        }
        // Only the wrong-topic screen has the leading page at index 0, so other types hide the
        // button that maps to it.
        if (type != TYPE_WRONG_TOPIC)
            binding.rbAll.visibility = View.GONE
        fragments = getFragments(type)
        //rbAll rbChapter rbTestPager
        //0     1         2

        //值不存在时更改默认选中的哪一个
        if (questionListVM.currentPos < 0)
            // A negative position means nothing is stored yet, so the chapter page is the default:
            // index 1 with three fragments (wrong topic) and index 0 with two, e.g. a collection
            // screen has size 2 and opens on 0.
            questionListVM.currentPos =
                if (fragments.size == 2 || fragments.size == 3) if (fragments.size == 2) 0 else 1
                else 0
        // The adapter must be set before setCurrentItem below, otherwise the pager has no items to
        // select.
        setAdapter()
        binding.group.check(questionListVM.checkedId)
        binding.pager.setCurrentItem(questionListVM.currentPos, false)
    }

    private fun setAdapter() {
        viewPager2Adapter = ViewPager2Adapter(this, object : ViewPager2Adapter.GetData {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        })
        binding.pager.apply {
            // A limit equal to the page count keeps every page's view attached while another page
            // is shown.
            offscreenPageLimit = fragments.size
            adapter = viewPager2Adapter
            (getChildAt(0) as RecyclerView).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            // Swiping is off, so pages change only through setCurrentItem, from initData or the
            // radio group listener.
            isUserInputEnabled = false
        }
    }

    override fun initObserver() {

    }

    override fun setListener() {
        // Stores the checked id for initData to restore, then maps it to a page; without rbAll the
        // indices shift down by one, e.g. rbTestPager goes to page 1 with two fragments and page 2
        // with three.
        binding.group.setOnCheckedChangeListener { group, checkedId ->
            questionListVM.checkedId = checkedId
            when (checkedId) {
                R.id.rbAll -> {
                    binding.pager.setCurrentItem(0, false)
                }

                R.id.rbChapter -> {
                    binding.pager.setCurrentItem(if (fragments.size == 2) 0 else 1, false)
                }

                R.id.rbTestPager -> {
                    binding.pager.setCurrentItem(if (fragments.size == 2) 1 else 2, false)
                }
            }
        }
        // Records every page change on the view model, so initData restores it instead of applying
        // the default.
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                questionListVM.currentPos = position
            }
        })
    }

    /**
     * Returns the screen title for a type, or an empty string for an unknown one, which initData
     * treats as invalid.
     */
    private fun getTitle(type: String): String {
        return when (type) {
            TYPE_WRONG_TOPIC -> {
                "错题本"
            }

            TYPE_QUESTION_COLLECTION -> {
                "试题收藏"
            }

            TYPE_ANSWER_QUESTION_RECORD -> {
                "答题记录"
            }

            else -> {
                ""
            }
        }
    }

    private fun getFragments(type: String): List<Fragment> {
        // One ShowQuestionFragment per sub type, in this order, so the chapter page always comes
        // before the test-paper page.
        val subTypeList = mutableListOf("SUB_TYPE_CHAPTER", "SUB_TYPE_TEST_PAGER")

        val fragments = mutableListOf<Fragment>()
        subTypeList.forEach {
            fragments.add(ShowQuestionFragment().apply {
                this.arguments = Bundle().apply {
                    // Each branch writes the same two keys using the type itself; an unmatched
                    // type would leave the bundle empty, but initData has already rejected such
                    // types.
                    when (type) {
                        TYPE_WRONG_TOPIC -> {
                            putString(TYPE_KEY, TYPE_WRONG_TOPIC)
                            putString("SUB_TYPE_KEY", it)

                        }

                        TYPE_QUESTION_COLLECTION -> {
                            putString(TYPE_KEY, TYPE_QUESTION_COLLECTION)
                            putString("SUB_TYPE_KEY", it)

                        }

                        TYPE_ANSWER_QUESTION_RECORD -> {
                            putString(TYPE_KEY, TYPE_ANSWER_QUESTION_RECORD)
                            putString("SUB_TYPE_KEY", it)

                        }

                    }
                }
            })
        }
        if (type == TYPE_WRONG_TOPIC)
            // Inserting at index 0 moves the two sub-type pages to 1 and 2, matching the rbAll,
            // rbChapter, rbTestPager order.
            fragments.add(0, WrongTopicFragment())
        return fragments
    }

}
