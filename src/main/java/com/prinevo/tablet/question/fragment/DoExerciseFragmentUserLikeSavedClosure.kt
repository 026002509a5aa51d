/*
 * Receives the saved-like model and does nothing with it.
 */
package com.prinevo.tablet.question.fragment

import com.prinevo.tablet.common.model.SaveUserLikeModel

internal object DoExerciseFragmentUserLikeSavedClosure : (SaveUserLikeModel) -> Unit {
    override fun invoke(p1: SaveUserLikeModel) {
    }
}
