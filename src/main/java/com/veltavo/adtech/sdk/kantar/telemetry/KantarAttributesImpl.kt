/*
 * Holds Kantar playback attributes as an immutable serializable record of ids, manifest type,
 * stream and content positions, and plugin config.
 */
package com.veltavo.adtech.sdk.kantar.telemetry

import com.veltavo.adtech.sdk.kantar.KantarPluginConfig
import com.veltavo.adtech.sdk.telemetry.KantarAttributes
import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes
import com.ralranex.adtech.common.LongValueWrapper as Duration
import kotlinx.serialization.Serializable

@Serializable
internal data class KantarAttributesImpl(
    override val contentId: String,
    override val playbackId: String,
    override val streamingManifestType: PlaybackAttributes.StreamingManifestType,
    override val streamPosition: Duration,
    override val contentPosition: Duration,
    override val config: KantarPluginConfig,
) : KantarAttributes
