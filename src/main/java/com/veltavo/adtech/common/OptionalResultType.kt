package com.veltavo.adtech.common

/**
 * A value that may be absent, for streams that cannot carry null: [Some] holds a value, [None] holds none.
 */
sealed class OptionalResult<out T> {
    data class Some<out T>(val value: T) : OptionalResult<T>()

    data object None : OptionalResult<Nothing>()

    typealias Value<T> = Some<T>
    typealias Present<T> = Some<T>
    typealias Empty = None
}
