/*
 * Holder of a session UUID, status and tag set in final fields; only a null UUID is rejected, via
 * getClass().
 */
package unnamed;

import java.util.Set;
import java.util.UUID;

public final class SessionState {

    public final UUID sessionId;

    public final SessionStatus state;

    public final Set tags;

    public SessionState(UUID sessionId, SessionStatus state, Set tags) {
        sessionId.getClass();
        this.sessionId = sessionId;
        this.state = state;
        this.tags = tags;
    }
}
