/*
 * Places popup content centred over an anchor and above it by offset, reading widths from the high
 * 32 bits and heights from the low 32 bits of the packed sizes, and packs the resulting x and y
 * the same way.
 */
package unnamed;

public final class AboveAnchorPositionProvider implements PositionProvider {
    public final int offset;

    public AboveAnchorPositionProvider(int i) {
        offset = i;
    }

    @Override
    public final long calculatePosition(Bounds anchorBounds, long windowSize, LayoutDir layoutDirection, long contentSize) {
        // For example, anchor left 100, anchor width 50 and content width 30 give x = 10 + 100 =
        // 110; off-window cases snap to an anchor edge.
        int x = (((anchorBounds.width() - ((int) (contentSize >> 32))) / 2) + anchorBounds.left);
        if (x < 0) {
            x = anchorBounds.left;
        } else if ((x + ((int) (contentSize >> 32))) > ((int) (windowSize >> 32))) {
            x = anchorBounds.right - ((int) (contentSize >> 32));
        }
        int y = anchorBounds.top - ((int) (contentSize & 4294967295L)) - offset;
        // A negative y flips the content below the anchor, at bottom plus offset.
        return ((long) x << 32) | ((y < 0 ? anchorBounds.bottom + offset : y) & 4294967295L);
    }
}
