package com.prinevo.tablet.common.callback

/**
 * @description 回调统一返回bean
 */
@Deprecated("推荐使用requestWithResult扩展方法+MutableResult<RequestState<T>>+processRequestState方法处理数据")
data class BaseCallBack<out T>(
    /**
     * 是否成功
     */
    val isSuccess: Boolean,
    /**
     * 提示信息
     */
    val message: String = "",
    val data: T
)
