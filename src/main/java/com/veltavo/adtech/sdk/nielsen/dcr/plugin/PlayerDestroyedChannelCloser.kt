/*
 * Calls playerDestroyed on the plugin and then closes the stream producer channel.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.plugin

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope

internal class PlayerDestroyedChannelCloser(private val channel: ProducerScope<NielsenDcrStream>, private val plugin: NielsenDcrPlugin) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        plugin.playerDestroyed()
        // The channel closes only after that call returns, so streams can flow until then.
        channel.close()
    }
}
