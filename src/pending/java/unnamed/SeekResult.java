/*
 * Carries a stream id plus running total and acknowledged counts, in one of three modes recorded
 * in switching_field by whichever constructor was used. update$default adds non-negative deltas
 * under the object's lock, and getUnacknowledged reads total minus acknowledged under the same
 * lock.
 */
package unnamed;

public final class SeekResult {
    public static final SeekResult CLOSED = new SeekResult(-3, -9223372036854775807L, -1L);
    /**
     * The value is 1 from the id-only constructor, 0 from the full one and 2 from the RetryPolicy
     * one; only mode 1 changes toString.
     */
    public final byte switching_field;
    public final int streamId;
    public long total;
    public long acknowledged;

    public SeekResult(int i) {
        this.switching_field = 1;
        this.streamId = i;
    }

    public SeekResult(int i, long j, long j2) {
        this.switching_field = 0;
        this.streamId = i;
        this.total = j;
        this.acknowledged = j2;
    }

    public SeekResult(RetryPolicy retryPolicy) {
        this.switching_field = 2;
        this.streamId = retryPolicy.streamId;
        // In this mode, total holds the creation time in epoch milliseconds rather than a count.
        this.total = System.currentTimeMillis();
    }

    public static void update$default(SeekResult seekResult, long totalDelta, long acknowledgedDelta, int i) {
        // Mask bit 1 zeroes totalDelta and bit 2 zeroes acknowledgedDelta. For example, with total
        // 10, acknowledged 4 and deltas 5 and 3, total becomes 15 and acknowledged 7, leaving 8
        // unacknowledged. An acknowledged delta of 12 would instead push acknowledged to 16, past
        // the total of 15, and fail the check.
        if ((i & 1) != 0) {
            totalDelta = 0;
        }
        if ((i & 2) != 0) {
            acknowledgedDelta = 0;
        }
        synchronized (seekResult) {
            if (totalDelta < 0) {
                throw new IllegalStateException("Check failed.");
            }
            if (acknowledgedDelta < 0) {
                throw new IllegalStateException("Check failed.");
            }
            long newTotal = seekResult.total += totalDelta;
            if ((seekResult.acknowledged += acknowledgedDelta) > newTotal) {
                throw new IllegalStateException("Check failed.");
            }
        }
    }

    public String toString() {
        switch (this.switching_field) {
            case 1:
                return "WindowCounter(streamId=" + this.streamId + ", total=" + this.total + ", acknowledged=" + this.acknowledged + ", unacknowledged=" + getUnacknowledged() + ')';
            default:
                return super.toString();
        }
    }

    public synchronized long getUnacknowledged() {
        return this.total - this.acknowledged;
    }
}
