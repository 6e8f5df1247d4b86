/*
 * Declares the read side of a player's event flow: one stream of all events, typed streams for
 * event families, and one entry point for UI events. In PlayerEventBus every stream is fed from
 * the same source, so events on a typed stream also appear on the all-events stream.
 */
package unnamed

import com.veltavo.player.common.events.CastRemotePlayerEvent
import com.veltavo.player.common.events.MediaSessionEvent
import com.veltavo.player.common.events.PlaybackProgressEvent
import com.veltavo.player.common.events.PlaybackStateEvent
import com.veltavo.player.common.events.PlayerEvent
import com.veltavo.player.common.events.TimelineUpdatedEvent
import com.veltavo.player.common.events.UiEvent
import com.veltavo.player.common.events.VideoRendererEvent
import com.veltavo.player.common.events.VideoResizeModeChangedEvent
import com.veltavo.player.common.events.VideoViewSizeChangedEvent
import io.reactivex.rxjava3.core.Observable

/** The player's event streams (RxJava 3). */
interface PlayerEvents {
    /**
     * Carries every event, including those the typed streams below also carry.
     */
    val allEventsObservable: Observable<PlayerEvent>
    val playbackStateEventsObservable: Observable<PlaybackStateEvent>
    val playbackProgressObservable: Observable<PlaybackProgressEvent>
    /**
     * Emits the background-playback flag itself rather than an event object.
     */
    val backgroundPlaybackStateChangeObservable: Observable<Boolean>
    val mediaSessionEventObservable: Observable<MediaSessionEvent>
    val castRemotePlayerEventObservable: Observable<CastRemotePlayerEvent>
    val timelineUpdateObservable: Observable<TimelineUpdatedEvent>
    val videoRendererEventObservable: Observable<VideoRendererEvent>
    val videoResizeModeChangedEventObservable: Observable<VideoResizeModeChangedEvent>
    val playerVideoViewSizeChangedEventObservable: Observable<VideoViewSizeChangedEvent>

    /** Tells the player of a UI event (an overlay shown or hidden, say); it comes on its event streams. */
    fun dispatchPlayerEvent(uiEvent: UiEvent)
}
