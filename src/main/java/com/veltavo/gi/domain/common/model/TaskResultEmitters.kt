/*
 * Shorthands that let a task's flow emit Loading, Success or Failure without building each
 * TaskResult. Java callers find them on class TaskResultKt.
 */
@file:JvmName("TaskResultKt")

package com.veltavo.gi.domain.common.model

import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> FlowCollector<TaskResult<T>>.emitLoading() = emit(TaskResult.Loading())

suspend fun <T> FlowCollector<TaskResult<T>>.emitSuccess(data: T) = emit(TaskResult.Success(data))

suspend fun <T> FlowCollector<TaskResult<T>>.emitFailure(reason: String, userMessage: String, error: Throwable? = null) =
    emit(TaskResult.Failure(reason, userMessage, error))
