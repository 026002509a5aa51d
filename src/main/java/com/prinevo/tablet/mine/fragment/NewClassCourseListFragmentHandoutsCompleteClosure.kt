/*
 * Hides the fragment's loading dialog when a handout request completes.
 */
package com.prinevo.tablet.mine.fragment

internal class NewClassCourseListFragmentHandoutsCompleteClosure(private val fragment: NewClassCourseListFragment) : () -> Unit {

    override fun invoke() {
        this.fragment.hideLoadingDialog()
    }
}
