/*
 * Holds one playback's content and playback ids, manifest type, and stream and content positions
 * as a serializable value behind the CorePlaybackAttributes interface.
 */
package com.veltavo.adtech.sdk.core.telemetry

import com.veltavo.adtech.sdk.telemetry.CorePlaybackAttributes
import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes
import com.ralranex.adtech.common.LongValueWrapper
import kotlinx.serialization.Serializable

/**
 * Being serializable lets corePlaybackAttributeSerializersModule register it as a
 * TelemetryAttributes subclass.
 */
@Serializable
internal data class CorePlaybackAttributesImpl(
    override val contentId: String,
    override val playbackId: String,
    override val streamingManifestType: PlaybackAttributes.StreamingManifestType,
    override val streamPosition: LongValueWrapper,
    override val contentPosition: LongValueWrapper,
) : CorePlaybackAttributes
