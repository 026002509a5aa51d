package com.prinevo.tablet.common.bean

/**
 * EventBus 事件，type 区分事件，data 携带数据
 */
data class BaseEventBean @JvmOverloads constructor(
    var type: String,
    var `data`: Any? = null
)
