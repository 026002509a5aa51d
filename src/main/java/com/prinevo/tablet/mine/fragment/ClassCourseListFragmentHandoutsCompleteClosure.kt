/*
 * Hides the fragment's loading dialog when handout loading finishes, undoing the loading closure's
 * showLoadingDialog.
 */
package com.prinevo.tablet.mine.fragment

internal class ClassCourseListFragmentHandoutsCompleteClosure(private val fragment: ClassCourseListFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.hideLoadingDialog()
    }
}
