package com.veltavo.player.common.models

import com.veltavo.player.common.playbackinfo.capabilities.Capabilities
import com.veltavo.player.common.playbackinfo.capabilities.DeviceMediaCapabilities
import com.veltavo.player.common.userpreferences.PlayerUserPreferencesData
import io.reactivex.rxjava3.core.Single
import unnamed.PlayerId

/** The app's lookup of a content's playable (its streams) before the player loads it. */
interface PlaybackInfoResolver {
    fun resolve(metadata: ContentMetadata, playbackSessionId: String?): Single<Playable>

    /**
     * The resolution as a preload asks for it, with the device's capabilities and the user's
     * preferences: the content's playable for the session, or the failure, as a [ResolverResult].
     */
    @Suppress("UNUSED_PARAMETER")
    fun resolve(
        metadata: ContentMetadata,
        capabilities: Capabilities,
        deviceMediaCapabilities: DeviceMediaCapabilities,
        playbackSessionId: String?,
        isRetry: Boolean,
        preferences: PlayerUserPreferencesData?,
        isPrefetch: Boolean,
    ): Single<ResolverResult> =
        resolve(metadata, playbackSessionId)
            .map<ResolverResult> { ResolverResult.Success(it) }
            .onErrorReturn { ResolverResult.Error(it) }

    /** Told which player it resolves for, before the player is built. */
    fun setPlayerId(playerId: PlayerId) {}
}
