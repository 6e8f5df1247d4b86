package com.veltavo.adtech.common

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
