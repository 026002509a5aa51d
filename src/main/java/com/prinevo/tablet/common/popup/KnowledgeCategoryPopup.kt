/*
 * Shows a partial-shadow popup listing knowledge categories whose rows expand or collapse when
 * tapped. The adapter is built lazily and attached in onCreate, and it is given a callback that
 * dismisses the popup and then passes the chosen article id to onClickListener.
 */
package com.prinevo.tablet.common.popup

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.impl.PartShadowPopupView
import com.prinevo.tablet.common.R
import com.prinevo.tablet.common.adapter.KnowledgeCategoryAdapter
import com.prinevo.tablet.common.bean.ListKnowledgeCategoryBean

class KnowledgeCategoryPopup(
    context: Context,
    private val listKnowledgeCategoryBean: List<ListKnowledgeCategoryBean>,
    private val onClickListener: ((Int) -> Unit)
) :
    PartShadowPopupView(context) {
    private val rv by lazy { findViewById<RecyclerView>(R.id.rv) }

    private val adapter by lazy {
        KnowledgeCategoryAdapter(listKnowledgeCategoryBean) { articleId ->
            dismissWith {
                onClickListener(articleId)
            }
        }.apply {
            // Toggle the expanded state of the clicked category
            setOnItemClickListener { _, _, position ->
                items[position].let {
                    // Flips isOpen on the tapped item in place and redraws only that row, so a
                    // collapsed category opens and an open one collapses.
                    it.isOpen =
                        !it.isOpen
                    notifyItemChanged(position)
                }
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_knowledge_category
    }

    override fun onCreate() {
        super.onCreate()
        rv.adapter = adapter
    }
}
