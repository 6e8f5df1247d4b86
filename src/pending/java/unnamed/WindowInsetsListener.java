/*
 * Keeps an InsetsOwner in step with window insets, both during inset animations and on plain inset
 * dispatches. g sets both flags, onStart clears isAnimating, onProgress applies each frame's
 * insets, and f clears both flags and applies the last stored insets. n stores each incoming
 * insets object in lastInsets and applies it at once only when neither flag is set. On API 30 it
 * posts run, which applies the stored insets if isAnimating is still set. Insets come back
 * consumed whenever the owner consumes them.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.List;

public final class WindowInsetsListener extends WindowInsetsAnimationCompat.Callback implements Runnable, t1i, View.OnAttachStateChangeListener {
    public boolean isAnimating;
    public boolean hasFinished;
    public WindowInsetsCompat lastInsets;
    public final InsetsOwner owner;

    public WindowInsetsListener(InsetsOwner insetsOwner) {
        // Dispatch mode 0 when the owner consumes insets, so the animation callback stops at this
        // view; otherwise 1, so children receive it too.
        super(insetsOwner.consumesInsets ? 0 : 1);
        this.owner = insetsOwner;
    }

    @Override
    public final void f(WindowInsetsAnimationCompat windowInsetsAnimationCompat) {
        this.isAnimating = false;
        this.hasFinished = false;
        WindowInsetsCompat windowInsetsCompat = this.lastInsets;
        // Stored insets are applied only when the animation has a positive duration. lastInsets is
        // cleared afterwards in either case, so the next call starts fresh.
        if (windowInsetsAnimationCompat.a.getDurationMillis() > 0 && windowInsetsCompat != null) {
            InsetsOwner insetsOwner = this.owner;
            InsetsCompatState insetsCompatState = windowInsetsCompat.a;
            insetsOwner.systemDispatcher.dispatch(InsetsUtils.toInsets(insetsCompatState.getInsets(8)));
            insetsOwner.imeDispatcher.dispatch(InsetsUtils.toInsets(insetsCompatState.getInsets(8)));
            InsetsOwner.applyInsets(insetsOwner, windowInsetsCompat);
        }
        this.lastInsets = null;
    }

    @Override
    public final void g(WindowInsetsAnimationCompat windowInsetsAnimationCompat) {
        this.isAnimating = true;
        this.hasFinished = true;
    }

    @Override
    public final BoundsCompat onStart(WindowInsetsAnimationCompat windowInsetsAnimationCompat, BoundsCompat boundsCompat) {
        // Only isAnimating is cleared; hasFinished stays true, so n keeps skipping direct
        // application until f runs.
        this.isAnimating = false;
        return boundsCompat;
    }

    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat windowInsetsCompat, List list) {
        InsetsOwner insetsOwner = this.owner;
        InsetsOwner.applyInsets(insetsOwner, windowInsetsCompat);
        if (insetsOwner.consumesInsets) {
            return WindowInsetsCompat.CONSUMED;
        }
        return windowInsetsCompat;
    }

    @Override
    public final WindowInsetsCompat n(WindowInsetsCompat windowInsetsCompat, View view) {
        this.lastInsets = windowInsetsCompat;
        InsetsOwner insetsOwner = this.owner;
        insetsOwner.imeDispatcher.dispatch(InsetsUtils.toInsets(windowInsetsCompat.a.getInsets(8)));
        // While isAnimating is set, only the IME dispatcher gets the update. When hasFinished is
        // still set after onStart, n also does only that and leaves the rest to onProgress and f.
        if (this.isAnimating) {
            if (Build.VERSION.SDK_INT == 30) {
                view.post(this);
            }
        } else if (!this.hasFinished) {
            insetsOwner.systemDispatcher.dispatch(InsetsUtils.toInsets(windowInsetsCompat.a.getInsets(8)));
            InsetsOwner.applyInsets(insetsOwner, windowInsetsCompat);
        }
        if (insetsOwner.consumesInsets) {
            return WindowInsetsCompat.CONSUMED;
        }
        return windowInsetsCompat;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        // Forces a fresh insets pass on attach, so n sees the current insets.
        view.requestApplyInsets();
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Does nothing once onStart or f has cleared isAnimating; otherwise it applies lastInsets
        // as f does, but without the IME dispatch.
        if (this.isAnimating) {
            this.isAnimating = false;
            this.hasFinished = false;
            WindowInsetsCompat windowInsetsCompat = this.lastInsets;
            if (windowInsetsCompat != null) {
                InsetsOwner insetsOwner = this.owner;
                insetsOwner.systemDispatcher.dispatch(InsetsUtils.toInsets(windowInsetsCompat.a.getInsets(8)));
                InsetsOwner.applyInsets(insetsOwner, windowInsetsCompat);
                this.lastInsets = null;
            }
        }
    }
}
