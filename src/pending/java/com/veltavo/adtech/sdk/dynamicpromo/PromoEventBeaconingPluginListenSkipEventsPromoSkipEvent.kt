/*
 * Combines a seek request and a seek start into one SeekRequestEvent that holds both unchanged.
 * Because it implements a suspending two-argument function type, an instance can be passed
 * wherever such a function is expected.
 */
package com.veltavo.adtech.sdk.dynamicpromo

import com.veltavo.player.common.events.PlaybackEvent

internal class PromoEventBeaconingPluginListenSkipEventsPromoSkipEvent :
    suspend (PlaybackEvent.SeekRequested, PlaybackEvent.SeekStarted) -> PromoEventBeaconingPlugin.SeekRequestEvent {
    override suspend fun invoke(seekRequested: PlaybackEvent.SeekRequested, seekStarted: PlaybackEvent.SeekStarted): PromoEventBeaconingPlugin.SeekRequestEvent {
        return PromoEventBeaconingPlugin.SeekRequestEvent(seekRequested, seekStarted)
    }
}
