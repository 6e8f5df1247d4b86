package com.veltavo.adtech.sdk.telemetry

/**
 * The stack trace an HTTP error event reports: the throwable's of a network error, none for an error status.
 */
internal object StackTraceFormatter {
    fun format(attributes: HttpErrorResultAttributes): String =
        when (val result = attributes.result) {
            is HttpResultAttributes.HttpResult.NetworkError -> result.throwable.stackTraceToString()
            else -> ""
        }

    /** [format] under the names some beacon-error attributes call it by. */
    fun createWrappedStackTrace(attributes: HttpErrorResultAttributes): String = format(attributes)

    fun formatStackTrace(attributes: HttpErrorResultAttributes): String = format(attributes)
}
