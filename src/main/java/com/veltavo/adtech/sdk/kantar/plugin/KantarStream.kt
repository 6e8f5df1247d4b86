/*
 * Bundles what is needed to report one playback to Kantar: identifiers, stream mode, site, app
 * name, market and attribute builder, plus state flows for player view size, playhead and range,
 * and a stream-end signal. The range state and stream end are Deferred, so users must await them.
 */
package com.veltavo.adtech.sdk.kantar.plugin

import com.veltavo.adtech.common.PlayerDimensions
import com.veltavo.adtech.kantar.KantarMarket
import com.veltavo.adtech.sdk.playerservices.StreamEnded
import com.veltavo.player.common.models.StreamMode

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal data class KantarStream(
    val playbackId: String,
    val contentId: String,
    val streamMode: StreamMode,
    val site: String,
    val appName: String,
    val market: KantarMarket,
    val attributeBuilder: KantarAttributeBuilder,
    val playerViewSizeState: StateFlow<PlayerDimensions>,
    val playheadState: MutableStateFlow<KantarPlayheadState>,
    val kantarRangeStateDeferred: Deferred<StateFlow<KantarRange>>,
    val streamEndedDeferred: Deferred<StreamEnded>
) {

    /**
     * These body properties are computed from market and streamMode at construction; they are not
     * part of equals, hashCode or the copy parameters, and copy recomputes them.
     */
    val isDomainUK = market == KantarMarket.UNITED_KINGDOM
    val isVODStream = streamMode == StreamMode.Vod

}
