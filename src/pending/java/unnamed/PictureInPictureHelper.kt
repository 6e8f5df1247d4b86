/*
 * Builds PictureInPictureParams for the player. Auto-enter and a source rect hint are set only on
 * Android 12 and later when picture-in-picture is available. The remote actions are play/pause
 * alone during ads, and otherwise back, play/pause and forward. Each action is an immutable
 * broadcast PendingIntent aimed at this package, carrying its control type in an extra.
 * isFullScreen suspends to read the first screen mode from the player state provider.
 */
package unnamed

import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.graphics.drawable.Icon
import android.os.Build
import android.view.View
import beam.player.presentation.models.PlaybackState
import beam.player.presentation.models.PlayerScreenModeState

internal class PictureInPictureHelper(
    private val context: Context,
    private val playerStateProvider: PlayerStateProvider,
) : PictureInPictureParamsProvider {

    override suspend fun buildPictureInPictureParams(
        playerState: PlaybackState,
        isAd: Boolean,
        currentPlayerSize: PlayerSize,
        enterPip: Boolean,
        isChromecasting: Boolean,
    ): PictureInPictureParams {
        val builder = PictureInPictureParams.Builder()

        // Below API 31 setAutoEnterEnabled does not exist, so auto-enter is left unset there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && isPipSupported()) {
            // Auto-enter is turned on only when enterPip is true, the player is full screen and it
            // is not casting; every other combination sets it to false.
            enterPip.takeIf { it }?.run {
                if (isFullScreen() && !isChromecasting) {
                    // Example: a 1920 by 1080 player gives the hint Rect(0, 0, 1920, 1080).
                    builder.setAutoEnterEnabled(true)
                        .setSourceRectHint(Rect(0, 0, currentPlayerSize.width, currentPlayerSize.height))
                } else {
                    builder.setAutoEnterEnabled(false)
                }
            } ?: builder.setAutoEnterEnabled(false)
        }

        // In right-to-left layouts the list is reversed to forward, play/pause, back, while the
        // request codes stay 4 and 5.
        builder.setActions(
            if (isAd)
                listOf(createPlayPauseAction(playerState))
            else
                if (context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL)
                    listOf(
                        createRemoteAction(icon = R.drawable.ic_gi_pip_skip_forward, text = R.string.pip_action_forward, requestCode = 5, controlType = 2),
                        createPlayPauseAction(playerState),
                        createRemoteAction(icon = R.drawable.ic_gi_pip_skip_back, text = R.string.pip_action_back, requestCode = 4, controlType = 1),
                    )
                else
                    listOf(
                        createRemoteAction(icon = R.drawable.ic_gi_pip_skip_back, text = R.string.pip_action_back, requestCode = 4, controlType = 1),
                        createPlayPauseAction(playerState),
                        createRemoteAction(icon = R.drawable.ic_gi_pip_skip_forward, text = R.string.pip_action_forward, requestCode = 5, controlType = 2),
                    ),
        )

        return builder.build()
    }

    private fun isPipSupported() =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Requires the system picture-in-picture feature. A null result from
            // DeviceStates.query passes the check, while mode 4 or 3 fails it.
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE) &&
                (DeviceStates.query(context)?.let { deviceState ->
                    deviceState.mode() != 4 &&
                        deviceState.mode() != 3
                } ?: true)
        } else {
            false
        }

    /**
     * Requires the provider to be a DefaultPlayerStateProvider and waits for the first screen mode
     * it emits.
     */
    private suspend fun isFullScreen(): Boolean =
        FlowUtils.firstValue((playerStateProvider as DefaultPlayerStateProvider).screenModeState) == PlayerScreenModeState.FullScreen

    private fun createRemoteAction(icon: Int, text: Int, requestCode: Int, controlType: Int): RemoteAction {
        // Setting the package limits the broadcast to this app, and the control type extra tells
        // the actions apart.
        val intent = Intent(ACTION_MEDIA_CONTROL).putExtra(EXTRA_CONTROL_TYPE, controlType)
            .apply { `package` = context.packageName }
        // Distinct request codes keep the PendingIntents separate, because intents that differ
        // only in extras would otherwise share one PendingIntent.
        val broadcast = PendingIntent.getBroadcast(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_IMMUTABLE,
        )
        return RemoteAction(
            Icon.createWithResource(context, icon),
            context.getString(text),
            context.getString(text),
            broadcast,
        )
    }

    private fun createPlayPauseAction(playerState: PlaybackState): RemoteAction =
        when (playerState) {
            // Play and pause share request code 6 and control type 3 and differ only in icon and
            // label; any other state gets a stop action with code 7 and type 8.
            PlaybackState.Paused -> createRemoteAction(icon = R.drawable.ic_gi_pip_play, text = R.string.pip_action_play, requestCode = 6, controlType = 3)
            PlaybackState.Playing -> createRemoteAction(icon = R.drawable.ic_gi_pip_pause, text = R.string.pip_action_pause, requestCode = 6, controlType = 3)
            else -> createRemoteAction(icon = R.drawable.exo_media_action_stop, text = R.string.pip_action_stop, requestCode = 7, controlType = 8)
        }

    companion object {
        private const val ACTION_MEDIA_CONTROL = "media_control"
        private const val EXTRA_CONTROL_TYPE = "control_type"
    }
}
