/*
 * Sends every value a flow emits into a producer channel, so collecting a flow feeds that channel.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.plugin

import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

internal class ChannelForwarder<T>(private val channel: ProducerScope<T>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        try {
            // send suspends while the channel is full, which holds back the upstream flow.
            channel.send(value)
        } catch (e: ClosedSendChannelException) {
            // Channel already closed; the value is dropped
        }
    }
}
