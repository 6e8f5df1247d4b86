package com.veltavo.player.common.models

import io.reactivex.rxjava3.core.Single

/** The resolver a builder starts with: it resolves nothing, so a load with it fails. */
class EmptyPlaybackInfoResolver : PlaybackInfoResolver {
    override fun resolve(metadata: ContentMetadata, playbackSessionId: String?): Single<Playable> =
        Single.error(IllegalStateException("No PlaybackInfoResolver set for content ${metadata.id}"))
}
