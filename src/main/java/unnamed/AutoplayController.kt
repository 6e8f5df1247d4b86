package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Whether the autoplay (up next) overlay is on screen. */
sealed interface AutoplayOverlayState

object AutoplayOverlayVisible : AutoplayOverlayState

object AutoplayOverlayHidden : AutoplayOverlayState

/** The countdown to playing the next item. */
sealed interface AutoplayCountdownState

data class AutoplayCountdownActive(val secondsLeft: Int) : AutoplayCountdownState

object AutoplayCountdownCancelled : AutoplayCountdownState

object AutoplayCountdownIdle : AutoplayCountdownState

class AutoplayOverlay {
    val state = MutableStateFlow<AutoplayOverlayState>(AutoplayOverlayHidden)
}

class AutoplayCountdown {
    val state = MutableStateFlow<AutoplayCountdownState>(AutoplayCountdownIdle)
}

/** The autoplay overlay and its countdown, as the player shows them. */
class AutoplayController {
    val overlay = AutoplayOverlay()

    val countdown = AutoplayCountdown()

    /** Stops a running countdown, so the next item does not play by itself; the overlay stays. */
    fun cancel() {
        if (countdown.state.value is AutoplayCountdownActive) {
            countdown.state.value = AutoplayCountdownCancelled
        }
    }
}
