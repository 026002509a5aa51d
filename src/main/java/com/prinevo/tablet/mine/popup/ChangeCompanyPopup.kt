/*
 * Shows a bottom sheet that lists the given companies, narrows the list as the user types into the
 * search box and, on a tap, closes the sheet and then hands the chosen company to the caller's
 * callback. The views are looked up lazily from the inflated layout and wired together in
 * onCreate, where one adapter is created and then refilled by the text watcher. The sheet's height
 * is capped at half the screen.
 */
package com.prinevo.tablet.mine.popup

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lwkandroid.rcvadapter.RcvSingleAdapter
import com.lwkandroid.rcvadapter.holder.RcvHolder
import com.lxj.xpopup.core.BottomPopupView
import com.prinevo.tablet.common.model.CompanyUserModel
import com.prinevo.tablet.mine.R
import com.zjy.xbase.utils.ScreenUtils
import com.zjy.xbase.utils.StringUtils

class ChangeCompanyPopup(
    context: Context,
    private val beans: List<CompanyUserModel.Data>,
    private val onClickListener: ((CompanyUserModel.Data) -> Unit)
) : BottomPopupView(context) {
    /**
     * Lazy lookups only work once the layout has been inflated, so they are first touched in
     * onCreate.
     */
    private val rvCompany: RecyclerView by lazy { findViewById(R.id.rvCompany) }
    private val etCompanyName: EditText by lazy { findViewById(R.id.etCompanyName) }
    override fun getImplLayoutId() = R.layout.popup_change_company
    override fun onCreate() {
        super.onCreate()
        val adapter = CompanyAdapter(context, beans)
        adapter.enableItemShowingAnim(true)
        // The callback runs from dismissWith, so the caller gets the item when the sheet is
        // closing, not while it is still shown.
        adapter.setOnItemClickListener { _, data, _ ->
            dismissWith { onClickListener(data) }
        }
        rvCompany.layoutManager = LinearLayoutManager(rvCompany.context, LinearLayoutManager.VERTICAL, false)
        rvCompany.adapter = adapter
        // Filter the company list by the typed name; empty input restores the full list
        etCompanyName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Each change rebuilds the result from the full beans list, not from what is shown, so
            // deleting characters widens the result again.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (StringUtils.isEmpty(s)) {
                    adapter.deleteDatas(adapter.datas)
                    adapter.addDatas(beans)
                } else {
                    val newList = ArrayList<CompanyUserModel.Data>()
                    beans.forEach {
                        // Matching is a case-sensitive substring test: "Tech" matches "BigTech
                        // Ltd" but not "bigtech".
                        if (it.companyName.contains(s)) {
                            newList.add(it)
                        }
                    }
                    adapter.deleteDatas(adapter.datas)
                    adapter.addDatas(newList)
                }
            }

            override fun afterTextChanged(s: Editable) {

            }

        })
    }

    /**
     * Caps the sheet at half the screen height: a 2000 px screen gives 1000 px.
     */
    override fun getMaxHeight(): Int {
        return (ScreenUtils.getScreenHeight() * 0.5).toInt()
    }

    private class CompanyAdapter(context: Context, datas: List<CompanyUserModel.Data>) :
        RcvSingleAdapter<CompanyUserModel.Data>(context, R.layout.item_company, datas) {
        @SuppressLint("SetTextI18n")
        override fun onBindView(
            holder: RcvHolder,
            itemData: CompanyUserModel.Data,
            position: Int
        ) {
            // Each row shows only the company name.
            holder.setTvText(R.id.tvCompanyName, itemData.companyName)
        }

    }
}
