package com.prinevo.tablet.question.fragment

import com.google.gson.reflect.TypeToken

class NewShowQuestionFragmentUpdateUIAfterOnResumeClosure1x1 : TypeToken<Map<String, String>>()
