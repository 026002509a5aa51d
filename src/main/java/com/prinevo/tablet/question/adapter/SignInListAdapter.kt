/*
 * Binds one sign-in entry per row: a circular avatar from headImg, the nickname, how long ago
 * addtime was joined with the day streak "已坚持N天", and a praise icon.
 */
package com.prinevo.tablet.question.adapter

import android.content.Context
import android.widget.ImageView

import com.lwkandroid.rcvadapter.RcvSingleAdapter
import com.lwkandroid.rcvadapter.holder.RcvHolder
import com.prinevo.tablet.common.model.ListSignInModel
import com.prinevo.tablet.common.widget.avatar.GlideUtil
import com.prinevo.tablet.question.R
import com.zjy.xbase.utils.ClickUtils
import com.zjy.xbase.utils.ConvertUtils
import com.zjy.xbase.utils.TimeUtils

class SignInListAdapter(context: Context, datas: MutableList<ListSignInModel.Data>?) :
    RcvSingleAdapter<ListSignInModel.Data>(context, R.layout.item_signin_list, datas) {
    override fun onBindView(holder: RcvHolder, itemData: ListSignInModel.Data, position: Int) {

        // The default head image is passed for both fallback image arguments.
        GlideUtil.loadCircleImageView(context, itemData.headImg,  com.prinevo.tablet.common.R.mipmap.ic_default_headimg,
            com.prinevo.tablet.common.R.mipmap.ic_default_headimg,
            holder.findView(R.id.ivHead))
        holder.setTvText(R.id.tvName,itemData.nickname)
        holder.setTvText(R.id.tvSignInDes,"${TimeUtils.getFriendlyTimeSpanByNow(itemData.addtime)} · 已坚持${itemData.signInCount}天")
        // Only islike equal to 1 shows the praised icon; any other value shows the unpraised one.
        holder.findView<ImageView>(R.id.ivPraise).setImageResource(if (itemData.islike==1) com.prinevo.tablet.common.R.mipmap.ic_praise else com.prinevo.tablet.common.R.mipmap.ic_unpraise)
        // Widens the praise icon's touch area by 25dp; no click handler is attached in this
        // adapter.
        ClickUtils.expandClickArea(holder.findView<ImageView>(R.id.ivPraise),ConvertUtils.dp2px(25F)
        )
    }
}
