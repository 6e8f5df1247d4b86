/*
 * Scores playback from buffering and error events counted off the event bus. The subscription
 * stays in disposables until something disposes of it.
 */
package unnamed

import io.reactivex.rxjava3.disposables.CompositeDisposable

/** Lowers the score for each rebuffering and error of the player. */
class DefaultPlaybackQuality(eventBus: PlayerEventBus) : PlaybackQuality {
    val disposables = CompositeDisposable()
    private var rebufferings = 0
    private var errors = 0

    init {
        disposables.add(
            eventBus.playbackStateEventsObservable.subscribe { event ->
                when (event) {
                    is BufferingEvent -> rebufferings++
                    is PlaybackErrorEvent -> errors++
                }
            },
        )
    }

    /**
     * Each buffering costs 5 and each error costs 50, with 0 as the floor. For example, 3
     * bufferings and 1 error give 100 - 15 - 50 = 35.
     */
    override fun score(): Int = Math.max(0, 100 - rebufferings * 5 - errors * 50)
}
