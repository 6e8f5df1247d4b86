/*
 * Builds Nielsen payloads for Sweden from content metadata that is built once without regard to
 * position. It adds ad metadata for the current linear ad that also carries the size of that ad's
 * break and the ad's index within it.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.payload

import com.veltavo.adtech.sdk.nielsen.dcr.domain.NielsenVideoMetadata
import com.veltavo.adtech.sdk.nielsen.dcr.domain.RegionalNielsenPayload
import com.veltavo.player.common.models.timeline.LinearAdRange

internal class SwedenPayloadFactory(
    private val builder: NielsenPayloadBuilderSE,
    private val videoMetadata: NielsenVideoMetadata
) : RegionalNielsenPayloadFactory {

    /**
     * This is built on first access and the same instance is reused for every later payload, so
     * position never affects content metadata here.
     */
    private val contentMetadata by lazy {
        builder.buildContentMetadata(videoMetadata)
    }

    override suspend fun buildPayload(
        position: Long,
        event: RegionalNielsenPayload.NielsenEvent,
        currentAdRange: LinearAdRange?
    ): RegionalNielsenPayload {

        val adMetadata = currentAdRange?.let { currentAd ->
            val currentAdData = currentAd.getData()

            // Select parent Ad Break to fetch media type and podSize
            val parentAdBreak = currentAd.parent
            val adType = parentAdBreak.type
            // The pod size counts the parent break's child ranges, so a break holding three ads
            // gives 3, which is sent with the range's linearAdIndex.
            val adCount: Int = parentAdBreak.children.size

            builder.buildAdMetadata(
                currentAdData,
                adType,
                totalAdCountInBreak = adCount,
                adIndexInBreak = currentAdRange.linearAdIndex,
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
