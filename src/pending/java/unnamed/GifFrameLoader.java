/*
 * Loads the frames of an animated image one at a time for the registered drawables.
 * scheduleNextFrame works out when the next frame is due, advances the decoder's frameIndex and
 * starts a request into a FrameTarget tied to the main-thread handler. onFrameReady makes the
 * result currentFrame, updates each drawable and calls scheduleNextFrame again. started,
 * loadPending and isDestroyed gate this loop, and the constructor's bitmap serves as firstFrame
 * until a decoded frame replaces it.
 */
package unnamed;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.bumptech.glide.a;

import java.util.ArrayList;

public final class GifFrameLoader {
    public final ArrayList callbacks;
    public final BitmapRecycler bitmapPool;
    public final ImageRequestManager requestManager;
    public final Handler handler;
    public final FrameDecoder animationState;
    public FrameTarget pendingFrame;
    public ImageRequestBuilder requestBuilder;
    public boolean loadPending;
    public boolean started;
    public boolean isDestroyed;
    public int firstFrameSize;
    public int firstFrameWidth;
    public int firstFrameHeight;
    public FrameTarget queuedFrame;
    public Bitmap firstFrame;
    public FrameTarget currentFrame;

    public GifFrameLoader(a glide, FrameDecoder decoder, int width, int height, Bitmap bitmap) {
        ContextWrapper context = glide.c;
        ImageRequestManager manager = a.c(context.getBaseContext());
        // Frame requests bypass the disk and memory caches, use the animation pool and are sized
        // to width by height.
        ImageRequestBuilder builder = a.c(context.getBaseContext()).asBitmap().apply(((ImageRequestOptions) ((ImageRequestOptions) ((ImageRequestOptions) new ImageRequestOptions().diskCacheStrategy(CacheStrategy.NONE)).useAnimationPool()).skipMemoryCache()).override(width, height));
        this.callbacks = new ArrayList();
        this.requestManager = manager;
        FrameLoaderCallback callback = new FrameLoaderCallback(this, (byte) 0);
        BitmapRecycler pool = glide.a;
        Handler handler = new Handler(Looper.getMainLooper(), callback);
        this.bitmapPool = pool;
        this.handler = handler;
        this.requestBuilder = builder;
        this.animationState = decoder;
        // Must run after requestBuilder is assigned, since setFirstFrame extends that builder with
        // the transformation.
        setFirstFrame(NoOpTransformation.INSTANCE, bitmap);
    }

    public final void scheduleNextFrame() {
        // Only one load runs at a time; while the loader is stopped or already loading, the call
        // does nothing.
        if (!this.started || this.loadPending) {
            return;
        }
        // A frame delivered while the loader was stopped is shown first, instead of starting a new
        // load.
        FrameTarget frame = this.queuedFrame;
        if (frame != null) {
            this.queuedFrame = null;
            onFrameReady(frame);
            return;
        }
        this.loadPending = true;
        FrameDecoder decoder = this.animationState;
        FrameHeader header = decoder.header;
        int frameCount = header.frameCount;
        // Delay of the current frame; 0 when there are no frames or no frame is selected yet.
        int delay = 0;
        int index;
        // Example: with frameCount 3, frameIndex 1 and a delay of 100 on frame 1, the target is
        // now plus 100 and frameIndex then becomes 2. With frameIndex -1 the delay is 0 and
        // frameIndex becomes 0.
        if (frameCount > 0 && (index = decoder.frameIndex) >= 0) {
            if (index >= 0 && index < frameCount) {
                delay = ((FrameInfo) header.frames.get(index)).delay;
            } else {
                delay = -1;
            }
        }
        long targetTime = SystemClock.uptimeMillis() + delay;
        decoder.frameIndex = (decoder.frameIndex + 1) % decoder.header.frameCount;
        this.pendingFrame = new FrameTarget(this.handler, decoder.frameIndex, targetTime);
        ImageRequestBuilder builder = this.requestBuilder;
        // A fresh random signature makes each request distinct, even though the same decoder is
        // loaded every time.
        ImageRequestBuilder request = builder.apply((ImageRequestOptions) new ImageRequestOptions().signature(new FrameSignature(Math.random()))).load(decoder);
        request.into(this.pendingFrame, null, request, TaskExecutors.DIRECT);
    }

    public final void onFrameReady(FrameTarget frame) {
        this.loadPending = false;
        Handler handler = this.handler;
        if (this.isDestroyed) {
            // After destruction the frame is not shown; it goes to the handler as message 2, the
            // same message used below for the replaced frame.
            handler.obtainMessage(2, frame).sendToTarget();
            return;
        }
        if (!this.started) {
            this.queuedFrame = frame;
            return;
        }
        // A frame without a resource leaves currentFrame unchanged, but the next load is still
        // scheduled.
        if (frame.resource != null) {
            Bitmap bitmap = this.firstFrame;
            if (bitmap != null) {
                // Once a decoded frame exists, the placeholder bitmap goes back to the pool.
                this.bitmapPool.put(bitmap);
                this.firstFrame = null;
            }
            FrameTarget previous = this.currentFrame;
            this.currentFrame = frame;
            ArrayList arrayList = this.callbacks;
            for (int size = arrayList.size() - 1; size >= 0; size--) {
                AnimatedFrameDrawable drawable = (AnimatedFrameDrawable) arrayList.get(size);
                Drawable.Callback callback = drawable.getCallback();
                // Climbs nested drawable callbacks to the outermost host; no host means the
                // drawable is detached, so it is stopped.
                while (callback instanceof Drawable) {
                    callback = ((Drawable) callback).getCallback();
                }
                if (callback == null) {
                    drawable.stop();
                    drawable.invalidateSelf();
                } else {
                    drawable.invalidateSelf();
                    GifFrameLoader gifFrameLoader = (GifFrameLoader) drawable.state.frameLoader;
                    FrameTarget current = gifFrameLoader.currentFrame;
                    // A loop is counted each time the last frame is shown. With maxLoopCount 2 and
                    // 5 frames, the drawable stops the second time frame 4 appears; a maxLoopCount
                    // of -1 means no limit.
                    if ((current != null ? current.index : -1) == gifFrameLoader.animationState.header.frameCount - 1) {
                        drawable.loopCount++;
                    }
                    int maxLoopCount = drawable.maxLoopCount;
                    if (maxLoopCount != -1 && drawable.loopCount >= maxLoopCount) {
                        drawable.stop();
                    }
                }
            }
            if (previous != null) {
                handler.obtainMessage(2, previous).sendToTarget();
            }
        }
        scheduleNextFrame();
    }

    public final void setFirstFrame(ImageTransformation transformation, Bitmap bitmap) {
        Checks.checkNotNull(bitmap, "Argument must not be null");
        this.firstFrame = bitmap;
        this.requestBuilder = this.requestBuilder.apply(new ImageRequestOptions().transform(transformation, true));
        this.firstFrameSize = BitmapUtils.getBitmapByteSize(bitmap);
        this.firstFrameWidth = bitmap.getWidth();
        this.firstFrameHeight = bitmap.getHeight();
    }
}
