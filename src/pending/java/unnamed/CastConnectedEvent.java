/*
 * CastEvent that carries one StreamRequest; equality, hash and text are all taken from that
 * request.
 */
package unnamed;

public final class CastConnectedEvent extends CastEvent {
    public final StreamRequest streamRequest;

    public CastConnectedEvent(StreamRequest streamRequest) {
        this.streamRequest = streamRequest;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CastConnectedEvent)) {
                return false;
            }
            // The request must be non-null, since equals and hashCode call it directly with no
            // null check.
            if (!this.streamRequest.equals(((CastConnectedEvent) obj).streamRequest)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.streamRequest.hashCode();
    }

    public final String toString() {
        return "CastConnected(streamRequest=" + this.streamRequest + ")";
    }
}
