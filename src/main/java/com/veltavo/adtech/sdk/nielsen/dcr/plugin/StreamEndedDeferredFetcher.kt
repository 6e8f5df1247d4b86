/*
 * Exposes the plugin's getStreamEndedDeferred as a suspend function of a scope that returns a
 * playback event.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.plugin

import com.veltavo.player.common.events.PlaybackEvent
import kotlinx.coroutines.CoroutineScope

internal class StreamEndedDeferredFetcher(private val plugin: NielsenDcrPlugin) : suspend (CoroutineScope) -> PlaybackEvent {

    override suspend fun invoke(scope: CoroutineScope) = plugin.getStreamEndedDeferred()
}
