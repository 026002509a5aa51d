/*
 * Shows the fragment's loading dialog when a handout request begins.
 */
package com.prinevo.tablet.mine.fragment

internal class NewClassCourseListFragmentHandoutsLoadingClosure(private val fragment: NewClassCourseListFragment) : () -> Unit {

    override fun invoke() {
        this.fragment.showLoadingDialog()
    }
}
