/*
 * Holds a playback's identifiers, manifest type, positions and optional ad metadata for telemetry.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.telemetry.events

import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes
import com.ralranex.adtech.common.AdMetadata
import com.ralranex.adtech.common.LongValueWrapper

/**
 * Default arguments are evaluated again for each construction, so each instance gets its own zero
 * position wrappers unless some are passed in.
 */
internal data class NielsenTelemetryMetadata(
    val contentId: String,
    val playbackId: String,
    val streamingManifestType: PlaybackAttributes.StreamingManifestType,
    val streamPosition: LongValueWrapper = LongValueWrapper(0),
    val contentPosition: LongValueWrapper = LongValueWrapper(0),
    val vastAdData: AdMetadata? = null
)
