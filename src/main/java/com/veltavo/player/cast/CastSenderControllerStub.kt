/*
 * A RemotePlayer that never casts: it reports one NOT_CONNECTED state, isCasting is false, and
 * every command does nothing.
 */
package com.veltavo.player.cast

import com.veltavo.player.common.models.ContentMetadata
import com.veltavo.player.common.models.PlaybackPosition
import com.veltavo.player.common.userpreferences.PlayerUserPreferencesData
import io.reactivex.rxjava3.core.Observable
import unnamed.SeekSource

/** The default cast sender: never casting, so every command stays with the local player. */
class CastSenderControllerStub : RemotePlayer {
    /**
     * just emits NOT_CONNECTED and then completes; the other five streams neither emit nor
     * complete, so no remote player or tracks ever arrive.
     */
    override val castEvents = RemotePlayerEvents(
        Observable.just(CastSessionState.NOT_CONNECTED),
        Observable.never(),
        Observable.never(),
        Observable.never(),
        Observable.never(),
        Observable.never(),
    )

    override fun isCasting(): Boolean = false
    /**
     * Load and every command below it are no-ops, so nothing reaches a receiver.
     */
    override fun load(metadata: ContentMetadata, autoPlay: Boolean) {}
    override fun play() {}
    override fun pause() {}
    override fun stop() {}
    override fun reload() {}
    override fun seek(position: PlaybackPosition, source: SeekSource?) {}
    override fun skip(progressDiffMs: Long, source: SeekSource) {}
    override fun skipStart(progressDiffMs: Long, source: SeekSource) {}
    override fun skipStop(cancel: Boolean) {}
    override fun updatePlayerUserPreferencesData(preferences: PlayerUserPreferencesData) {}
}
