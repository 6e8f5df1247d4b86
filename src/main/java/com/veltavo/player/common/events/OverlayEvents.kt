package com.veltavo.player.common.events

import io.reactivex.Observable

/** The events of the overlays over a player, as the SDK's plug-ins read them (RxJava 2). */
interface OverlayEvents {
    val overlayEventsObservable: Observable<PlayerEvent>
}
