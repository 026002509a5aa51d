/*
 * Shows a two-tab screen with a banner on top: one tab for recruit listings and one for
 * applying-for-jobs listings, built on the lazy-load fragment hooks. lazyInitObserver turns banner
 * results from RecruitVM into the content or error state of slParent, and lazySetListener wires
 * the tab cards, the add and search buttons and pull-to-refresh. lazyInitFinished then builds the
 * banner, the pager and the tab that was last selected. onResume compares the stored specialty
 * with the one last loaded, and when it differs it pushes a new filter into RecruitListVM.
 */
package com.prinevo.tablet.recruit.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.prinevo.tablet.common.activity.SelectMajorActivity
import com.prinevo.tablet.common.activity.WebViewActivity
import com.prinevo.tablet.common.adapter.ViewPager2Adapter
import com.prinevo.tablet.common.fragment.XLazyLoadFragment
import com.prinevo.tablet.common.model.HomeBannerModel
import com.prinevo.tablet.common.utils.CommonUtil
import com.prinevo.tablet.recruit.activity.SearchApplyingForJobsActivity
import com.prinevo.tablet.recruit.activity.ShowAndUpdateInfoActivity
import com.prinevo.tablet.recruit.bean.ApplyingForJobsTypeNeedData
import com.prinevo.tablet.recruit.bean.RecruitFilterBean
import com.prinevo.tablet.recruit.bean.RecruitTypeNeedData
import com.prinevo.tablet.recruit.popup.ShowAndUpdateInfoPopup
import com.prinevo.tablet.recruit.viewmodel.RecruitListVM
import com.prinevo.tablet.recruit.viewmodel.RecruitVM
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.zjy.xbase.utils.ActivityUtils
import com.zjy.xbase.utils.ColorUtils
import com.zjy.xbase.utils.ConvertUtils
import com.zjy.xbase.utils.DeviceUtils
import com.zjy.xbase.utils.ScreenUtils
import com.zjy.xbase.utils.StringUtils
import com.prinevo.tablet.recruit.databinding.FragmentRecruitBinding

class RecruitFragment : XLazyLoadFragment<FragmentRecruitBinding>() {

    /**
     * Both view models are requested with requireActivity() as owner, so selectPos and
     * lastSmallSpecialty belong to the activity rather than to this fragment's view.
     */
    private val recruitVM: RecruitVM by lazy { getViewModel(requireActivity(), RecruitVM::class.java) }
    private val recruitListVM: RecruitListVM by lazy { getViewModel(requireActivity(), RecruitListVM::class.java) }

    /**
     * Order matters: index 0 is the recruit list and index 1 the applying-for-jobs list, matching
     * the 0/1 cases in changeTab and in the add and search handlers.
     */
    private val fragments: MutableList<Fragment> by lazy {
        mutableListOf(
            RecruitListFragment.getInstance("TYPE_RECRUIT", false),
            RecruitListFragment.getInstance("TYPE_APPLYING_FOR_JOBS", false)
        )
    }

    override fun lazyInitData() {
        val llParent = binding.llParent
        // The resize is posted so it runs on a later message-queue turn, after the current layout
        // work, rather than during lazyInitData itself.
        llParent.post {
            val layoutParams = llParent.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            llParent.layoutParams = layoutParams
        }
    }

    override fun lazyInitObserver() {
        // On success slParent shows content and the banner is rebuilt from the model in it.data;
        // on failure the whole stateful layout switches to its error view.
        recruitVM.bannerData.observe(this) {
            process(it, {
                binding.slParent.showContent()
                setBannerAdapter(it.data)
            }, {
                binding.slParent.showError()
            })
        }
    }

