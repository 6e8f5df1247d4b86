package com.veltavo.gi.data.metrics.model

/**
 * The error part of a metric: the message, whether the user saw it, and a technical description.
 */
data class ErrorAttributes(
    val errorMessage: String?,
    val errorScope: ErrorScope,
    val error: String?,
) {
    enum class ErrorScope { UserFacing, Recoverable }

    /** The same attributes under the names the e-mail verification and country-code tasks give them. */
    companion object {
        operator fun invoke(errorReason: String, errorType: ErrorScope, stackTrace: String) =
            ErrorAttributes(errorMessage = errorReason, errorScope = errorType, error = stackTrace)

        @JvmName("ofUserMessage")
        operator fun invoke(userMessage: String?, scope: ErrorScope, internalMessage: String) =
            ErrorAttributes(errorMessage = userMessage, errorScope = scope, error = internalMessage)
    }
}
