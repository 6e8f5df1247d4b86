/*
 * Forwards Open Measurement events from the player to an OpenMeasurementAdapter, but only for
 * playbacks where user tracking is allowed. The init block initializes the adapter, then opens two
 * subscriptions held in one CompositeDisposable. One subscription watches lifecycle events for
 * teardown. The other pairs each resolution end with the current session and, when tracking is
 * permitted, merges five event sources into the adapter's inputEvents. A player-destroyed event
 * releases the adapter and disposes both subscriptions.
 */
package com.veltavo.adtech.sdk.openmeasurement.plugin

import android.content.Context
import com.veltavo.adtech.common.extensions.combine
import com.veltavo.adtech.core.models.AdTechSession
import com.veltavo.adtech.core.models.AdtechCapability
import com.veltavo.adtech.sdk.openmeasurement.adapter.OpenMeasurementAdapter
import com.veltavo.adtech.sdk.openmeasurement.observables.buildOpenMeasurementAdEventObservable
import com.veltavo.adtech.sdk.openmeasurement.observables.buildOpenMeasurementAdOverlayEventObservable
import com.veltavo.adtech.sdk.openmeasurement.observables.buildOpenMeasurementPlaybackStateEventObservable
import com.veltavo.adtech.sdk.openmeasurement.observables.buildOpenMeasurementScreenOrientationEventObservable
import com.veltavo.adtech.sdk.openmeasurement.observables.buildOpenMeasurementUIEventObservable
import com.veltavo.adtech.sdk.playerservices.getDisabledCapabilities
import com.veltavo.player.common.events.LifecycleEvent
import com.veltavo.player.common.events.OverlayEvents
import com.veltavo.player.common.events.PlaybackEvent
import com.veltavo.player.common.events.PlayerEvents2
import com.veltavo.player.common.plugin.PlayerPlugin
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.ofType

internal class OpenMeasurementPlugin(
    context: Context,
    openMeasurementAdapter: OpenMeasurementAdapter,
    playerEvents: PlayerEvents2,
    overlayEvents: OverlayEvents,
    sessionObservable: Observable<AdTechSession>,
    userTrackingUseCase: OpenMeasurementUserTrackingUseCase,
) : PlayerPlugin {

    override val name = PLUGIN_NAME
    override val version = VERSION

    private val disposables = CompositeDisposable()

    init {
        // Runs before either subscription exists, so initialize always precedes any event pushed
        // into inputEvents.
        openMeasurementAdapter.initialize()

        playerEvents
            .lifecycleEventObservable
            .subscribe {
                // Every other lifecycle event is ignored; only destruction triggers teardown.
                if (it is LifecycleEvent.PlayerDestroyedEvent) {
                    openMeasurementAdapter.release()
                    // Disposes the shared CompositeDisposable, which also ends this lifecycle
                    // subscription, so teardown happens at most once per plugin.
                    release()
                }
            }
            .addTo(disposables)

        // Each (resolution end, session) pair decides whether Open Measurement events flow.
        // switchMap disposes the earlier inner stream when a later pair arrives.
        playerEvents.playbackStateEventsObservable.ofType<PlaybackEvent.ResolutionEndEvent>()
            .combine(sessionObservable)
            .switchMap { (resolutionEndEvent, session) ->
                val disabledCapabilities =
                    resolutionEndEvent.playable.getDisabledCapabilities()
                // If the playable lists IAB_OM among its disabled capabilities, the check fails
                // before any consent values are read.
                if (
                    userTrackingUseCase.shouldTrackUser(
                        session,
                        AdtechCapability.IAB_OM,
                        disabledCapabilities,
                    )
                ) {
                    // Events from the five sources interleave in arrival order; only the ad event
                    // source is bound to this resolution's playable and playbackId.
                    Observable.merge(
                        listOf(
                            buildOpenMeasurementAdEventObservable(
                                playerEvents,
                                resolutionEndEvent.playable,
                                resolutionEndEvent.playbackId,
                            ),
                            buildOpenMeasurementPlaybackStateEventObservable(playerEvents),
                            buildOpenMeasurementScreenOrientationEventObservable(playerEvents),
                            buildOpenMeasurementAdOverlayEventObservable(overlayEvents),
                            buildOpenMeasurementUIEventObservable(playerEvents.uiEventObservable),
                        ),
                    )
                } else {
                    // Completes at once, and switchMap has already dropped the earlier inner
                    // stream, so nothing reaches the adapter until a later pair permits tracking.
                    Observable.empty()
                }
            }
            .subscribe {
                // There is no observeOn, so onNext runs on whichever thread the source observable
                // emitted on.
                openMeasurementAdapter.inputEvents.onNext(it)
            }
            .addTo(disposables)
    }

    private fun release() {
        disposables.dispose()
    }

    companion object {
        const val PLUGIN_NAME = "OpenMeasurementPlugin"
        const val VERSION = "1.0.0"
    }
}
