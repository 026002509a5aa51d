/*
 * Supplies the shared Gson instance from GsonFactory on every call.
 */
package com.prinevo.tablet.question.fragment

import com.google.gson.Gson
import com.hjq.gson.factory.GsonFactory

internal object DoExerciseFragmentSingletonGsonClosure : () -> Gson {
    override fun invoke(): Gson = GsonFactory.getSingletonGson()
}
