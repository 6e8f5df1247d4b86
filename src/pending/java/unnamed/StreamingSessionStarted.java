/*
 * Streaming event that carries the started session; equality, hashing and the string form all
 * depend on that session alone.
 */
package unnamed;

public final class StreamingSessionStarted extends StreamingEvent {
    public final StreamingSession session;

    public StreamingSessionStarted(StreamingSession session) {
        this.session = session;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            // The same reference is equal at once; any other object must be a
            // StreamingSessionStarted with an equal session.
            return (obj instanceof StreamingSessionStarted) && this.session.equals(((StreamingSessionStarted) obj).session);
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.session.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "StreamingSessionStarted(session=" + this.session + ")";
    }
}
