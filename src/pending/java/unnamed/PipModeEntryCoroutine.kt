package unnamed

import android.util.Log
import beam.player.presentation.models.PlayerListeningModeToggleState
import beam.player.ui.activities.PlaybackActivity

public class PipModeEntryCoroutine(val activity: PlaybackActivity) {

  /**
   * Activates Picture-in-Picture mode if the current player state allows it.
   * The activation is conditional and will only occur if:
   * 1. The Picture-in-Picture helper reports full screen.
   * 2. PiP mode is eligible to be entered.
   * 3. Listening Mode is disabled (the player is not in an audio-only state).
   */
  public suspend fun run() {
    // Only IllegalStateException is caught and logged; any other exception from these steps
    // propagates to the caller.
    try {
      val isFullScreen = activity.pictureInPictureHelper().isFullScreen()

      if (!isFullScreen) {
        return
      }

      // Check if the player is in a state that allows PiP to be shown.
      val isPipEligibleFlow = activity.playerStateViewModel().isPipEligible()
      if (!isPipEligibleFlow) {
        return
      }

      val listeningModeToggleStateFlow = activity.playerStateViewModel().listeningModeToggleState()
      // Reads one value from the flow, so later toggles are not observed by this call.
      val listeningModeToggleState = FlowUtils.firstValue(listeningModeToggleStateFlow)

      // If Listening Mode is enabled, we don't enter PiP.
      val isListeningModeDisabled =
        listeningModeToggleState != PlayerListeningModeToggleState.ToggledOn
      // Any state other than ToggledOn lets PiP proceed.
      if (!isListeningModeDisabled) {
        return
      }

      // Params are built only after every check has passed.
      val pipParams = PipParamsConverter.toPictureInPictureParams(activity.createPipParams())

      // Enter PiP mode
      activity.enterPictureInPictureMode(pipParams)
    } catch (e: IllegalStateException) {
      Log.e("", "Error entering PiP mode")
    }
  }
}
