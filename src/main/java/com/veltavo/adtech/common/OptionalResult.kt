package com.veltavo.adtech.common

import io.reactivex.Observable

fun <T> OptionalResult<T>.getOrNull(): T? =
    when (this) {
        is OptionalResult.Some -> value
        is OptionalResult.None -> null
    }

/**
 * A null receiver becomes None; any non-null value becomes Some.
 */
fun <T : Any> T?.toOptionalResult(): OptionalResult<T> =
    if (this != null) OptionalResult.Some(this) else OptionalResult.None

/** [value] as an optional result, in the call form some plug-ins use. */
@JvmName("optionalResultOf")
fun <T : Any> toOptionalResult(value: T?): OptionalResult<T> = value.toOptionalResult()

/** The values of the stream, without the absent ones. */
fun <T : Any> Observable<OptionalResult<T>>.filterEmpty(): Observable<T> =
    ofType(OptionalResult.Some::class.java).map {
        @Suppress("UNCHECKED_CAST")
        (it as OptionalResult.Some<T>).value
    }
