/*
 * Pairs an active range change event with a playback event; neither may be null.
 */
package com.veltavo.adtech.sdk.comscore.plugin

import com.veltavo.player.common.events.PlaybackEvent
import com.veltavo.player.common.events.TimelineEvent

internal class MediaStartPosition(
    val activeRangeChangeEvent: TimelineEvent.ActiveRangeChangeEvent,
    val playback: PlaybackEvent,
)
