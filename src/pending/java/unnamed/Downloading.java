/*
 * Value type carrying one downloading count as a Logger4 subtype; equals, hashCode and toString
 * depend only on that count, so two instances holding 3 are equal and hash alike.
 */
package unnamed;

public final class Downloading extends Logger4 {
    public final int downloadingCount;

    public Downloading(int i) {
        this.downloadingCount = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Downloading)) {
            return false;
        }
        Downloading downloading = (Downloading) obj;
        return this.downloadingCount == downloading.downloadingCount;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.downloadingCount);
    }

    @Override
    public final String toString() {
        return StringFormatUtils.format(this.downloadingCount, "Downloading(downloadingCount=", ")");
    }
}
