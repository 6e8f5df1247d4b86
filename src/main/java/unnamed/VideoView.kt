package unnamed

import android.content.Context
import android.view.SurfaceView
import com.veltavo.player.common.events.VideoViewSizeChangedEvent

/** The surface the engine renders video on; it reports its size changes to the player. */
class VideoView(context: Context, private val eventSink: PlaybackEventSink) : SurfaceView(context) {
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        eventSink.send(VideoViewSizeChangedEvent(w, h))
    }
}
