/*
 * Bridges the platform window-insets animation callback to an InsetsAnimationListener. Each
 * platform animation object maps to one InsetsAnimationState, which stateFor creates on first
 * sight and every later callback for that animation reuses until onEnd drops it. onProgress
 * refreshes each running state's fraction and hands the listener a read-only list of those states.
 * onStart lets the listener rewrite the bounds before they are converted back for the platform.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {
    public List unmodifiableStates;
    public final InsetsAnimationListener owner;
    public final HashMap animationStates = new HashMap();
    public ArrayList mutableStates;

    public InsetsAnimationCallback(InsetsAnimationListener listener) {
        // The dispatch mode handed to the platform callback comes from the listener.
        super(listener.dispatchMode);
        this.owner = listener;
    }

    /**
     * The animation object itself is the map key; on a miss a state wrapping it in
     * PlatformAnimationImpl is built and stored.
     */
    public final InsetsAnimationState stateFor(WindowInsetsAnimation windowInsetsAnimation) {
        HashMap map = this.animationStates;
        InsetsAnimationState state = (InsetsAnimationState) map.get(windowInsetsAnimation);
        if (state == null) {
            state = new InsetsAnimationState(0, null, 0L);
            state.impl = new PlatformAnimationImpl(windowInsetsAnimation);
            map.put(windowInsetsAnimation, state);
        }
        return state;
    }

    public final void onEnd(WindowInsetsAnimation windowInsetsAnimation) {
        this.owner.onEnd(stateFor(windowInsetsAnimation));
        // The entry is removed only after notifying, so the listener receives the same state
        // object it saw in earlier callbacks rather than a freshly built one.
        this.animationStates.remove(windowInsetsAnimation);
    }

    public final void onPrepare(WindowInsetsAnimation windowInsetsAnimation) {
        this.owner.onPrepare(stateFor(windowInsetsAnimation));
    }

    public final WindowInsets onProgress(WindowInsets windowInsets, List list) {
        int size = list.size();
        if (this.mutableStates == null) {
            this.mutableStates = new ArrayList(size);
            // read-only view backed by the reused mutable list
            this.unmodifiableStates = Collections.unmodifiableList(this.mutableStates);
        } else {
            this.mutableStates.clear();
        }
        // Walks the running list from its end, so animations [a, b, c] are handed over as states
        // [c, b, a].
        for (int i = size - 1; i >= 0; i--) {
            WindowInsetsAnimation windowInsetsAnimation = (WindowInsetsAnimation) list.get(i);
            InsetsAnimationState state = stateFor(windowInsetsAnimation);
            state.impl.setFraction(windowInsetsAnimation.getFraction());
            this.mutableStates.add(state);
        }
        // The list the listener receives shares storage with mutableStates, so its contents change
        // on the next onProgress call.
        return this.owner.onProgress(InsetsSnapshot.fromPlatform(windowInsets, null), this.unmodifiableStates).toPlatform();
    }

    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation windowInsetsAnimation, WindowInsetsAnimation.Bounds bounds) {
        ComposeSaver adjustedBounds = this.owner.onStart(stateFor(windowInsetsAnimation), new ComposeSaver(bounds));
        adjustedBounds.getClass();
        BoundsFactory.prepare();
        return BoundsFactory.create(((InsetValues) adjustedBounds.lower).toPlatformInsets(), ((InsetValues) adjustedBounds.upper).toPlatformInsets());
    }
}
