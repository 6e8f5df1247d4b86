/*
 * Relays the events passed to emit to whoever is subscribed to overlayEventObservable; nothing is
 * replayed to later subscribers.
 */
package unnamed

import com.veltavo.player.common.events.PlayerEvent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/** The events of the overlays over one player. */
class OverlayEventBus : OverlayEvents {
    /**
     * Serialized, so emit may be called from any thread.
     */
    private val events = PublishSubject.create<PlayerEvent>().toSerialized()
    override val overlayEventObservable: Observable<PlayerEvent> = events

    fun emit(event: PlayerEvent) {
        events.onNext(event)
    }
}
