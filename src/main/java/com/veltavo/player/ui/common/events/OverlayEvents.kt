package com.veltavo.player.ui.common.events

import android.view.KeyEvent
import android.view.MotionEvent
import com.veltavo.player.common.events.PlayerEvent
import com.veltavo.player.common.events.UiEvent
import com.veltavo.player.common.models.ContentMetadata

/** What a user did in an overlay, as the overlay names it. */
interface OverlayEventAction

/** A user's interaction with an overlay: which overlay, when, what and with what value. */
open class OverlayInteractionEvent(
    val senderOverlayId: String,
    val timeStamp: Long,
    val action: OverlayEventAction,
    val value: String,
) : PlayerEvent() {
    val overlayId: String
        get() = senderOverlayId
}

/** An overlay was shown or hidden; the player tells it on its UI events. */
data class OverlayVisibilityEvent(val overlayId: String, val isVisible: Boolean) : UiEvent()

/** An overlay tells what content it shows (the next episode, a promoted title). */
data class OverlayMetadataEvent(val metadata: ContentMetadata) : PlayerEvent()

/** The screen turned; [orientationMode] is the configuration's orientation (2 is landscape). */
data class ScreenOrientationChangeEvent(val orientationMode: Int) : UiEvent()

/** The player's screen orientation (2 is landscape, full screen). */
data class ScreenOrientationEvent(val orientation: Int) : UiEvent()

/** Whether the user is active on the player's screen. */
data class UserActivityEvent(val activityState: UserActivityState) : UiEvent()

sealed class UserActivityState {
    data object Active : UserActivityState()

    data object Inactive : UserActivityState()
}

/** A touch or a key press on the player. */
data class UiInteractionEvent(val interaction: UiInteraction) : UiEvent()

sealed class UiInteraction {
    data class Touch(val motionEvent: MotionEvent) : UiInteraction()

    data class Key(val keyEvent: KeyEvent) : UiInteraction()
}
