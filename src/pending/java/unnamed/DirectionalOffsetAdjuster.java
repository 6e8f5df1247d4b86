/*
 * Wraps another SnapPositionProvider and turns its offset into a distance measured from the
 * pager's current page offset, mirrored for right-to-left horizontal layouts. A large enough
 * movement keeps the delegate's direction and steps whole pages toward it; otherwise the result
 * moves to a nearby page edge, clamped to plus or minus f3.
 */
package unnamed;

import java.util.Map;

public final class DirectionalOffsetAdjuster implements SnapPositionProvider {

    public final PagerController state;

    public final SnapPositionProvider delegate;

    public final LayoutDirectionMode layoutDirection;

    public DirectionalOffsetAdjuster(PagerController pagerController, SnapPositionProvider snapPositionProvider,
            LayoutDirectionMode layoutDirectionMode) {
        state = pagerController;
        delegate = snapPositionProvider;
        layoutDirection = layoutDirectionMode;
    }

    @Override
    public final float calculateSnapOffset(float f, float f2, float f3) {
        boolean z = false;
        PagerControllerBase pagerState = state;
        ObservableValue flagState = pagerState.flagState;
        float snapOffset = delegate.calculateSnapOffset(f, f2, f3);
        // z is set when f plus f2 passes f3 in the sign of f; for f = -5, f2 = -30, f3 = 20 the
        // sum -35 is below -20.
        if (f > 0.0F) {
            if (f + f2 > f3) {
                z = true;
            }
        } else {
            Map snapshotEntries = SnapshotRegistry.entries;
            if (f + f2 < -f3) {
                z = true;
            }
        }
        float mainAxisSize;
        if (Math.abs(snapOffset) == 0.0F || !z) {
            // Already aligned to within 1e-06, so no movement.
            if (Math.abs(pagerState.pageOffset) < 1e-06) {
                return 0.0F;
            }
            if (layoutDirection == LayoutDirectionMode.Rtl &&
                    pagerState.layoutInfo().orientation == AxisOrientation.Horizontal) {
                // RTL horizontal measures from the other page edge: pageSize 100 and pageOffset 40
                // give -60.
                mainAxisSize = (pagerState.pageSize() + (-pagerState.pageOffset)) * -1.0F;
            } else {
                mainAxisSize = pagerState.pageOffset * -1.0F;
            }
            if (layoutDirection == LayoutDirectionMode.Rtl &&
                    pagerState.layoutInfo().orientation == AxisOrientation.Horizontal) {
                // The flag's meaning is inverted for RTL: here an unset flag adds a page, so -60
                // becomes 40.
                if (!(Boolean) flagState.getValue()) {
                    mainAxisSize += pagerState.pageSize();
                }
            } else {
                if (((Boolean) flagState.getValue()).booleanValue()) {
                    mainAxisSize += pagerState.pageSize();
                }
            }
            return RangeUtils.coerceIn(mainAxisSize, -f3, f3);
        }
        if (layoutDirection == LayoutDirectionMode.Rtl &&
                pagerState.layoutInfo().orientation == AxisOrientation.Horizontal) {
            mainAxisSize = (pagerState.pageSize() + (-pagerState.pageOffset)) * -1.0F;
        } else {
            mainAxisSize = pagerState.pageOffset * -1.0F;
        }
        // Steps whole pages until the value reaches the delegate's offset: pageOffset 40, pageSize
        // 100, snapOffset 150 go -40, 60, 160. pageSize must be positive or these loops never end.
        while (snapOffset > 0.0F && mainAxisSize < snapOffset) {
            mainAxisSize += pagerState.pageSize();
        }
        while (snapOffset < 0.0F && mainAxisSize > snapOffset) {
            mainAxisSize -= pagerState.pageSize();
        }
        return mainAxisSize;
    }
}
