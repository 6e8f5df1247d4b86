/*
 * A serializable event payload holding a session id. createEvent wraps it, with the two given
 * numbers, in a SessionIdChangeEvent.
 */
package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.application.sessionidchange.ApplicationSessionIdChangeV1Payload$Companion;

import org.jetbrains.annotations.NotNull;

@SerialModel
public final class SessionIdChangePayload implements EventPayload {
    @NotNull
    public static final ApplicationSessionIdChangeV1Payload$Companion Companion = new ApplicationSessionIdChangeV1Payload$Companion();
    public final String sessionId;

    public SessionIdChangePayload(String str) {
        this.sessionId = str;
    }

    @Override
    public final TrackedEvent createEvent(int i, long j) {
        return new SessionIdChangeEvent(this, i, j);
    }

    /**
     * A clear bit 0 is not an error here: sessionId becomes null and the passed string is ignored.
     */
    public SessionIdChangePayload(int i, String str) {
        if ((i & 1) == 0) {
            this.sessionId = null;
            return;
        }
        this.sessionId = str;
    }
}
