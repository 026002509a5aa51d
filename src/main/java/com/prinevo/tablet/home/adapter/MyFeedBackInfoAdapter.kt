/*
 * Shows feedback replies as a multi-type list by registering two item views that share the same
 * reply list, this adapter and the image-pick callback. Only the second item view also gets the
 * course name.
 */
package com.prinevo.tablet.home.adapter

import android.content.Context

import com.lwkandroid.rcvadapter.RcvMultiAdapter
import com.prinevo.tablet.common.adapter.ChooseImgAdapter
import com.prinevo.tablet.common.model.ReplyListModel

/**
 * 我的反馈详情 adapter
 */
class MyFeedBackInfoAdapter(
    context: Context,
    datas: List<ReplyListModel.Data>,
    courseName: String,
    chooseImgListener: (position: Int, adapter: ChooseImgAdapter) -> Unit
) :
    RcvMultiAdapter<ReplyListModel.Data>(context, datas) {
    init {
        addItemView(MyFeedBackInfoSupportStaffItem(datas, this, chooseImgListener))
        addItemView(MyFeedBackInfoItem(datas, this, courseName, chooseImgListener))
    }
}
