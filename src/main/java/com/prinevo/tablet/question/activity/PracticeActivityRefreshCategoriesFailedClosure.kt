/*
 * Stateless object implementing Function0<Unit>, passed where some callback object is required but
 * no reaction is wanted.
 */
package com.prinevo.tablet.question.activity

// 空回调，不做任何处理
internal object PracticeActivityRefreshCategoriesFailedClosure : Function0<Unit> {
    override fun invoke() {
    }
}
