/*
 * Adds a start and end time to a segment whose source, byte offset and byte length the base class
 * keeps.
 */
package unnamed;

public final class TimeRangeSegment extends TimeSegmentBase {
    
    public final long startTime;
    public final long endTime;

    /**
     * The byte range goes to the base first; both times are stored as given, with no ordering
     * check.
     */
    public TimeRangeSegment(final SegmentSource source, final long bytesOffset, final long bytesLength, final long startTime, final long endTime) {
        super(source, bytesOffset, bytesLength);
        this.startTime = startTime;
        this.endTime = endTime;
    }
    
    
}
