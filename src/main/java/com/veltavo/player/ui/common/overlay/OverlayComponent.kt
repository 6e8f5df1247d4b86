package com.veltavo.player.ui.common.overlay

import android.transition.Transition
import android.view.KeyEvent
import com.veltavo.player.ui.common.overlay.messaging.OverlayMessage

/**
 * An overlay that takes part in the player's overlay stack beyond showing a view: it hears key presses and the
 * messages of the other overlays on the topics it names, and may hold seeks back.
 */
interface OverlayComponent {
    val interestedMessageTopics: Set<String>

    /** Whether a seek may go ahead while this overlay shows. */
    val isSeekConditionMet: Boolean

    /** The transitions the player plays when it shows or hides the overlay. */
    fun getVisibilityTransitions(): List<Transition>

    /** True when the overlay used the key press. */
    fun onKeyEvent(event: KeyEvent): Boolean

    fun onMessageDispatched(message: OverlayMessage)
}

/** What an [OverlayComponent] does when it has nothing of its own to do. */
object OverlayDefaults {
    /** No topics: the overlay hears no other overlay's messages. */
    fun interestedMessageTopics(component: OverlayComponent): Set<String> = emptySet()

    /** No transitions: the overlay shows and hides at once. */
    fun visibilityTransitions(component: OverlayComponent): List<Transition> = emptyList()

    fun onMessageDispatched(component: OverlayComponent, message: OverlayMessage) = Unit
}

/** The names overlays and their creators go by in the player's logs. */
object OverlayNames {
    fun nameOf(creator: Any): String = creator::class.java.simpleName
}
