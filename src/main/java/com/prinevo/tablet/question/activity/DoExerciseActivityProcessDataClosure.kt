/*
 * Gson type token that keeps the generic type of a mutable list of DoExerciseBeanModel.
 */
package com.prinevo.tablet.question.activity

import com.google.gson.reflect.TypeToken
import com.prinevo.tablet.common.bean.QuestionBankModel

class DoExerciseActivityProcessDataClosure: TypeToken<MutableList<QuestionBankModel.DoExerciseBeanModel>>(){

}
