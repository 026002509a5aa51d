/*
 * Captures Map<String, String> as a run-time type for Gson parsing.
 */
package com.prinevo.tablet.question.fragment

import com.google.gson.reflect.TypeToken

class NewShowQuestionFragmentSaveRecordIdsTypeClosure : TypeToken<Map<String, String>>()
