/*
 * Immutable value holding a start, an end and a right-to-left flag, with equality, hashing and a
 * readable form built from all three fields.
 */
package unnamed;

public final class BidiRun {
    public final int start;
    public final int end;
    public final boolean isRtl;

    public BidiRun(int start, int end, boolean isRtl) {
        this.start = start;
        this.end = end;
        this.isRtl = isRtl;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BidiRun)) {
            return false;
        }
        BidiRun bidiRun = (BidiRun)object;
        if (this.start != bidiRun.start) {
            return false;
        }
        if (this.end != bidiRun.end) {
            return false;
        }
        return this.isRtl == bidiRun.isRtl;
    }

    public final int hashCode() {
        // Start is scaled by 31 and combined with end through HashUtils.combine, then the flag's
        // hash is added, so runs with equal fields hash alike.
        int startHash = Integer.hashCode(this.start) * 31;
        int combined = HashUtils.combine(this.end, startHash, 31);
        return Boolean.hashCode(this.isRtl) + combined;
    }

    public final String toString() {
        return StringBuilderHelper.appendAndClose(ExceptionHelper.concatInts("BidiRun(start=", this.start, ", end=", ", isRtl=", this.end), this.isRtl, ")");
    }
}
