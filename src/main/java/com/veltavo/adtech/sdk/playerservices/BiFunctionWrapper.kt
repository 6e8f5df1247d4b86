/*
 * Adapts a two-argument Kotlin lambda to RxJava's BiFunction; a null lambda result throws
 * NullPointerException.
 */
package com.veltavo.adtech.sdk.playerservices

import io.reactivex.functions.BiFunction

/**
 * Wraps biFunctions.
 */
internal class BiFunctionWrapper(
    private val function: (t1: Any?, t2: Any?) -> Any?
) : BiFunction<Any, Any, Any> {

    override fun apply(t1: Any, t2: Any): Any {
        return function(t1, t2)!!
    }
}
