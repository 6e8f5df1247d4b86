/*
 * Forwards player event streams to a ViewabilityInteractor. The constructor subscribes to five
 * streams: active-range changes, playback state, progress, player exit and player destruction.
 * Every stream drops consecutive equal emissions before calling the interactor. All subscriptions
 * share one CompositeDisposable, so they stay active from construction until a
 * PlayerDestroyedEvent arrives. Entering a LinearAdRange starts ad handling through onAdEvent,
 * while any other range, a Stop event or destruction calls clearViewabilityDisposable.
 */
package com.veltavo.adtech.sdk.viewability.plugin

import com.veltavo.adtech.sdk.playerservices.playerExitingObservable
import com.veltavo.player.common.events.LifecycleEvent
import com.veltavo.player.common.events.PlaybackEvent
import com.veltavo.player.common.events.PlayerEvents2
import com.veltavo.player.common.models.timeline.LinearAdRange
import com.veltavo.player.common.plugin.PlayerPlugin
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.ofType
import timber.log.Timber

internal class ViewabilityPlugin(
    playerEvents: PlayerEvents2,
    private val viewAbilityInteractor: ViewabilityInteractor
) : PlayerPlugin {

    companion object {
        internal const val PLUGIN_NAME = "ViewabilityPlugin"
        internal const val VERSION = "1.0.0"
    }

    override val name: String = PLUGIN_NAME
    override val version: String = VERSION

    /**
     * Holds every subscription made in init so that onDestroy can end them together.
     */
    private val disposable = CompositeDisposable()

    /**
     * Subscribing in the constructor means the plugin reacts as soon as it is created, with no
     * separate start call.
     */
    init {
        Timber.d("Viewability: ViewabilityPlugin has been initialized")
        subscribeToActiveRangeChange(playerEvents)
        subscribeToPlaybackEvents(playerEvents)
        subscribeOnProgressEvents(playerEvents)
        subscribeToPlayerDestroyEvent(playerEvents)
        subscribeToPlayerExitEvents(playerEvents)
    }

    /**
     * onDestroy also calls onPlayerExit, so the interactor can be told about an exit from both
     * this stream and the destroy stream.
     */
    private fun subscribeToPlayerExitEvents(playerEvents: PlayerEvents2) {
        playerEvents.playerExitingObservable
            .distinctUntilChanged()
            .subscribe {
                viewAbilityInteractor.onPlayerExit()
            }.addTo(disposable)
    }

    /**
     * Any range that is not a LinearAdRange clears the interactor's viewability work, and
     * distinctUntilChanged stops the same range from being handled twice in a row.
     */
    private fun subscribeToActiveRangeChange(playerEvents: PlayerEvents2) {
        playerEvents.activeRangeChangeObservable
            .map { it.activeRange }
            .distinctUntilChanged()
            .subscribe { activeRange ->
                if (activeRange is LinearAdRange) {
                    viewAbilityInteractor.onAdEvent(activeRange)
                } else {
                    viewAbilityInteractor.clearViewabilityDisposable()
                }
            }.addTo(disposable)
    }

    private fun subscribeToPlayerDestroyEvent(playerEvents: PlayerEvents2) {
        playerEvents.lifecycleEventObservable
            .ofType<LifecycleEvent.PlayerDestroyedEvent>()
            .distinctUntilChanged()
            .subscribe { onDestroy() }
            .addTo(disposable)
    }

    /**
     * Exit is reported before clearing. Disposing the shared container also ends the destroy
     * subscription itself, so no further events reach the plugin. A disposed CompositeDisposable
     * also disposes anything added to it later.
     */
    private fun onDestroy() {
        viewAbilityInteractor.onPlayerExit()
        viewAbilityInteractor.clearViewabilityDisposable()
        Timber.d("Viewability: ViewabilityPlugin has been deinitialized")
        disposable.dispose()
    }

    private fun subscribeToPlaybackEvents(playerEvents: PlayerEvents2) {
        playerEvents.playbackStateEventsObservable
            .distinctUntilChanged()
            .subscribe { processStateEvent(it) }
            .addTo(disposable)
    }

    /**
     * Only NextStreamEvent, PlayerErrorEvent and Stop are acted on, and any other PlaybackEvent
     * falls through the when and is ignored.
     */
    private fun processStateEvent(playbackEvent: PlaybackEvent) {
        when (playbackEvent) {
            is PlaybackEvent.NextStreamEvent -> viewAbilityInteractor.onPlaybackInfoResolutionStartEvent(playbackEvent)
            is PlaybackEvent.PlayerErrorEvent -> viewAbilityInteractor.onErrorEvent(playbackEvent)
            is PlaybackEvent.Stop -> viewAbilityInteractor.clearViewabilityDisposable()
        }
    }

    /**
     * Each distinct progress value is passed to the interactor unchanged.
     */
    private fun subscribeOnProgressEvents(playerEvents: PlayerEvents2) {
        playerEvents.playbackProgressObservable
            .distinctUntilChanged()
            .subscribe { viewAbilityInteractor.onProgressEvent(it) }
            .addTo(disposable)
    }
}
