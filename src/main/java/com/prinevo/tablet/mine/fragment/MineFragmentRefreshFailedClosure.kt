/*
 * Ends a pull-to-refresh as failed, but only while the fragment is still added, so a detached
 * fragment's layout is left alone.
 */
package com.prinevo.tablet.mine.fragment

import com.scwang.smart.refresh.layout.api.RefreshLayout

class MineFragmentRefreshFailedClosure(
    private val fragment: MineFragment,
    private val layout: RefreshLayout
) : () -> Unit {
    override fun invoke() {
        if (fragment.isAdded) {
            layout.finishRefresh(false)
        }
    }
}
