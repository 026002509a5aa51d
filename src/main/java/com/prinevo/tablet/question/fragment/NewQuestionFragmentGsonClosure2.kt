package com.prinevo.tablet.question.fragment

import com.google.gson.Gson
import com.hjq.gson.factory.GsonFactory

object NewQuestionFragmentGsonClosure2 : () -> Gson {
    override fun invoke(): Gson = GsonFactory.getSingletonGson()
}
