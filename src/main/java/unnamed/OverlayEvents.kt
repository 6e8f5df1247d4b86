package unnamed

import com.veltavo.player.common.events.PlayerEvent
import io.reactivex.rxjava3.core.Observable

/** Events of the overlays drawn over the player. */
interface OverlayEvents {
    val overlayEventObservable: Observable<PlayerEvent>
}
