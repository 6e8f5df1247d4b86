/*
 * Relays plugin events from a source flow into a producer channel until a given job finishes.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.plugin

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

internal class EventTakeUntilProducer(private val source: Flow<NielsenPluginEvent>, private val job: Job) :
    suspend (ProducerScope<NielsenPluginEvent>) -> Unit {

    override suspend fun invoke(channel: ProducerScope<NielsenPluginEvent>) {
        // Forwards the source until the job completes, then closes the channel
        channel.launch { JobCompletionChannelCloser(channel, job)(this) }
        // After the closer shuts the channel, the forwarder drops later events, but collection
        // still runs until the source completes.
        source.collect(EventChannelForwarder(channel))
    }
}
