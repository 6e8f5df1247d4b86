/*
 * Runs HTTP jobs one at a time from an unbounded channel on a single coroutine launched in the
 * given scope, and passes each successful result to onResult. When a job fails with a DNS or
 * timeout error, it waits until the network flow reports a validated internet connection and then
 * runs again. Any other error is retried with capped exponential backoff for a fixed number of
 * attempts before the job is dropped. A job that is waiting for the network holds back every job
 * queued behind it.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.repository

import com.veltavo.adtech.common.network.NetworkConnectionState
import com.veltavo.adtech.common.network.NetworkConnectionState.NetworkConnected
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.math.min
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber

internal fun <T> buildHttpRequestRetryQueueWithPayloadFlow(
    networkConnectionState: Flow<NetworkConnectionState>,
    scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
    onResult: (NielsenDcrRetryQueueResult<T>) -> Unit
): HttpRetryQueueWithPayloadFlow<T> {
    // Because the capacity is UNLIMITED, trySend in enqueue is not refused for lack of space.
    val queue = Channel<suspend () -> NielsenDcrRetryQueueResult<T>>(Channel.UNLIMITED)
    return HttpRetryQueueWithPayloadFlow<T>(queue).also {
        val restartQueueFlow = networkConnectionState
            .buildNetworkStatusRestartFlow()

        // A single consumer runs jobs strictly in the order they arrive and finishes each before
        // taking the next.
        scope.launch {
            for (job in queue) {
                job.executeJobWithRetries(restartQueueFlow, onResult)
            }
        }
    }
}

/**
 * Passes only states that are connected, have internet and are validated, reduced to a bare Unit
 * signal.
 */
private fun Flow<NetworkConnectionState>.buildNetworkStatusRestartFlow(): Flow<Unit> =
    filter { it is NetworkConnected && it.hasInternet && it.isValidated }.map { Unit }

private suspend fun <T> (suspend () -> NielsenDcrRetryQueueResult<T>).executeJobWithRetries(
    restartQueue: Flow<Unit>,
    onResult: (NielsenDcrRetryQueueResult<T>) -> Unit,
) {
    // Counts only backoff retries, so waits for the network never use it up and can repeat without
    // limit.
    var attemptCount = 0

    while (true) {
        runCatching { invoke() }
            .onSuccess {
                onResult(it)
                return
            }.onFailure { throwable ->
                when {
                    throwable.isQueueRetriableError() -> {
                        Timber.tag("NielsenDcrPlugin")
                            .v("Retry queue awaiting restart signal after received retriable error: $throwable")
                        // Suspends until the next qualifying network state, then the loop runs the
                        // job again.
                        restartQueue.first()
                        /* Continue */
                    }

                    throwable.isJobRetriableWithBackoff() &&
                            attemptCount < MAX_HTTP_RETRIES -> {
                        // The post-increment gives the backoff a zero-based attempt number and
                        // makes the log show it one-based. Attempts 0 to 3 wait 1000, 2000, 4000
                        // and 5000 ms, so a job runs at most five times.
                        httpRetryExponentialBackoff(attemptCount++)
                            .also {
                                Timber.tag("NielsenDcrPlugin")
                                    .v("Retrying http request after failure; retry attempt $attemptCount")
                            }.let { delay(it) }
                        /* Continue */
                    }

                    else -> {
                        // The two classifiers are exact opposites, so this branch is reached only
                        // when the backoff retries are used up.
                        Timber.tag("NielsenDcrPlugin")
                            .e("Retry queue encountered non-retriable error, dropping job: $throwable")
                        return
                    }
                }
            }
    }
}

private fun httpRetryExponentialBackoff(
    retryAttempt: Int
): Long {
    return min(
        a = BASE_EXPONENTIAL_BACKOFF_TIME_MS * 2.0.pow(retryAttempt).toLong(),
        b = EXPONENTIAL_BACKOFF_MAX_MS
    )
}

private fun Throwable.isJobRetriableWithBackoff(): Boolean {
    return when (this) {
        is UnknownHostException -> false
        is SocketTimeoutException -> false
        else -> true
    }
}

private fun Throwable.isQueueRetriableError(): Boolean {
    return when (this) {
        is UnknownHostException -> true
        is SocketTimeoutException -> true
        else -> false
    }
}

private const val MAX_HTTP_RETRIES = 4
private const val BASE_EXPONENTIAL_BACKOFF_TIME_MS: Long = 1000
private const val EXPONENTIAL_BACKOFF_MAX_MS: Long = 5000
