/*
 * Plays the part of the video player for the overlay and plug-in tests. A test pushes events into
 * the public subjects, and the code under test reads them through the PlayerEvents getters. Its
 * callbacks land in the recording lists and in setOverlayVisibility, which puts overlay views into
 * a full-screen FrameLayout. An overlay must be made through add before its visibility can change,
 * because visibility calls look overlays up by the id that add stored. Each visibility change is
 * echoed at once on the ui subject, so overlays that read UI events see it within the same call.
 */
package com.veltavo.adtech.sdk

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.veltavo.player.common.core.SeekReason
import com.veltavo.player.common.events.ActiveRangeChangeEvent
import com.veltavo.player.common.events.AudioStateChangedEvent
import com.veltavo.player.common.events.LifecycleEvent
import com.veltavo.player.common.events.PlaybackEvent
import com.veltavo.player.common.events.PlaybackProgressEvent
import com.veltavo.player.common.events.PlayerEvent
import com.veltavo.player.common.events.PlayerEventEnvelope
import com.veltavo.player.common.events.PlayerEvents
import com.veltavo.player.common.events.RangeChangeEvent
import com.veltavo.player.common.events.ScrubActionEvent
import com.veltavo.player.common.events.UiEvent
import com.veltavo.player.common.events.VideoViewSizeChangedEvent
import com.veltavo.player.common.models.PlaybackPosition
import com.veltavo.player.ui.common.container.ContainerControlCallbacks
import com.veltavo.player.ui.common.events.OverlayVisibilityEvent
import com.veltavo.player.ui.common.overlay.OverlayResult
import com.veltavo.player.ui.common.overlay.OverlayVisibilityChangeResult
import com.veltavo.player.ui.common.overlay.PlayerOverlay
import com.veltavo.player.ui.common.overlay.PlayerOverlayCallbacks
import com.veltavo.player.ui.common.overlay.PlayerOverlayCreator
import com.veltavo.player.ui.common.overlay.events.OverlayEventDispatcher
import com.veltavo.player.ui.common.overlay.messaging.OverlayMessage
import com.veltavo.player.ui.common.overlay.messaging.OverlayMessageDispatcher
import com.veltavo.player.ui.common.styling.StylingOverrides
import io.reactivex.subjects.PublishSubject
import unnamed.PlayerId

/**
 * A player for the overlay tests: its event streams are subjects the test emits on, and its overlay callbacks show
 * an overlay by adding its view to the player's [container] (and tell the overlays on the UI events), as the
 * player's overlay stack does. What overlays ask of it is recorded.
 */
