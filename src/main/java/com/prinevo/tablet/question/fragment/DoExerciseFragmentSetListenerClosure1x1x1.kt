package com.prinevo.tablet.question.fragment

import com.prinevo.tablet.common.model.SaveUserLikeModel

internal object DoExerciseFragmentSetListenerClosure1x1x1 : (SaveUserLikeModel) -> Unit {
    override fun invoke(p1: SaveUserLikeModel) {
    }
}
