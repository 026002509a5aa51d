/*
 * Gives Gson the full generic type of a nullable map with nullable String keys and values, so a
 * JSON object can be parsed into it.
 */
package com.prinevo.tablet.question.activity

import com.google.gson.reflect.TypeToken

class DoExerciseActivityIdMapTypeTokenClosure:TypeToken<Map<String?,String?>?>(){

}