class TestOverlayPlayer(activity: Activity) : PlayerEvents, PlayerOverlayCallbacks {
    /**
     * Set as the activity's whole content view, so overlay views added here are laid out in the
     * window and drawn along with its decor view.
     */
    val container = FrameLayout(activity).also {
        activity.setContentView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
    /**
     * PublishSubjects keep nothing: an item emitted before a subscriber arrives is lost, so tests
     * wait for hasObservers before emitting.
     */
    val playbackStates = PublishSubject.create<PlaybackEvent>()
    val progress = PublishSubject.create<PlaybackProgressEvent>()
    val timelines = PublishSubject.create<PlayerEventEnvelope>()
    val activeRanges = PublishSubject.create<ActiveRangeChangeEvent>()
    val ranges = PublishSubject.create<RangeChangeEvent>()
    val lifecycle = PublishSubject.create<LifecycleEvent>()
    val ui = PublishSubject.create<UiEvent>()
    val scrubs = PublishSubject.create<ScrubActionEvent>()

    /**
     * Holds every event the overlay dispatches through the dispatcher built in add, in order.
     */
    val overlayEvents = mutableListOf<PlayerEvent>()
    /**
     * Holds one overlay id per onAdInteraction call.
     */
    val adInteractions = mutableListOf<String>()
    /**
     * Holds one "id:isVisible" entry per call of either request method below.
     */
    val requests = mutableListOf<String>()
    /**
     * Filled only by add; setOverlayVisibility ignores any id missing here.
     */
    private val overlays = mutableMapOf<String, PlayerOverlay>()
    /**
     * Holds the ids whose view is currently in container; tests check membership to see whether an
     * overlay is shown.
     */
    val visible = mutableSetOf<String>()

    /**
     * Each read makes a fresh subject that nothing emits on, so subscribers get no items; the
     * video-size and audio-state streams below behave the same way.
     */
    override val allEventsObservable get() = PublishSubject.create<PlayerEvent>()
    /** How many times the player's playback states were subscribed to: each reader of them counts. */
    val playbackStateReaders = java.util.concurrent.atomic.AtomicInteger()
    /**
     * Each read wraps the one playbackStates subject, so every reader shares its items while each
     * subscription adds one to playbackStateReaders.
     */
    override val playbackStateEventsObservable get() = playbackStates.doOnSubscribe { playbackStateReaders.incrementAndGet() }
    override val playbackProgressObservable get() = progress
    override val timelineUpdateObservable get() = timelines
    override val activeRangeChangeObservable get() = activeRanges
    override val rangeChangeObservable get() = ranges
    override val lifecycleEventObservable get() = lifecycle
    override val playerVideoViewSizeChangedEventObservable get() = PublishSubject.create<VideoViewSizeChangedEvent>()
    override val uiEventObservable get() = ui
    override val audioStateChangedObservable get() = PublishSubject.create<AudioStateChangedEvent>()
    override val scrubActionEventObservable get() = scrubs

    /** Makes the creator's overlay for this player, as the player does for each creator the SDK hands it. */
    fun add(creator: PlayerOverlayCreator): PlayerOverlay =
        creator.create(
            PlayerId("test", 0, 0, 0L),
            this,
            object : OverlayEventDispatcher {
                // Events are only recorded here, not passed on.
                override fun dispatch(event: PlayerEvent) {
                    overlayEvents += event
                }
            },
            this,
            object : ContainerControlCallbacks {
                override fun onAdInteraction(overlayId: String) {
                    adInteractions += overlayId
                }
            },
            object : OverlayMessageDispatcher {
                // Overlay messages are dropped without being recorded.
                override fun dispatch(message: OverlayMessage) = Unit
            },
            StylingOverrides(),
        ).also { overlays[it.id] = it }

    override fun setOverlayVisibility(overlayId: String, isVisible: Boolean) {
        // For an id that add never produced, this does nothing: no view change and no UI event.
        val overlay = overlays[overlayId] ?: return
        // The set's add and remove report whether membership changed, so a repeated show or hide
        // leaves the container alone; adding a view that already has a parent would throw.
        if (isVisible && visible.add(overlayId)) {
            container.addView(overlay.view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        } else if (!isVisible && visible.remove(overlayId)) {
            container.removeView(overlay.view)
        }
        // Emitted on every call for a known overlay, even when nothing changed: showing twice adds
        // the view once but emits two events.
        ui.onNext(OverlayVisibilityEvent(overlayId, isVisible))
    }

    /**
     * Records the request, applies it at once and always allows it; requestOverlay below works the
     * same way.
     */
    override fun requestVisibilityChange(overlayId: String, isVisible: Boolean): OverlayVisibilityChangeResult {
        requests += "$overlayId:$isVisible"
        setOverlayVisibility(overlayId, isVisible)
        return OverlayVisibilityChangeResult.Allowed
    }

    override fun requestOverlay(overlayId: String, isVisible: Boolean): OverlayResult {
        requests += "$overlayId:$isVisible"
        setOverlayVisibility(overlayId, isVisible)
        return OverlayResult.Allowed
    }

    /**
     * Interaction, pause, resume and seek calls are accepted and ignored, so a test cannot observe
     * them.
     */
    override fun onOverlayInteractionStarted(overlayId: String) = Unit

    override fun onOverlayInteractionEnded(overlayId: String) = Unit

    override fun onChildOverlayViewChanged(overlayId: String) = Unit

    override fun pause(overlayId: String) = Unit

    override fun resume(overlayId: String) = Unit

    override fun seekTo(overlayId: String, position: PlaybackPosition, isWithinAdBreak: Boolean, reason: SeekReason) = Unit
}
