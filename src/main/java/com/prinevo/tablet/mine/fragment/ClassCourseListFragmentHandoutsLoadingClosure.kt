/*
 * Shows the fragment's loading dialog when a handout request starts; the complete closure hides it
 * again.
 */
package com.prinevo.tablet.mine.fragment

internal class ClassCourseListFragmentHandoutsLoadingClosure(private val fragment: ClassCourseListFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.showLoadingDialog()
    }
}
