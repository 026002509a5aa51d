package com.prinevo.tablet.question.activity

import com.google.gson.reflect.TypeToken

class DoExerciseActivityInitDataClosure1x1:TypeToken<Map<String?,String?>?>(){

}
