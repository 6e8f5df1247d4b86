/*
 * Forwards each value a flow emits into a producer channel, as the event take-until producer uses
 * it for plugin events.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.plugin

import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

internal class EventChannelForwarder<T>(private val channel: ProducerScope<T>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        try {
            // Once the channel is closed, send throws, and catching that keeps collection of the
            // source going.
            channel.send(value)
        } catch (e: ClosedSendChannelException) {
            // Channel already closed; the value is dropped
        }
    }
}
