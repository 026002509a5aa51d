/*
 * Pairs an option's text with whether that option is selected.
 */
package com.prinevo.tablet.question.bean

data class ExerciseErrorCorrectionOptionBean(var des: String = "", var isSelect: Boolean = false)
