/*
 * Reports whether a playback event marks the end of a promo break.
 */
package com.veltavo.adtech.sdk.dynamicpromo

import com.veltavo.player.common.events.PlaybackEvent

public suspend fun isPromoBreakEnd(event: PlaybackEvent) = event is PlaybackEvent.PromoBreakEnd
