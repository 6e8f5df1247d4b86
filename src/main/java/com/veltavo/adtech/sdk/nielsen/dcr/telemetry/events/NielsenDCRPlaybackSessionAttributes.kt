/*
 * Holds one playback session's content and playback IDs, manifest type, stream and content
 * positions and Nielsen DCR plugin config as the NielsenDCRAttributes contract requires.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.telemetry.events

import com.veltavo.adtech.sdk.nielsen.dcr.NielsenDcrPluginConfig
import com.veltavo.adtech.sdk.telemetry.NielsenDCRAttributes
import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes
import com.ralranex.adtech.common.LongValueWrapper as TimeSpan
import kotlinx.serialization.Serializable

/**
 * Every constructor property is encoded, so TimeSpan, StreamingManifestType and
 * NielsenDcrPluginConfig must each have a serializer for this to compile.
 */
@Serializable
internal data class NielsenDCRPlaybackSessionAttributes(
    override val contentId: String,
    override val playbackId: String,
    override val streamingManifestType: PlaybackAttributes.StreamingManifestType,
    override val streamPosition: TimeSpan,
    override val contentPosition: TimeSpan,
    override val config: NielsenDcrPluginConfig
) : NielsenDCRAttributes
