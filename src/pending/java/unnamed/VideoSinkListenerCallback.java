/*
 * Wraps one VideoSink.Listener callback in a Runnable. The kind byte selects the callback: 0
 * reports a dropped frame, 1 reports the first rendered frame, and any other value reports a frame
 * available for rendering.
 */
package unnamed;

import androidx.media3.exoplayer.video.VideoSink;

public final class VideoSinkListenerCallback implements Runnable {
    public final byte kind;
    public final VideoSink.Listener listener;

    public VideoSinkListenerCallback(VideoSink.Listener listener, byte kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.listener.onFrameDropped();
                break;
            case 1:
                this.listener.onFirstFrameRendered();
                break;
            default:
                this.listener.onFrameAvailableForRendering();
                break;
        }
    }
}
