package unnamed

import com.veltavo.player.common.events.CastRemotePlayerEvent
import com.veltavo.player.common.events.PlayerEvent
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable

/** Posts the cast sender's events on the player's bus, on the given scheduler. */
class PlaybackEventPublisher(private val eventBus: PlayerEventBus, private val scheduler: Scheduler) {
    /** The subscriptions to the cast sender, replaced when the player gets another sender. */
    val disposables = CompositeDisposable()

    fun publishEvent(event: PlayerEvent) = post(event)

    fun publishRemotePlayerEvent(event: CastRemotePlayerEvent) = post(event)

    fun publishAvailableAudioTracks(tracks: List<String>) = post(CastTracksEvent("audio", tracks, null))

    fun publishSelectedAudioTrack(track: String) = post(CastTracksEvent("audio", null, track))

    fun publishAvailableTextTracks(tracks: List<String>) = post(CastTracksEvent("text", tracks, null))

    fun publishSelectedTextTrack(track: String) = post(CastTracksEvent("text", null, track))

    private fun post(event: PlayerEvent) {
        scheduler.scheduleDirect { eventBus.emit(event) }
    }
}
