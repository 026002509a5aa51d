/*
 * Shows the user's contracts from a fragment-scoped ContractVM in a vertical list. Pull-to-refresh
 * and the status layout's refresh action both call getData, which replaces the adapter's items and
 * switches slParent between content, empty and error. onResume shows the loading state while the
 * model list is empty and otherwise reloads. Tapping a contract opens a web page in
 * WebViewActivity; which page depends on whether the contract already has a signature image.
 */
package com.prinevo.tablet.mine.fragment

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.prinevo.tablet.common.activity.WebViewActivity
import com.prinevo.tablet.common.fragment.XFragment
import com.prinevo.tablet.common.utils.AppUtil
import com.prinevo.tablet.mine.adapter.ContractAdapter
import com.prinevo.tablet.mine.databinding.FragmentContractBinding
import com.prinevo.tablet.mine.viewmodel.ContractVM
import com.zjy.xbase.utils.ActivityUtils
import com.zjy.xbase.utils.ConvertUtils
import com.zjy.xbase.utils.StringUtils

/**
 * 功能：我的合同 （Fragment）
 */
class ContractFragment : XFragment<FragmentContractBinding>() {
    private val contractVM by lazy { getViewModel(this, ContractVM::class.java) }
    private lateinit var contractAdapter: ContractAdapter

    override fun initData() {
        // Posted so the change runs once the view is attached and has layout params from its
        // parent; it forces full width and height.
        binding.llParent.post {
            val params = binding.llParent.layoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            binding.llParent.layoutParams = params
        }
        setAdapter()
    }

    override fun initObserver() {
    }

    override fun setListener() {
        binding.refresh.setOnRefreshListener {
            getData()
        }
        binding.slParent.onRefresh {
            getData()
        }
    }

    override fun initFinished() {
    }

    private fun setAdapter() {
        // The adapter starts from the list held in the ViewModel.
        contractAdapter = ContractAdapter(requireContext(), contractVM.listClassByContractModel.data).also {
            it.enableItemShowingAnim(true)
            it.setOnItemClickListener { _, data, _ ->
                // 根据是否已有签名图片选择打开的页面
                var url = if (StringUtils.isEmpty(data.signImgUrl)) {
                    "https://sp.contract-portal.example/contract/contractnew.html"
                } else {
                    "https://sp.contract-portal.example/contract/indexnew.html"
                }
                // Query parameters are the item id, the companyId from AppUtil.initDataBean and
                // the current token; for id 7 this gives "...?id=7&companyId=...&token=...".
                url = "$url?id=${data.id}&companyId=${AppUtil.initDataBean.companyId}&token=${getToken()}"
                ActivityUtils.startActivity(
                    // 使用WebViewAct加载Web界面
                    WebViewActivity.createIntent(requireContext(), url, false)
                )
            }
        }
        binding.rvContract.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvContract.adapter = contractAdapter
        // Guards against adding the spacing twice if setAdapter runs again, since each extra
        // decoration would add another 10dp gap.
        if (binding.rvContract.itemDecorationCount == 0) {
            binding.rvContract.addItemDecoration(GridSpacingItemDecoration(
                1,
                ConvertUtils.dp2px(10f),
                false
            ))
        }
    }

    private fun getData() {
        contractVM.listClassByContract(getToken(), {
            // The callback can arrive after the fragment is detached, so the views are only
            // touched while it is still added.
            if (isAdded) {
                binding.refresh.finishRefresh()
                contractAdapter.apply {
                    // Clears every current item and then adds the response list.
                    deleteDatas(datas)
                    addDatas(it.data)
                }
                if (contractAdapter.getDataSize() == 0) {
                    binding.slParent.showEmpty()
                } else {
                    binding.slParent.showContent()
                }
            }
        }, {
            if (isAdded) {
                // Ends the refresh animation and marks it as failed.
                binding.refresh.finishRefresh(false)
                // The error screen appears only when there is nothing to show, so items from an
                // earlier load stay visible after a failed reload.
                if (contractAdapter.getDataSize() == 0) {
                    binding.slParent.showError()
                } else {
                    binding.slParent.showContent()
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Only a non-empty list triggers an immediate reload here; an empty list just shows the
        // loading state.
        if (contractVM.listClassByContractModel.data.isEmpty()) {
            binding.slParent.showLoading()
        } else {
            getData()
        }
    }
}
