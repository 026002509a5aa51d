/*
 * Function object of type () -> Gson that returns GsonFactory.getSingletonGson() each time it is
 * invoked, so a Gson can be supplied lazily.
 */
package com.prinevo.tablet.question.activity

import com.google.gson.Gson
import com.hjq.gson.factory.GsonFactory

internal object DoExerciseActivitySingletonGsonClosure : () -> Gson {
    override fun invoke(): Gson {
        return GsonFactory.getSingletonGson()
    }

}
