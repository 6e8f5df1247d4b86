/*
 * Singleton measuring context with constant answers: a FixedDensity built from 1.0 and 1.0,
 * left-to-right layout direction, and the same packed size on every getSize call.
 */
package unnamed;

public final class UnitDensityScope implements MeasureContext {

    public static final UnitDensityScope INSTANCE = new UnitDensityScope();

    public static final LayoutDirectionKind layoutDirection = LayoutDirectionKind.Ltr;

    public static final FixedDensity density = new FixedDensity(1.0F, 1.0F);

    @Override
    public final DensityProvider getDensityProvider() {
        return density;
    }

    @Override
    public final LayoutDirectionKind getLayoutDirection() {
        return layoutDirection;
    }

    @Override
    public final long getSize() {
        // Both 32-bit halves hold the bit pattern of Float.NaN.
        return 9205357640488583168L;
    }
}
