package unnamed

import android.content.Context

/**
 * Puts the player's video view and captions into the app's container (a headless player has
 * none), and logs the warnings the player was built with.
 */
class ViewBinder(
    context: Context,
    wrapper: ExoPlayerWrapper,
    extras: PlayerExtras?,
    playerView: PlayerViewContainer?,
    warnings: List<Any>,
    val timeout: FlowTimeoutConfig,
) {
    init {
        for (warning in warnings) PlayerLogger.warn("ViewBinder", warning.toString())
        if (playerView != null) {
            val container = playerView.container
            val videoView = wrapper.createVideoView(context, VideoViewSource())
            if (videoView != null) {
                val captions = wrapper.createCaptionsLayout(context)
                val layout = wrapper.createAspectRatioLayout(context, videoView, extras?.sizeChangeCallback, captions)
                container.addView(layout)
                wrapper.videoContainer = container
                wrapper.viewsAttached = true
            }
        }
    }
}
