/*
 * A MutableLiveData whose observers see each setValue only once. A shared pending flag is raised
 * on every set and cleared by the first observer that runs, so a value replayed to a re-attached
 * observer is skipped.
 */
package com.prinevo.tablet.common.collections

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 单次事件 LiveData：每次设置的值只分发一次，页面重建后不会再收到旧值
 */
class SingleEventMutableLiveData<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}
