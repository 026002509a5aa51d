/*
 * Gson type token describing a list of strings.
 */
package com.prinevo.tablet.common.activity

import com.google.gson.reflect.TypeToken

class WebViewActivityInitDataUrlListClosure internal constructor() : TypeToken<List<String>>()
