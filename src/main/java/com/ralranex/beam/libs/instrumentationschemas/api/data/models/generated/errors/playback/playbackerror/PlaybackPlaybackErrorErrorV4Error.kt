/*
 * Builds PlaybackErrorV4Error values through create(), which passes message and detail through
 * StringLimits.truncate before construction. It also exposes PlaybackErrorV4ErrorSerializer as
 * KSerializer<*> through serializer().
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.playback.playbackerror

import kotlinx.serialization.KSerializer
import unnamed.PlaybackErrorV4Classification
import unnamed.PlaybackErrorV4Error
import unnamed.PlaybackErrorV4ErrorSerializer
import unnamed.PlaybackErrorV4Omd
import unnamed.PlaybackErrorV4Scope
import unnamed.StringLimits

class PlaybackPlaybackErrorErrorV4Error { companion object {
    /**
     * Constructs an Error with truncation.
     * Message truncated to 2000 chars, detail to 125 chars.
     */
    fun create(
        classification: PlaybackErrorV4Classification,
        scope: PlaybackErrorV4Scope,
        message: String,
        omd: PlaybackErrorV4Omd? = null,
        detail: String?
    ): PlaybackErrorV4Error {
        // The fourth constructor argument is always null here. A null detail stays null and is
        // never truncated. Because omd has a default and detail does not, a caller who wants the
        // default omd must pass detail by name.
        return PlaybackErrorV4Error(
            classification,
            scope,
            StringLimits.truncate(2000, message),
            null,
            omd,
            detail?.let { StringLimits.truncate(125, it) }
        )
    }

    fun serializer(): KSerializer<*> = PlaybackErrorV4ErrorSerializer
} }
