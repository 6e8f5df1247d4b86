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
}
