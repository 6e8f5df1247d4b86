/*
 * Hands suspending request jobs to a channel without suspending; a separate consumer loop runs
 * them.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.repository

import kotlinx.coroutines.channels.Channel

internal class HttpRetryQueueWithPayloadFlow<T>(
    private val channel: Channel<suspend () -> NielsenDcrRetryQueueResult<T>>
) {
    fun enqueue(job: suspend () -> NielsenDcrRetryQueueResult<T>) {
        channel.trySend(job)
    }
}
