package com.veltavo.adtech.sdk.playerservices

import io.reactivex.functions.Function

/**
 * Function implemented as an invocation facade.
 */
internal class FunctionWrapper(private val function: (t1: Any?) -> Any?) : Function<Any, Any> {

    /**
     * Forwards the argument unchanged; whatever the function throws reaches the caller.
     */
    override fun apply(t1: Any): Any {
        return function(t1)!!
    }
}
