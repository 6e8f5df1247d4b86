/*
 * Holds a SessionInfo and a RequestInfo together; the constructor takes the session first.
 */
package unnamed;

public final class ArkosePair {
    public final RequestInfo requestInfo;
    public final SessionInfo sessionInfo;

    public ArkosePair(SessionInfo sessionInfo, RequestInfo requestInfo) {
        this.requestInfo = requestInfo;
        this.sessionInfo = sessionInfo;
    }
}
