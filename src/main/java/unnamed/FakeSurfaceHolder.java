/*
 * Adapts a caller-supplied Surface to the SurfaceHolder interface with no view behind it. The
 * holder keeps one callback and one frame Rect, and setFixedSize is the only method that notifies
 * the callback, by calling surfaceChanged with the new size. Canvas locking throws, and type,
 * format, layout-size and keep-screen-on requests are ignored, so callers can only hand the
 * Surface on to something that renders into it directly.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;

/**
 * SurfaceHolder implementation wrapping a given Surface.
 */
public final class FakeSurfaceHolder implements SurfaceHolder {

    public final Surface surface;
    /**
     * Stays empty (0,0,0,0) after the single-argument constructor until setFixedSize runs;
     * getSurfaceFrame hands out this same instance, so callers see later resizes.
     */
    public final Rect surfaceFrame = new Rect();
    /**
     * Only one callback is held; a second addCallback replaces the first rather than adding to it.
     */
    public Callback callback;

    public FakeSurfaceHolder(Surface surface, int width, int height) {
        this.surface = surface;
        surfaceFrame.set(0, 0, width, height);
    }

    public FakeSurfaceHolder(Surface surface) {
        this.surface = surface;
    }

    @Override
    public void addCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void removeCallback(Callback callback) {
        // Compared by identity, so removing a callback that is not the current one leaves the
        // current one registered.
        if (this.callback == callback) {
            this.callback = null;
        }
    }

    @Override
    public boolean isCreating() {
        return false;
    }

    @Override
    public void setType(int type) {
        // Do nothing.
    }

    @Override
    public void setFixedSize(int width, int height) {
        surfaceFrame.set(0, 0, width, height);
        // Read once into a local so that the null check and the call use the same value.
        Callback callback = this.callback;
        if (callback != null) {
            // Format 1 is PixelFormat.RGBA_8888.
            callback.surfaceChanged(this, 1, width, height);
        }
    }

    @Override
    public void setSizeFromLayout() {
        // Do nothing.
    }

    @Override
    public void setFormat(int format) {
        // Do nothing.
    }

    @Override
    public void setKeepScreenOn(boolean screenOn) {
        // Do nothing.
    }

    @Override
    public Canvas lockCanvas() {
        // Both lockCanvas overloads throw, so software drawing through this holder is not
        // supported.
        throw new UnsupportedOperationException();
    }

    @Override
    public Canvas lockCanvas(Rect dirty) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void unlockCanvasAndPost(Canvas canvas) {
        // Do nothing.
    }

    @Override
    public Rect getSurfaceFrame() {
        return surfaceFrame;
    }

    @Override
    public Surface getSurface() {
        return surface;
    }
}
