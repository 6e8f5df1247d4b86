/*
 * An abstract base that passes the duration, seek-point, estimated and seekable queries straight
 * to a wrapped rfo; subclasses can override any of them individually.
 */
package unnamed;

public abstract class ForwardingSeekMap implements rfo {
    private final rfo seekMap;

    public ForwardingSeekMap(rfo seekMap) {
        this.seekMap = seekMap;
    }

    @Override
    public long getDurationUs() {
        return this.seekMap.getDurationUs();
    }

    @Override
    public qfo getSeekPoints(long l) {
        return this.seekMap.getSeekPoints(l);
    }

    @Override
    public boolean isEstimated() {
        return this.seekMap.isEstimated();
    }

    @Override
    public boolean isSeekable() {
        return this.seekMap.isSeekable();
    }
}
