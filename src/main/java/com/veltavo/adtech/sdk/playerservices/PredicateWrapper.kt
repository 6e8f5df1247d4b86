package com.veltavo.adtech.sdk.playerservices

import io.reactivex.functions.Predicate

/**
 * Predicate implemented as an invocation facade.
 */
internal class PredicateWrapper(private val function: (Any?) -> Any?) : Predicate<Any> {
    /**
     * The cast throws if the function returns null or anything other than a Boolean.
     */
    override fun test(t: Any): Boolean = function(t) as Boolean
}
