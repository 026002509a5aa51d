/*
 * Type token that lets Gson read a JSON object into Map<String?, String?> without losing the key
 * and value types.
 */
package com.prinevo.tablet.question.activity

import com.google.gson.reflect.TypeToken

class DoExerciseActivityRankByTypeMapTypeTokenClosure:TypeToken<Map<String?,String?>?>(){

}
