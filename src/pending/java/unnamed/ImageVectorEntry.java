/*
 * Pairs a SessionListener with an int of config flags and gives the pair value equality and
 * hashing over both parts.
 */
package unnamed;

public final class ImageVectorEntry {

    public final SessionListener imageVector;

    public final int configFlags;

    public ImageVectorEntry(SessionListener imageVector, int configFlags) {
        this.imageVector = imageVector;
        this.configFlags = configFlags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ImageVectorEntry)) {
                return false;
            }
            ImageVectorEntry imageVectorEntry = (ImageVectorEntry) obj;
            // Both parts must match: the listener by equals and the flags exactly.
            if (!this.imageVector.equals(imageVectorEntry.imageVector) || this.configFlags != imageVectorEntry.configFlags) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination, e.g. a listener hash of 2 and flags of 5 give 2 * 31
        // + 5 = 67; overflow wraps silently.
        return Integer.hashCode(this.configFlags) + (this.imageVector.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder w = new StringBuilder("ImageVectorEntry(imageVector=");
        w.append(this.imageVector);
        w.append(", configFlags=");
        w.append(this.configFlags);
        w.append(')');
        return w.toString();
    }
}
