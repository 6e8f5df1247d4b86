/*
 * Lists the four actions a V2 video player payload can carry. No @SerialName is set, so
 * LegacyVideoPlayerV2ActionSerializer fixes their text form.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import unnamed.LegacyVideoPlayerV2ActionSerializer

@Serializable(with = LegacyVideoPlayerV2ActionSerializer::class)
enum class LegacyVideoPlayerV2Action {
    /**
     * Written under the constants' own names.
     */
    PLAYBACK_REQUEST,
    STREAM_INITIATE,
    EXIT_BEFORE_START,
    CAST_SUCCESS;

    companion object {
    }
}
