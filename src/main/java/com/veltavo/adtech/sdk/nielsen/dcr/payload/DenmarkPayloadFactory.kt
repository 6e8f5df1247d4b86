/*
 * Builds Denmark payloads for each tracking event by delegating to NielsenPayloadBuilderDK.
 * Content metadata is built once and reused, while ad metadata is built fresh on each call from
 * the current linear ad range. Both then go into the builder's final payload.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.payload

import com.veltavo.adtech.sdk.nielsen.dcr.domain.NielsenContentMetadataImpl
import com.veltavo.adtech.sdk.nielsen.dcr.domain.NielsenVideoMetadata
import com.veltavo.adtech.sdk.nielsen.dcr.domain.RegionalNielsenPayload
import com.veltavo.player.common.models.timeline.LinearAdRange

/**
 * Factory for building Nielsen payload objects for Denmark.
 *
 * @param builder A Nielsen payload builder for Denmark.
 * @param videoMetadata Video metadata for content metadata.
 * @param startTimestampMs Start timestamp for content metadata.
 */
internal class DenmarkPayloadFactory(
    private val builder: NielsenPayloadBuilderDK,
    private val videoMetadata: NielsenVideoMetadata,
    private val startTimestampMs: Long,
) : RegionalNielsenPayloadFactory {
    /**
     * Cached after the first buildPayload call, so the timestamp chosen then stays for the life of
     * this factory.
     */
    private var contentMetadata: NielsenContentMetadataImpl? = null

    private fun getOrCreateContentMetadata(position: Long): NielsenContentMetadataImpl {
        return contentMetadata ?: run {
            // Live streams with a positive position use that position as the start time; a
            // position of 0, or any VOD stream, falls back to startTimestampMs.
            val timestamp = if (videoMetadata.streamMode.isLiveContent && position > 0) {
                position
            } else {
                startTimestampMs
            }
            builder.buildContentMetadata(videoMetadata, timestamp).also {
                contentMetadata = it
            }
        }
    }

    override suspend fun buildPayload(
        position: Long,
        event: RegionalNielsenPayload.NielsenEvent,
        currentAdRange: LinearAdRange?
    ): RegionalNielsenPayload {
        val contentMetadata = getOrCreateContentMetadata(position)
        // A null range means content is playing, so no ad metadata is passed and the payload type
        // becomes CONTENT.
        val adMetadata = currentAdRange?.run {
            builder.buildAdMetadata(
                linearAdData = getData(),
                adBreakType = parent.type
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
