/*
 * Serialization helpers that render a Long as decimal text, turning zero into an empty string, so
 * 0 gives "" and 42 gives "42".
 */
@file:JvmName("NielsenSerializersKt")

package com.veltavo.adtech.sdk.nielsen.dcr.domain

private const val DESERIALIZATION_NOT_SUPPORTED = "This type is not intended to be deserialized"

internal fun Long.toStringWithZeroAsEmptyString(): String {
    return if (this == 0L) ("") else (toString())
}
