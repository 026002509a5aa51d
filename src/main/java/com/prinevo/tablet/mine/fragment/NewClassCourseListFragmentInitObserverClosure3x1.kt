package com.prinevo.tablet.mine.fragment

internal class NewClassCourseListFragmentInitObserverClosure3x1(private val fragment: NewClassCourseListFragment) : () -> Unit {

    override fun invoke() {
        this.fragment.showLoadingDialog()
    }
}
