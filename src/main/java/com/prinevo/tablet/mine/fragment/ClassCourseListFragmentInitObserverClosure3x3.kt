package com.prinevo.tablet.mine.fragment

internal class ClassCourseListFragmentInitObserverClosure3x3(private val fragment: ClassCourseListFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.hideLoadingDialog()
    }
}
