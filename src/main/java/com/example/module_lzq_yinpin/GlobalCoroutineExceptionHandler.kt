/*
 * Logs the uncaught exception of a coroutine whose context carries this element. It is keyed as
 * CoroutineExceptionHandler, so it takes the place of any other handler in that context.
 */
package com.example.module_lzq_yinpin

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** Logs an uncaught coroutine failure with the caller's error code and message. */
class GlobalCoroutineExceptionHandler(private val errCode: Int, private val errMsg: String = "") :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // With the default empty errMsg the line ends right after the code, e.g. "coroutine
        // failed: code=3 ".
        LogUtils.e("coroutine failed: code=$errCode $errMsg", exception)
    }
}
