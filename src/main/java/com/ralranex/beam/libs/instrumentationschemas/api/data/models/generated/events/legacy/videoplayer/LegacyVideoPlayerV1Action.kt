/*
 * Lists the five actions a V1 video player payload can carry. No @SerialName is set, so
 * LegacyVideoPlayerV1ActionSerializer determines their text form.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import unnamed.LegacyVideoPlayerV1ActionSerializer

@Serializable(with = LegacyVideoPlayerV1ActionSerializer::class)
enum class LegacyVideoPlayerV1Action {
    /**
     * Written under the constants' own names.
     */
    CLICK_START,
    PLAYBACK_REQUEST,
    STREAM_INITIATE,
    EXIT_BEFORE_START,
    CAST_SUCCESS;

    companion object {
    }
}
