/*
 * Sends each collected value into a producer's channel, and once the channel is closed for
 * sending, later values are dropped silently.
 */
package com.veltavo.adtech.sdk.gemius

import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

class TakeUntilCollector<T>(
    private val channel: ProducerScope<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        try {
            // send suspends while the channel cannot accept more, holding back the upstream.
            channel.send(value)
        } catch (e: ClosedSendChannelException) {
            /* NOP */
        }
    }
}
