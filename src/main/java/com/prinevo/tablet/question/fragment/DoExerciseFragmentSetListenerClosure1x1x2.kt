package com.prinevo.tablet.question.fragment

internal object DoExerciseFragmentSetListenerClosure1x1x2 : () -> Unit {
    override fun invoke() {}
}
