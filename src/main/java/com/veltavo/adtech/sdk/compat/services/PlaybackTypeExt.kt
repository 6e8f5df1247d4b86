/*
 * Maps the player's playback type to the ad core's playback start type, exposed as both a function
 * and a property.
 */
package com.veltavo.adtech.sdk.compat.services

import com.veltavo.adtech.core.models.PlaybackStartType
import com.veltavo.player.common.core.PlaybackType
import com.veltavo.player.common.models.ContentMetadata

internal fun ContentMetadata.getPlaybackStartType(): PlaybackStartType =
    playbackType.toCoreDomain()

internal val ContentMetadata.playbackStartType: PlaybackStartType
    @JvmName("playbackStartType")
    get() = getPlaybackStartType()

/**
 * Null and any type not listed fall back to USER_INITIATED, and CONFIRMED_CONTINUOUS joins the
 * end-card group rather than CONTINUOUS.
 */
internal fun PlaybackType?.toCoreDomain(): PlaybackStartType = when (this) {
    null -> PlaybackStartType.USER_INITIATED
    PlaybackType.AUTO,
    PlaybackType.INLINE,
    -> PlaybackStartType.AUTO

    PlaybackType.CONTINUOUS -> PlaybackStartType.CONTINUOUS
    PlaybackType.CONFIRMED_CONTINUOUS,
    PlaybackType.END_CARD,
    PlaybackType.CONFIRMED_END_CARD,
    -> PlaybackStartType.END_CARD

    else -> PlaybackStartType.USER_INITIATED
}
