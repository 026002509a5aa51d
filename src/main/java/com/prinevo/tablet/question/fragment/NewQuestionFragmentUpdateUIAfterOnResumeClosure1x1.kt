package com.prinevo.tablet.question.fragment

import com.google.gson.reflect.TypeToken

class NewQuestionFragmentUpdateUIAfterOnResumeClosure1x1 : TypeToken<MutableMap<String, String>>()
