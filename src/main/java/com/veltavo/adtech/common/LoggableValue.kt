package com.veltavo.adtech.common

/** A value as the SDK's debug logs print it: null as "-", anything else as its text. */
data class LoggableValue(val value: Any?) {
    override fun toString(): String = value?.toString() ?: "-"
}
