/*
 * Holds the starting attributes of a Comscore playback session span: the content and playback ids,
 * the manifest type, the stream and content positions, and the plugin Comscore metadata. It is
 * marked serializable for kotlinx.serialization.
 */
package com.veltavo.adtech.sdk.comscore.telemetry

import com.veltavo.adtech.sdk.comscore.ComscoreMetadata
import com.veltavo.adtech.sdk.telemetry.ComscoreConfigAttributes
import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes
import com.ralranex.adtech.common.LongValueWrapper
import kotlinx.serialization.Serializable

@Serializable
internal data class ComscoreInitializationAttributes(
    override val contentId: String,
    override val playbackId: String,
    override val streamingManifestType: PlaybackAttributes.StreamingManifestType,
    override val streamPosition: LongValueWrapper,
    override val contentPosition: LongValueWrapper,
    override val config: ComscoreMetadata
) : ComscoreConfigAttributes
