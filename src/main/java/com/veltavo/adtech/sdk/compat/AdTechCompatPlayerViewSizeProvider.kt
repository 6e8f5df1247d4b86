/*
 * Keeps the latest video view size taken from player events and reports it as PlayerDimensions.
 * Until listen has run and at least one size event has arrived, the getter returns 0 by 0.
 */
package com.veltavo.adtech.sdk.compat

import com.veltavo.adtech.common.PlayerDimensions
import com.veltavo.adtech.core.services.PlayerViewSizeProvider
import com.veltavo.player.common.events.PlayerEvents2
import com.veltavo.player.common.events.VideoViewSizeChangedEvent

import io.reactivex.subjects.BehaviorSubject as a

class AdTechCompatPlayerViewSizeProvider : PlayerViewSizeProvider {
    private var sizeChangeSubject: a<VideoViewSizeChangedEvent>? = null

    override val playerViewSize: PlayerDimensions
        get() {
            val ev = sizeChangeSubject?.value
            return ev?.let { PlayerDimensions(ev.width, ev.height) }
                ?: PlayerDimensions(0,0)
        }

    /**
     * Each call subscribes a new BehaviorSubject to this player's size events and replaces the
     * earlier one. From then on, the getter reads the last size from the most recently passed
     * events.
     */
    fun listen(playerEvents: PlayerEvents2) {
        val subject = a.create<VideoViewSizeChangedEvent>()
        playerEvents.playerVideoViewSizeChangedEventObservable.subscribe(subject)
        sizeChangeSubject = subject
    }
}
