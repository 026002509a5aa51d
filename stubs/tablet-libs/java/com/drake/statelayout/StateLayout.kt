// Stand-in for StateLayout (not served by Maven Central): only what this project calls.
package com.drake.statelayout

import android.content.Context
import android.graphics.Color
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

fun interface OnStateViewListener {
    fun invoke(view: View, tag: Any?)
}

fun interface OnStateRefreshListener {
    fun invoke(layout: StateLayout, tag: Any?)
}

class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var contentView: View? = null
    private var loadingView: View? = null
    private var emptyView: View? = null
    private var errorView: View? = null
    private var onLoadingBlock: (View.(Any?) -> Unit)? = null
    private var onEmptyBlock: (View.(Any?) -> Unit)? = null
    private var onErrorBlock: (View.(Any?) -> Unit)? = null
    private var onRefreshBlock: (StateLayout.(Any?) -> Unit)? = null

    fun showLoading(tag: Any? = null, silent: Boolean = false, refresh: Boolean = true) {
        runMain {
            val loading = loadingView
            if (!silent && loading != null && loading.visibility == View.VISIBLE) {
                // already loading: like the library, only the loading callback runs again
                onLoadingBlock?.invoke(loading, tag)
                return@runMain
            }
            if (!silent) show(stateView(LOADING), tag)
            if (refresh) onRefreshBlock?.invoke(this, tag)
        }
    }

    fun refresh(tag: Any? = null) = showLoading(tag)

    fun showEmpty(tag: Any? = null) = runMain { show(stateView(EMPTY), tag) }

    fun showError(tag: Any? = null) = runMain { show(stateView(ERROR), tag) }

    fun showContent(tag: Any? = null) = runMain { show(findContent(), tag) }

    fun onLoading(block: View.(Any?) -> Unit): StateLayout = apply { onLoadingBlock = block }

    fun onLoading(listener: OnStateViewListener): StateLayout = onLoading { listener.invoke(this, it) }

    fun onEmpty(block: View.(Any?) -> Unit): StateLayout = apply { onEmptyBlock = block }

    fun onEmpty(listener: OnStateViewListener): StateLayout = onEmpty { listener.invoke(this, it) }

    fun onError(block: View.(Any?) -> Unit): StateLayout = apply { onErrorBlock = block }

    fun onError(listener: OnStateViewListener): StateLayout = onError { listener.invoke(this, it) }

    fun onRefresh(block: StateLayout.(Any?) -> Unit): StateLayout = apply { onRefreshBlock = block }

    fun onRefresh(listener: OnStateRefreshListener): StateLayout = onRefresh { listener.invoke(this, it) }

    private fun runMain(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) action() else post(action)
    }

    private fun findContent(): View? {
        if (contentView == null) {
            contentView = (0 until childCount).map { getChildAt(it) }
                .firstOrNull { it !== loadingView && it !== emptyView && it !== errorView }
        }
        return contentView
    }

    private fun show(target: View?, tag: Any?) {
        val content = findContent()
        listOfNotNull(content, loadingView, emptyView, errorView).forEach {
            it.visibility = if (it === target) View.VISIBLE else View.GONE
        }
        when {
            target == null -> Unit
            target === loadingView -> onLoadingBlock?.invoke(target, tag)
            target === emptyView -> onEmptyBlock?.invoke(target, tag)
            target === errorView -> onErrorBlock?.invoke(target, tag)
        }
    }

    /**
     * Unlike the library, which inflates the layouts an app sets as its loading, empty and error
     * layouts, this stub builds its own views: a centred ProgressBar for loading, and fixed grey
     * text for the empty and error states, where a click anywhere on the view calls showLoading.
     */
    private fun stateView(state: Int): View {
        findContent()
        val existing = when (state) {
            LOADING -> loadingView
            EMPTY -> emptyView
            else -> errorView
        }
        if (existing != null) return existing
        val view = FrameLayout(context)
        if (state == LOADING) {
            view.addView(ProgressBar(context), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            view.isClickable = true
            loadingView = view
        } else {
            val text = TextView(context).apply {
                text = if (state == EMPTY) "暂无数据" else "加载失败，点击重试"
                setTextColor(Color.GRAY)
                gravity = Gravity.CENTER
            }
            view.addView(text, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            view.setOnClickListener { showLoading() }
            if (state == EMPTY) emptyView = view else errorView = view
        }
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        return view
    }

    private companion object {
        const val LOADING = 0
        const val EMPTY = 1
        const val ERROR = 2
    }
}
