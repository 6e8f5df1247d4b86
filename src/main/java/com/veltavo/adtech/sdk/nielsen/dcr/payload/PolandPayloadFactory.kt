/*
 * Builds Nielsen payloads for Poland by pairing content metadata, created on the first call and
 * cached, with metadata for the current linear ad, if any. Both go to the Polish payload builder
 * together with the position and event.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.payload

import com.veltavo.adtech.sdk.nielsen.dcr.domain.NielsenContentMetadataImpl
import com.veltavo.adtech.sdk.nielsen.dcr.domain.NielsenVideoMetadata
import com.veltavo.adtech.sdk.nielsen.dcr.domain.RegionalNielsenPayload
import com.veltavo.player.common.models.timeline.LinearAdRange

internal class PolandPayloadFactory(
    private val builder: NielsenPayloadBuilderPL,
    private val videoMetadata: NielsenVideoMetadata,
    private val startTimestampMs: Long
) : RegionalNielsenPayloadFactory {

    /**
     * This is set by the first buildPayload call and reused afterwards, so later positions never
     * change its timestamp. For example, on a live stream first seen at 5000 the timestamp stays
     * 5000 even when a later call passes 9000, and a first position of 0 falls back to
     * startTimestampMs.
     */
    private var contentMetadata: NielsenContentMetadataImpl? = null

    // Live content with a known position is timestamped at that position, everything else at the start timestamp
    private fun getOrCreateContentMetadata(position: Long): NielsenContentMetadataImpl =
        contentMetadata
            ?: builder.buildContentMetadata(
                videoMetadata,
                if (videoMetadata.streamMode.isLiveContent && position > 0) position else startTimestampMs
            )
                .also { contentMetadata = it }

    override suspend fun buildPayload(
        position: Long,
        event: RegionalNielsenPayload.NielsenEvent,
        currentAdRange: LinearAdRange?
    ): RegionalNielsenPayload {
        val contentMetadata = getOrCreateContentMetadata(position)
        // When no ad range is passed, adMetadata stays null, and content metadata is still sent.
        val adMetadata = currentAdRange?.let { currentAd ->
            val currentAdData = currentAd.getData()

            // Select parent Ad Break to fetch media type
            val parentAdBreak = currentAd.parent
            val adType = parentAdBreak.type

            builder.buildAdMetadata(
                linearAdData = currentAdData,
                adBreakType = adType,
            )
        }

        return builder.buildPayload(
            position = position,
            event = event,
            contentMetadata = contentMetadata,
            adMetadata = adMetadata
        )
    }
}
