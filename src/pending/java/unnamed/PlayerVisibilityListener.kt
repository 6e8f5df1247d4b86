/*
 * Handles one-argument events for an inline player: selector 0 tracks playback from player events,
 * and every other selector handles visibility events. Both paths update the shared
 * InlinePlayerState owner and report through its playback listener, its visibility state or its
 * handler. The started, paused and seeking flags set by earlier events decide whether later events
 * notify the listener, so event order changes the outcome.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function1

class PlayerVisibilityListener(
    val owner: InlinePlayerState,
    val selector: Byte,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (selector.toInt()) {
            0 -> {
                val id = owner.id
                val listener = owner.playbackListener
                when (p1 as PlayerEvent) {
                    is PlayerEvent.Prepared -> {
                        listener.onPlaybackStateChanged(id, true, null)
                    }

                    is PlayerEvent.Start -> {
                        owner.started = true
                        listener.onPlaybackStateChanged(id, true, null)
                    }

                    is PlayerEvent.Stop -> {
                        // Stop reports false only while a seek is in progress, and it clears
                        // started in either case.
                        if (owner.seeking) {
                            listener.onPlaybackStateChanged(id, false, null)
                        }
                        owner.started = false
                    }

                    is PlayerEvent.Pause -> {
                        owner.paused = true
                        listener.onPlaybackStateChanged(id, true, null)
                    }

                    is PlayerEvent.Resume -> {
                        owner.paused = false
                        // Resume reports false only during a seek.
                        if (owner.seeking) {
                            listener.onPlaybackStateChanged(id, false, null)
                        }
                    }

                    is PlayerEvent.Seek -> {
                        owner.seeking = true
                        // Seek reports false unless the player has started and is paused. For
                        // example, started=true and paused=true makes no call, while started=false
                        // makes one.
                        if (!owner.started || !owner.paused) {
                            listener.onPlaybackStateChanged(id, false, null)
                        }
                    }

                    is PlaybackInfoResolutionEndEvent -> {
                        // Closes the seek window that Stop and Resume check.
                        owner.seeking = false
                    }

                    else -> {}
                }
                return Unit
            }

            else -> {
                val event = p1 as VisibilityEventBase
                // Other VisibilityEventBase subtypes, and events aimed at another id, are ignored.
                if (event is VisibilityEvent) {
                    val playerHandler = owner.handler
                    if (event.targetId == owner.id) {
                        val isVisible = event.isVisible
                        owner.visibleFlag.set(isVisible)
                        val state = owner.visibilityState
                        val visibility = if (isVisible) Visibility.Visible else Visibility.Hidden
                        state.update(null, visibility)
                        // Clearing the handler first means a hide cancels a pending show, and
                        // repeated visible events restart the one-second delay instead of stacking
                        // shows.
                        playerHandler.removeCallbacksAndMessages(null)
                        if (isVisible) {
                            playerHandler.postDelayed(
                                DelayedShowAction(owner, 19),
                                1000L
                            )
                        }
                    }
                }
                return Unit
            }
        }
    }
}
