package com.prinevo.tablet.mine.fragment

internal class NewClassCourseListFragmentInitObserverClosure3x3(private val fragment: NewClassCourseListFragment) : () -> Unit {

    override fun invoke() {
        this.fragment.hideLoadingDialog()
    }
}
