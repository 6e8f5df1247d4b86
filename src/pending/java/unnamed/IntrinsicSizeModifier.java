/*
 * A layout modifier that sizes its content from the child's intrinsic height, choosing the min or
 * max intrinsic by the mutable intrinsicSize field. measure turns that height into fixed bounds,
 * and both intrinsic-height queries answer with the same choice.
 */
package unnamed;

public final class IntrinsicSizeModifier extends LayoutModifierBase {

    public IntrinsicSize intrinsicSize;

    public boolean enforced;

    @Override
    public final int minIntrinsicHeight(MeasureScope measureScope, IntrinsicMeasurable intrinsicMeasurable, int height) {
        // The min and max queries return the same measurement, so with Min set either query
        // reports the child's minimum.
        return this.intrinsicSize == IntrinsicSize.Min ? intrinsicMeasurable.minIntrinsicHeight(height) : intrinsicMeasurable.maxIntrinsicHeight(height);
    }

    @Override
    public final long measure(IntrinsicMeasurable intrinsicMeasurable, long j) {
        int minIntrinsicHeight;
        if (this.intrinsicSize == IntrinsicSize.Min) {
            // The child is asked at ConstraintsHelper.maxValue of the incoming constraints.
            minIntrinsicHeight = intrinsicMeasurable.minIntrinsicHeight(ConstraintsHelper.maxValue(j));
        } else {
            minIntrinsicHeight = intrinsicMeasurable.maxIntrinsicHeight(ConstraintsHelper.maxValue(j));
        }
        // Negative results are clamped to 0, e.g. -3 becomes 0.
        if (minIntrinsicHeight < 0) {
            minIntrinsicHeight = 0;
        }
        if (minIntrinsicHeight < 0) {
            Preconditions.check("width must be >= 0");
        }
        // The same value fills both first bounds, with 0 and Integer.MAX_VALUE for the other pair,
        // e.g. a height of 40 gives constrain(40, 40, 0, MAX_VALUE).
        return ConstraintsBuilder.constrain(minIntrinsicHeight, minIntrinsicHeight, 0, Integer.MAX_VALUE);
    }

    @Override
    public final boolean isEnforced() {
        return this.enforced;
    }

    @Override
    public final int maxIntrinsicHeight(MeasureScope measureScope, IntrinsicMeasurable intrinsicMeasurable, int height) {
        return this.intrinsicSize == IntrinsicSize.Min ? intrinsicMeasurable.minIntrinsicHeight(height) : intrinsicMeasurable.maxIntrinsicHeight(height);
    }

    public IntrinsicSizeModifier(byte b) {
        super(b);
    }
}
