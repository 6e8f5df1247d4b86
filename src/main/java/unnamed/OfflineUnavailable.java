/*
 * Offline-unavailable state holding the causing Throwable, with equality, hash and text all taken
 * from that error.
 */
package unnamed;

public final class OfflineUnavailable extends AvailabilityState {

    public final Throwable error;

    public OfflineUnavailable(Throwable error) {
        this.error = error;
    }

    public final boolean equals(Object other) {
        // Throwable inherits Object.equals, so unless the error's class overrides it, two states
        // match only when they share one error object.
        return this == other ||
                other instanceof OfflineUnavailable &&
                        this.error.equals(((OfflineUnavailable) other).error);
    }

    public final int hashCode() {
        return this.error.hashCode();
    }

    public final String toString() {
        return "OfflineUnavailable(error=" + this.error + ")";
    }
}
