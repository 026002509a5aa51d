/*
 * Binds each QuestionFunctionBean to an item_question_function row, putting its des text in
 * tvFunDes.
 */
package com.prinevo.tablet.question.adapter

import android.content.Context

import com.lwkandroid.rcvadapter.RcvSingleAdapter
import com.lwkandroid.rcvadapter.holder.RcvHolder
import com.prinevo.tablet.question.R
import com.prinevo.tablet.question.bean.QuestionFunctionBean

class QuestionFunctionAdapter(context: Context, data: MutableList<QuestionFunctionBean>?) :
    RcvSingleAdapter<QuestionFunctionBean>(context, R.layout.item_question_function, data) {

    override fun onBindView(holder: RcvHolder, itemData: QuestionFunctionBean, position: Int) {
        holder.setTvText(R.id.tvFunDes, itemData.des)
        // resIdRes is handed to setImgResource as the icon's image resource id.
        holder.setImgResource(R.id.ivFunIcon, itemData.resIdRes)
    }
}
