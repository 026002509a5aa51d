package com.prinevo.tablet.mine.fragment

internal class ClassCourseListFragmentInitObserverClosure3x1(private val fragment: ClassCourseListFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.showLoadingDialog()
    }
}
