/*
 * Lets RxJava operators call a Kotlin lambda through Function, handing back the lambda's result
 * unchanged.
 */
package com.veltavo.adtech.common

import io.reactivex.functions.Function

internal class FunctionApplierOne(private val function: (Any?) -> Any?) : Function<Any?, Any?> {
    override fun apply(t1: Any): Any? = function.invoke(t1)
}
