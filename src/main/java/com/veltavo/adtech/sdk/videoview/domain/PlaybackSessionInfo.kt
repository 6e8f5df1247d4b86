/*
 * Carries the per-session identifiers and modes from which EventStreamsAttributesImpl builds its
 * attributes. playbackType, clientStreamType and playlistId may be null.
 */
package com.veltavo.adtech.sdk.videoview.domain

import com.veltavo.player.common.core.PlaybackType
import com.veltavo.player.common.models.StreamMode

internal data class PlaybackSessionInfo(
    val contentId: String,
    val playbackId: String,
    val playbackType: PlaybackType?,
    val sessionId: String,
    val streamMode: StreamMode,
    val clientStreamType: String?,
    val playlistId: String?
)
