package com.prinevo.tablet.mine.fragment

object MineFragmentOnEventClosure2 : () -> Unit {
    override fun invoke() {
    }
}
