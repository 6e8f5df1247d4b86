/*
 * EdgeEffect that records display density at construction and sets pullOffset back to zero before
 * each absorb, pull and release is passed to the platform code.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class ScaledEdgeEffect extends EdgeEffect {
    public final float density;
    public float pullOffset;

    public ScaledEdgeEffect(Context context) {
        super(context);
        // Density is read once from HelpState, and because the field is final, later changes are
        // not picked up.
        this.density = HelpState.from(context).density * 1.0f;
    }

    @Override
    public final void onAbsorb(int value) {
        this.pullOffset = 0.0f;
        super.onAbsorb(value);
    }

    @Override
    public final void onPull(float deltaDistance, float displacement) {
        this.pullOffset = 0.0f;
        super.onPull(deltaDistance, displacement);
    }

    @Override
    public final void onRelease() {
        this.pullOffset = 0.0f;
        super.onRelease();
    }

    @Override
    public final void onPull(float deltaDistance) {
        this.pullOffset = 0.0f;
        super.onPull(deltaDistance);
    }
}
