/*
 * TypeToken subclass that keeps MutableMap<String, String> as a run-time type for Gson.
 */
package com.prinevo.tablet.question.fragment

import com.google.gson.reflect.TypeToken

class NewQuestionFragmentStringMapTypeClosure : TypeToken<MutableMap<String, String>>()
