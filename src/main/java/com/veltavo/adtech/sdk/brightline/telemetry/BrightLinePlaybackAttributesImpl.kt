/*
 * Holds the playback state attached to BrightLine telemetry as a serializable value: the shared
 * playback attributes plus an optional load time.
 */
package com.veltavo.adtech.sdk.brightline.telemetry

import com.veltavo.adtech.sdk.telemetry.CorePlaybackAttributes
import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes
import com.ralranex.adtech.common.LongValueWrapper
import kotlinx.serialization.Serializable

@Serializable
data class BrightLinePlaybackAttributesImpl(
    override val contentId: String,
    override val playbackId: String,
    override val streamingManifestType: PlaybackAttributes.StreamingManifestType,
    override val streamPosition: LongValueWrapper,
    override val contentPosition: LongValueWrapper,
    val loadTime: Long?,
) : CorePlaybackAttributes
