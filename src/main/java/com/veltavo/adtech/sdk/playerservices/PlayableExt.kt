package com.veltavo.adtech.sdk.playerservices

import com.veltavo.adtech.common.extensions.nullIfBlank
import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes
import com.veltavo.player.common.models.Playable
import com.veltavo.player.common.models.StreamInfo
import com.veltavo.player.common.models.StreamMode

/**
 * Reads the client stream type from the playable's extras
 */
fun Playable.getClientStreamType(): String? = nullIfBlank(
    (extras?.get("PIR_STREAM_MODE_EXTRAS_KEY") as? String)
)

/**
 * Helper method helps to get [StreamInfo] with fallback type
 */
fun Playable.getFallbackStreamInfo() =
    streams.firstOrNull { it.type == StreamInfo.Type.FALLBACK }

/**
 * Helper method helps to get [StreamInfo] with primary type
 */
fun Playable.getPrimaryStreamInfo() =
    streams.firstOrNull { it.type == StreamInfo.Type.PRIMARY }

/**
 * Only a primary stream in Vod mode maps to STATIC; a missing primary stream or any other mode
 * gives DYNAMIC.
 */
fun streamingManifestType(playable: Playable): PlaybackAttributes.StreamingManifestType {
    return if (StreamMode.Vod == playable.getPrimaryStreamInfo()?.streamMode) PlaybackAttributes.StreamingManifestType.STATIC else PlaybackAttributes.StreamingManifestType.DYNAMIC
}

/** [streamingManifestType] in the call form some plug-ins use. */
@JvmName("streamingManifestTypeOf")
fun Playable.streamingManifestType(): PlaybackAttributes.StreamingManifestType = streamingManifestType(this)

/** [getClientStreamType] read as a property. */
val Playable.clientStreamType: String?
    @JvmName("clientStreamTypeOf") get() = getClientStreamType()
