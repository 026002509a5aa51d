/*
 * TypeToken subclass that keeps Map<String, String> as a run-time type for Gson.
 */
package com.prinevo.tablet.question.fragment

import com.google.gson.reflect.TypeToken

class NewShowQuestionFragmentReadRecordIdsTypeClosure : TypeToken<Map<String, String>>()
