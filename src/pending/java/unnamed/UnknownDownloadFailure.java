/*
 * A download failure value with a fixed message. Every instance equals every other, so a constant
 * hash code stays consistent with equals, and toString shows the same message.
 */
package unnamed;

public final class UnknownDownloadFailure extends InteractionType {

    public UnknownDownloadFailure() {
        super((byte) 7, "Unknown download failure reason", false);
    }

    @Override
    public final String getErrorMessage() {
        return "Unknown download failure reason";
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof UnknownDownloadFailure;
    }

    @Override
    public final int hashCode() {
        return -100533700;
    }

    @Override
    public final String toString() {
        return "Unknown(errorMessage=Unknown download failure reason)";
    }
}
