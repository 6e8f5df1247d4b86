/*
 * Turns content metadata into a playable media item and reports how that went. resolve asks the
 * playback-info resolver for the metadata and session id and wraps the answer together with the
 * metadata. The two callbacks below handle the outcome. Success ends the "pir" tracer span as
 * successful, dispatches a resolved-playable event and pushes the item on the subject. Failure
 * ends the span with the error message and dispatches an error event, but pushes nothing to
 * subscribers.
 */
package unnamed

import com.veltavo.player.common.models.ContentMetadata
import com.veltavo.player.common.models.MediaItem
import com.veltavo.player.common.models.PlaybackInfoResolver
import com.veltavo.player.common.userpreferences.PlayerUserPreferencesData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Resolves a content's playable through the app's [PlaybackInfoResolver] and hands the media item
 * to the player on [resolvedMediaItems]; a failed resolution becomes an error event.
 */
class DefaultMediaItemResolver(
    private val playbackInfoResolver: PlaybackInfoResolver,
    val actionDispatcher: ActionDispatcher,
    val networkPolicy: NetworkPolicy,
    sessionIdProvider: PlaybackSessionIdProvider,
    val tracer: Tracer?,
) : MediaItemResolver {
    /**
     * A PublishSubject replays nothing, so only subscribers already present when onNext runs
     * receive an item.
     */
    private val resolved = PublishSubject.create<ResolvedMediaItem>()
    val resolvedMediaItems: Observable<ResolvedMediaItem> = resolved
    var currentResolution: Disposable? = null
    val sessionIdSource = SessionIdSource(sessionIdProvider)

    fun createResolveRequest(networkType: PlayerSdk.NetworkType?): ResolveRequest = ResolveRequest(networkType)

    @Suppress("UNUSED_PARAMETER")
    fun resolve(
        request: ResolveRequest,
        metadata: ContentMetadata,
        sessionId: String?,
        preferences: PlayerUserPreferencesData?,
    ): Single<MediaItem> = playbackInfoResolver.resolve(metadata, sessionId).map { MediaItem(metadata, it) }

    /**
     * The resolved event is dispatched before the item reaches resolvedMediaItems. The item is
     * always sent with a null second field.
     */
    fun onMediaItemResolved(metadata: ContentMetadata, mediaItem: MediaItem) {
        tracer?.endSpan("pir", null, true)
        actionDispatcher.dispatch(PlayableResolvedEvent(mediaItem.playable, metadata.playbackContext))
        resolved.onNext(ResolvedMediaItem(mediaItem, null))
    }

    fun onResolveRxObservableError(error: Throwable) {
        tracer?.endSpan("pir", error.message, false)
        actionDispatcher.dispatch(PlaybackErrorEvent(RESOLVE_ERROR_CODE, error))
    }

    /**
     * Asks the provider again on each call instead of keeping a copy, so it follows session id
     * changes.
     */
    class SessionIdSource(private val provider: PlaybackSessionIdProvider) {
        fun currentId(): String? = provider.currentSessionId()
    }

    companion object {
        /** The player's own code for a failed playback-info resolution. */
        const val RESOLVE_ERROR_CODE = 90001
    }
}