    override fun lazySetListener() {
        binding.clChangeSpecialty.setOnClickListener { ActivityUtils.startActivity(SelectMajorActivity::class.java) }

        // Refresh only refetches the banner; the new result reaches the screen through the
        // bannerData observer above.
        binding.slParent.onRefresh { getBannerData() }

        binding.mcvRecruit.setOnClickListener { changeTab(0) }
        binding.mcvApplyingForJobs.setOnClickListener { changeTab(1) }

        binding.mcvAdd.setOnClickListener {
            // Phones open a full activity and tablets show the same form as a popup; both start in
            // create mode with empty need-data objects.
            if (!DeviceUtils.isTablet()) {
                ActivityUtils.startActivity(
                    ShowAndUpdateInfoActivity.createIntent(
                        requireContext(),
                        if (binding.pager.currentItem == 0) "TYPE_RECRUIT" else "TYPE_APPLYING_FOR_JOBS",
                        "SUB_TYPE_CREATE",
                        RecruitTypeNeedData(),
                        ApplyingForJobsTypeNeedData()
                    )
                )
            } else {
                // This when has no else branch, so a pager index other than 0 or 1 shows nothing.
                when (binding.pager.currentItem) {
                    0 -> showPopup(
                        ShowAndUpdateInfoPopup(
                            this@RecruitFragment,
                            "TYPE_RECRUIT",
                            "SUB_TYPE_CREATE",
                            RecruitTypeNeedData(),
                            ApplyingForJobsTypeNeedData()
                        )
                    )

                    1 -> showPopup(
                        ShowAndUpdateInfoPopup(
                            this@RecruitFragment,
                            "TYPE_APPLYING_FOR_JOBS",
                            "SUB_TYPE_CREATE",
                            RecruitTypeNeedData(),
                            ApplyingForJobsTypeNeedData()
                        )
                    )
                }
            }
        }

        // The search screen opens for the listing type of the page that is currently visible.
        binding.tvSearchRecruit.setOnClickListener {
            when (binding.pager.currentItem) {
                0 -> ActivityUtils.startActivity(
                    SearchApplyingForJobsActivity.createIntent(
                        requireContext(),
                        "TYPE_RECRUIT"
                    )
                )

                1 -> ActivityUtils.startActivity(
                    SearchApplyingForJobsActivity.createIntent(
                        requireContext(),
                        "TYPE_APPLYING_FOR_JOBS"
                    )
                )
            }
        }
    }

    override fun lazyInitFinished() {
        // The banner is built from any value RecruitVM already holds. setPagerAdapter must run
        // before changeTab, because changeTab moves the pager to the stored position.
        recruitVM.bannerData.value?.let { setBannerAdapter(it.data) }
        setPagerAdapter()
        changeTab(recruitVM.selectPos)
        // A single LayoutParams instance is assigned to both description views, so they always
        // share the same size and margins.
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // On tablets the title and description sit side by side with a 10dp gap. On phones they
        // are stacked with no margin.
        if (DeviceUtils.isTablet()) {
            binding.llRecruit.orientation = LinearLayout.HORIZONTAL
            binding.llApplyingForJobs.orientation = LinearLayout.HORIZONTAL
            layoutParams.setMargins(ConvertUtils.dp2px(10f), 0, 0, 0)
        } else {
            binding.llRecruit.orientation = LinearLayout.VERTICAL
            binding.llApplyingForJobs.orientation = LinearLayout.VERTICAL
            layoutParams.setMargins(0, 0, 0, 0)
        }
        binding.tvRecruitDes.layoutParams = layoutParams
        binding.tvApplyingForJobsDes.layoutParams = layoutParams
    }

    private fun setPagerAdapter() {
        binding.pager.run {
            (getChildAt(0) as RecyclerView).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            // Swiping is disabled, so the page changes only through changeTab.
            isUserInputEnabled = false
            // Keeping both pages offscreen means switching tabs does not recreate the list
            // fragments.
            offscreenPageLimit = fragments.size
            adapter = ViewPager2Adapter(
                this@RecruitFragment,
                object : ViewPager2Adapter.GetData {
                    override fun getItemCount() = fragments.size

                    // Returns the stored instance from fragments, so each position always maps to
                    // the same fragment object.
                    override fun createFragment(position: Int) = fragments[position]

                })
        }
    }

    /**
     * The selected card gets 3.5dp of elevation and the other gets 0. Any other pos leaves the
     * elevations as they are but still moves the pager and is saved in selectPos.
     */
    private fun changeTab(pos: Int) {
        when (pos) {
            0 -> {
                binding.mcvRecruit.cardElevation = ConvertUtils.dp2px(3.5f).toFloat()
                binding.mcvApplyingForJobs.cardElevation = 0f
            }

            1 -> {
                binding.mcvRecruit.cardElevation = 0f
                binding.mcvApplyingForJobs.cardElevation = ConvertUtils.dp2px(3.5f).toFloat()
            }
        }
        // false switches the page without a smooth-scroll animation.
        binding.pager.setCurrentItem(pos, false)
        recruitVM.selectPos = pos
    }

