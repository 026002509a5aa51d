package com.prinevo.tablet.question.activity

import com.google.gson.reflect.TypeToken

class DoExerciseActivityGetAndSetDataDataClosure2:TypeToken<Map<String?,String?>?>(){

}
