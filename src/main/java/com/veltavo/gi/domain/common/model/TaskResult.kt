package com.veltavo.gi.domain.common.model

/**
 * What a task's flow emits: Loading while it works, then one Success or Failure. A Failure carries
 * the reason key for metrics, the user-facing text key and the error itself.
 */
sealed class TaskResult<out T> {
    class Loading<T> : TaskResult<T>() {
        override fun equals(other: Any?) = other is Loading<*>
        override fun hashCode() = 0
    }

    data class Success<T>(val data: T) : TaskResult<T>()

    data class Failure<T>(
        val reason: String,
        val userMessage: String,
        val error: Throwable? = null,
    ) : TaskResult<T>()
}
