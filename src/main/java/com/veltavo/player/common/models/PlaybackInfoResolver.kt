package com.veltavo.player.common.models

import io.reactivex.rxjava3.core.Single
import unnamed.PlayerId

/** The app's lookup of a content's playable (its streams) before the player loads it. */
interface PlaybackInfoResolver {
    fun resolve(metadata: ContentMetadata, playbackSessionId: String?): Single<Playable>

    /** Told which player it resolves for, before the player is built. */
    fun setPlayerId(playerId: PlayerId) {}
}
