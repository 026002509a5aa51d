/*
 * Shows a centered popup listing live replay entries under a title. Tapping an entry's text closes
 * the popup and then passes that entry to the caller's callback. The views are found lazily, and
 * onCreate fills in the title and attaches the adapter to a vertical list.
 */
package com.prinevo.tablet.home.popup

import android.content.Context
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.core.CenterPopupView
import com.prinevo.tablet.common.model.LivePlayBackListModel
import com.prinevo.tablet.home.R
import com.prinevo.tablet.home.adapter.PlayBackListAdapter

class PlayBackListPopup(
    context: Context,
    private val title: String,
    private val datas: MutableList<LivePlayBackListModel.Data>,
    private val onClickListener: (LivePlayBackListModel.Data) -> Unit
) : CenterPopupView(context) {

    /**
     * Lazy, so findViewById first runs in onCreate, after the layout from getImplLayoutId exists.
     */
    private val tvTitle by lazy { findViewById<TextView>(R.id.tvTitle) }
    private val rvPlayBackList by lazy { findViewById<RecyclerView>(R.id.rvPlayBackList) }

    private lateinit var playBackListAdapter: PlayBackListAdapter

    override fun getImplLayoutId(): Int = R.layout.popup_play_back_list

    override fun onCreate() {
        super.onCreate()

        // The caller's title gets a fixed suffix appended.
        tvTitle.text = "${title}直播回放"

        setAdapter()
    }

    private fun setAdapter() {
        playBackListAdapter = PlayBackListAdapter(context, datas).apply {
            enableItemShowingAnim(true)
            // Only clicks on the tvPlayBackList child of a row select an entry; other parts of the
            // row do nothing here.
            setOnChildClickListener(R.id.tvPlayBackList) { _, _, data, _ ->
                dismissWith {
                    onClickListener(data)
                }
            }
        }

        rvPlayBackList.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = playBackListAdapter
        }
    }
}
