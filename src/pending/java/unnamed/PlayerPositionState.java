/*
 * Holder of four position values that all start at 0 and are exposed through PlaybackPositions
 * getters. Each getter returns the same stored object every time, so all callers share one
 * instance per value.
 */
package unnamed;

public final class PlayerPositionState implements PlaybackPositions {
    public final MutableLongValue endOffset = new MutableLongValue(0L);
    public final MutableLongValue duration = new MutableLongValue(0L);
    public final AdBreakType startOffset = new AdBreakType(0L);
    public final AdBreakType contentPosition = new AdBreakType(0L);

    @Override
    public final AdBreakType getContentPosition() {
        return this.contentPosition;
    }

    @Override
    public final MutableLongValue getDuration() {
        return this.duration;
    }

    @Override
    public final MutableLongValue getEndOffset() {
        return this.endOffset;
    }

    @Override
    public final AdBreakType getStartOffset() {
        return this.startOffset;
    }
}
