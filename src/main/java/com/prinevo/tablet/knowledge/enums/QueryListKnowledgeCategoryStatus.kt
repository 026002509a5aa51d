package com.prinevo.tablet.knowledge.enums

/**
 * Three states, so an unknown answer stays apart from true and false.
 */
enum class QueryListKnowledgeCategoryStatus{
    TYPE_UN_KNOW, //不清楚
    TYPE_TRUE,//是
    TYPE_FALSE //否
}
