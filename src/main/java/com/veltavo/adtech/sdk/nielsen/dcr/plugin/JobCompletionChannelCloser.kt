/*
 * Suspends until a job completes and then closes the plugin-event producer channel.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.plugin

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope

internal class JobCompletionChannelCloser(private val channel: ProducerScope<NielsenPluginEvent>, private val job: Job) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        job.join()
        // join also returns when the job is cancelled, so the channel closes then too.
        channel.close()
    }
}
