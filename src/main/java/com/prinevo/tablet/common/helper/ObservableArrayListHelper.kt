/*
 * Forwards every change of an ObservableList to a RecyclerView adapter and stops once the given
 * lifecycle is destroyed. Creating the helper registers the callback straight away, so no further
 * call is needed. The list holds the callback, and through it the adapter, until onDestroy removes
 * the callback and unregisters the observer itself.
 */
package com.prinevo.tablet.common.helper

import androidx.databinding.ObservableList
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

/**
 * 将 ObservableList 的变化同步通知给 RecyclerView.Adapter，生命周期结束时解除监听
 */
class ObservableArrayListHelper<T>(
    private val list: ObservableList<T>,
    private val adapter: RecyclerView.Adapter<*>,
    lifecycle: Lifecycle
) {

    private val callback = object : ObservableList.OnListChangedCallback<ObservableList<T>>() {
        override fun onChanged(sender: ObservableList<T>?) {
            adapter.notifyDataSetChanged()
        }

        override fun onItemRangeChanged(sender: ObservableList<T>?, positionStart: Int, itemCount: Int) {
            adapter.notifyItemRangeChanged(positionStart, itemCount)
        }

        override fun onItemRangeInserted(sender: ObservableList<T>?, positionStart: Int, itemCount: Int) {
            adapter.notifyItemRangeInserted(positionStart, itemCount)
        }

        // A moved range is reported as a whole data-set change rather than as single moves, so
        // every bound item is rebound.
        override fun onItemRangeMoved(sender: ObservableList<T>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
            adapter.notifyDataSetChanged()
        }

        override fun onItemRangeRemoved(sender: ObservableList<T>?, positionStart: Int, itemCount: Int) {
            adapter.notifyItemRangeRemoved(positionStart, itemCount)
        }
    }

    init {
        list.addOnListChangedCallback(callback)
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                list.removeOnListChangedCallback(callback)
                owner.lifecycle.removeObserver(this)
            }
        })
    }
}
