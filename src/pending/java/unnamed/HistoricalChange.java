/*
 * Holds five final values set once in the constructor and prints four of them, with position and
 * panOffset formatted through Offset.format. No equals or hashCode is defined, so instances
 * compare by identity.
 */
package unnamed;

public final class HistoricalChange {
    public final long eventTime;
    public final long panOffset;
    public final float scaleFactor;
    public final long uptimeMillis;
    public final long position;

    /**
     * Parameters arrive as uptimeMillis, position, scaleFactor, panOffset, eventTime, an order
     * unlike the field declarations, so callers must follow the parameter order.
     */
    public HistoricalChange(long uptimeMillis, long position, float scaleFactor, long panOffset, long eventTime) {
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.scaleFactor = scaleFactor;
        this.panOffset = panOffset;
        this.eventTime = eventTime;
    }

    @Override
    public final String toString() {
        // Both offsets are longs turned into text by Offset.format and are not appended as raw
        // numbers.
        String positionText = Offset.format(this.position);
        String panOffsetText = Offset.format(this.panOffset);
        StringBuilder sb = new StringBuilder("HistoricalChange(uptimeMillis=");
        sb.append(this.uptimeMillis);
        sb.append(", position=");
        sb.append(positionText);
        sb.append(", scaleFactor=");
        sb.append(this.scaleFactor);
        sb.append(", panOffset=");
        sb.append(panOffsetText);
        sb.append(")");
        return sb.toString();
    }
}
