/*
 * Pairs a description with an Int resource value; neither can be reassigned.
 */
package com.prinevo.tablet.question.bean

data class QuestionFunctionBean(val des: String, val resIdRes: Int)
