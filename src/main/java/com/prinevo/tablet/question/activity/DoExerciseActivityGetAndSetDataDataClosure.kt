/*
 * Gson type token that captures a nullable map of nullable strings.
 */
package com.prinevo.tablet.question.activity

import com.google.gson.reflect.TypeToken

class DoExerciseActivityGetAndSetDataDataClosure:TypeToken<Map<String?,String?>?>(){

}