    private fun getBannerData() {
        recruitVM.homeBanner()
    }

    fun setBannerAdapter(model: HomeBannerModel) {
        // An empty list hides the banner and returns before any adapter, listener or size is set.
        if (model.data.isNotEmpty()) {
            binding.banner.visibility = View.VISIBLE
        } else {
            binding.banner.visibility = View.GONE
            return
        }
        val layoutParams = binding.banner.layoutParams
        // Height is a fraction of the screen width: portrait tablet 0.3, portrait phone 0.4,
        // landscape 0.2. For example, a 1080px-wide portrait phone gets 432px.
        layoutParams.height = ScreenUtils.getScreenWidth()
            .times(if (ScreenUtils.isPortrait()) if (DeviceUtils.isTablet()) 0.3 else 0.4 else 0.2)
            .toInt()
        binding.banner.layoutParams = layoutParams
        binding.banner.apply {
            setAdapter(object : BannerImageAdapter<HomeBannerModel.Data>(model.data) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: HomeBannerModel.Data,
                    position: Int,
                    size: Int
                ) {
                    // FIT_XY stretches each image to fill the holder.
                    holder.imageView.scaleType = ImageView.ScaleType.FIT_XY
                    Glide.with(binding.banner.context)
                        .setDefaultRequestOptions(
                            RequestOptions()
                                .centerInside()
                                .transform(RoundedCorners(10))
                        )
                        .load(data.imageurl)
                        .into(holder.imageView)
                }

            })
            // A tap opens the web view only when the position is within the list and that item has
            // non-empty outLinks; otherwise it is ignored.
            setOnBannerListener { _, position ->
                if (model.data.size > position && !StringUtils.isEmpty(model.data[position].outLinks)) ActivityUtils.startActivity(
                    WebViewActivity.createIntent(requireContext(), model.data[position].outLinks)
                )
            }
            setIndicator(CircleIndicator(requireContext()))
            setIndicatorSelectedColor(ColorUtils.getColor(com.prinevo.tablet.common.R.color.colorPrimary))
            // The gallery effect needs at least two items and applies only on tablets; the side
            // width is the screen width divided by 9 in portrait or 5 in landscape, in dp (a
            // 1800px portrait width gives 200px), with 20 as the second argument. Otherwise both
            // values are 0, which turns the effect off.
            if (DeviceUtils.isTablet() && model.data.size >= 2) {
                setBannerGalleryEffect(
                    ConvertUtils.px2dp((ScreenUtils.getScreenWidth() / if (ScreenUtils.isPortrait()) 9 else 5).toFloat()),
                    20
                )
            } else {
                setBannerGalleryEffect(0, 0)
            }
        }
    }

    private fun showPopup(popup: BasePopupView) {
        // The popup cannot be closed by tapping outside it or by pressing back, and it is
        // destroyed on dismiss. In landscape it takes 50% of the width and 80% of the height; in
        // portrait it takes 80% of the width and 50% of the height.
        CommonUtil.processXPopupBuilder(XPopup.Builder(requireContext()))
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .maxWidth((ScreenUtils.getScreenWidth() * if (ScreenUtils.isLandscape()) 0.5 else 0.8).toInt())
            .popupHeight((ScreenUtils.getScreenHeight() * if (ScreenUtils.isLandscape()) 0.8 else 0.5).toInt())
            .asCustom(popup)
            .show()
    }

    override fun onResume() {
        super.onResume()
        val smallSpecialty = sp.getString("SMALL_SPECIALTY_KEY")
        val smallSpecialtyName = sp.getString("SMALL_SPECIALTY_NAME_KEY")
        // The name is refreshed on every resume, even when the id has not changed.
        binding.tvCurrentSpecialty.text = smallSpecialtyName
        // Reload the list when the selected specialty changed or none was loaded yet
        if (smallSpecialty != recruitVM.lastSmallSpecialty || StringUtils.isEmpty(recruitVM.lastSmallSpecialty)) {
            // The id is stored before the reload is triggered, so a later resume with the same id
            // skips the reload.
            recruitVM.lastSmallSpecialty = smallSpecialty
            binding.slParent.showLoading()
            // Each assignment is a new filter object, so observers of filterBean are notified
            // every time this branch runs.
            recruitListVM.filterBean.value = RecruitFilterBean(courseTypeSubclassId = smallSpecialty)
        }
    }
}
