package com.veltavo.adtech.sdk.nielsen.dcr.plugin

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

internal class TakeUntilProducer(private val source: Flow<NielsenDcrStream>, private val plugin: NielsenDcrPlugin) :
    suspend (ProducerScope<NielsenDcrStream>) -> Unit {

    override suspend fun invoke(channel: ProducerScope<NielsenDcrStream>) {
        // Forwards the source until the player is destroyed, then closes the channel
        channel.launch { PlayerDestroyedChannelCloser(channel, plugin)(this) }
        // collect suspends until the source ends, so the closer must be launched before it to run
        // alongside.
        source.collect(ChannelForwarder(channel))
    }
}
