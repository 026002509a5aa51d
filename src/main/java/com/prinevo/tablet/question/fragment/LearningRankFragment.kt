/*
 * Shows a learning leaderboard: a background image, a card with the current user's rank, and a
 * paged list of ranked users from LearningRankVM. The view model is scoped to the activity, so its
 * loadDataStatus flag, rank list and page number outlive this fragment. initData fetches only when
 * that flag is false. Observers append each returned page to the adapter and fill the rank card,
 * while pull-to-refresh empties the list and resets the page to 1 before asking again. Every
 * network callback checks isAdded before touching views, since a reply can arrive after the
 * fragment is detached.
 */
package com.prinevo.tablet.question.fragment

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.prinevo.tablet.common.R
import com.prinevo.tablet.common.fragment.XFragment
import com.prinevo.tablet.common.model.GetUserModel
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.common.widget.avatar.GlideUtil
import com.prinevo.tablet.question.adapter.LearningRankAdapter
import com.prinevo.tablet.question.databinding.FragmentLearningRankBinding
import com.prinevo.tablet.question.viewmodel.LearningRankVM

class LearningRankFragment:XFragment<FragmentLearningRankBinding>() {

  private val learningRankVM:LearningRankVM by lazy { getViewModel(requireActivity(),LearningRankVM::class.java) }

  private lateinit var learningRankAdapter: LearningRankAdapter

  override fun initFinished() {

  }

  override fun initData() {
    binding.llParent.apply {
      // post defers the resize until the view is attached, so layoutParams is set when it is read.
      post {
        val params = this.layoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        this.layoutParams = params
      }
    }

    Glide.with(requireContext()).load(R.mipmap.bg_ranking).into(binding.ivBg)

    setAdapter()

    // A recreated fragment skips the request when the view model has already loaded. The cached
    // user model below then refills the rank card.
    if(!learningRankVM.loadDataStatus){
      binding.slParent.showLoading()
      loadData()
    }else{
      binding.slParent.showContent()
    }
    learningRankVM.userModel.value?.apply {
      updateRankDes(this)
    }
  }

  private fun setAdapter(){
    learningRankAdapter = LearningRankAdapter(requireContext(),learningRankVM.listRankBeans)
    learningRankAdapter.enableItemShowingAnim(true)
    binding.rvRankList.layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false)
    binding.rvRankList.adapter = learningRankAdapter
  }

  override fun initObserver() {
    learningRankVM.userModel.observe(this){
      // Only replies with status "0" reach the view; any other status is ignored.
      if(it.status == "0"){
        updateRankDes(it)
      }
    }
    learningRankVM.listRankModel.observe(this){
      if(it.status == "0"){
        // An empty page marks the end of the list, so further load-more pulls stop.
        if(it.data.isEmpty()){//没更多数据
          binding.refresh.finishRefreshWithNoMoreData()
        }else{
          learningRankAdapter.apply {
            addDatas(it.data)
          }
        }
      }
    }
  }

  override fun setListener() {
    binding.slParent.onRefresh {

      loadData()

    }

    binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
      override fun onRefresh(refreshLayout: RefreshLayout) {
        //重置数据
        learningRankAdapter.apply {
          // The old rows, the view model's list, the page counter and the no-more flag are all
          // reset first. Otherwise page 1 would be appended after stale rows.
          deleteDatas(learningRankAdapter.datas)
        }
        learningRankVM.listRankBeans.clear()
        learningRankVM.page = 1
        binding.refresh.resetNoMoreData()
        loadLearningRank()
      }

      override fun onLoadMore(refreshLayout: RefreshLayout) {

        loadLearningRank()
      }
    })

  }

  private fun loadData(){
    learningRankVM.loadData(getToken(), AppUtil.initDataBean.companyId,{
      if(isAdded){
        binding.slParent.showContent()
        learningRankVM.userModel.value?.data?.apply {
          // rankCount minus one is passed as the position, so a rank of 5 marks adapter position
          // 4.
          learningRankAdapter.changeMyPos(rankCount - 1)
        }
      }
    },{
      if(isAdded){
        binding.slParent.showError()
      }
    })
  }

  /**
   * Fills the card from the given model. It then reapplies the user's list position from the
   * stored user model.
   */
  @SuppressLint("SetTextI18n")
  private fun updateRankDes(model:GetUserModel){//更新排名卡片的那部分
    GlideUtil.loadCircleImageView(requireContext(),model.data.headimg,R.mipmap.ic_default_headimg,R.mipmap.ic_default_headimg,binding.ivHeadImg)
    binding.tvMyRank.text = model.data.rankCount.toString()
    binding.tvDoQuestionsCount.text = model.data.exerciseCount.toString()
    learningRankVM.userModel.value?.apply {
      data?.apply {
        learningRankAdapter.changeMyPos(rankCount - 1)
      }
    }

  }

  private fun loadLearningRank(){
    learningRankVM.listRank(AppUtil.initDataBean.companyId,{
      if(isAdded){
        // Both refresh and load-more share this callback, so both indicators are closed.
        binding.refresh.finishRefresh(true)
        binding.refresh.finishLoadMore(true)
      }
    },{
      if(isAdded){
        binding.refresh.finishRefresh(false)
        binding.refresh.finishLoadMore(false)
      }
    })
  }

}
