/*
 * Interface for sending player actions. Two static helpers fill in defaults before delegating:
 * withDefaults calls send2 and withDefaultsForResume calls sendResume. Each helper reads a bit
 * mask in which a set bit replaces the matching argument with an empty string, zero or a shared
 * default constant.
 */
package unnamed;

public interface PlayerActionApi {

    // each set bit in mask makes the matching argument take its default value
    static Object withDefaults(PlayerActionApi api, String player, String session, int livePosition, int livePositionBottom, String programId, String assetId, String playJwt, String extraMetadata, InteractionType type, InteractionSubtype subType, UiHelpers2 logType, ut5 callback, int mask) {
        // Example: mask 33 sets bits 1 and 32, which blanks player and programId and passes the
        // rest through. Session and type are always passed as given, whatever the mask holds.
        String cmcdObject = (mask & 1) != 0 ? "" : player;
        String sessionId = session;
        int trickLivePosition = (mask & 4) != 0 ? 0 : livePosition;
        int livePositionBotton = (mask & 8) != 0 ? 0 : livePositionBottom;
        String destinationUrl = (mask & 32) != 0 ? "" : programId;
        String otherMetadata = (mask & 64) != 0 ? "" : assetId;
        String mediaUrl = (mask & 256) != 0 ? "" : playJwt;
        String cookieDomain = (mask & 131072) != 0 ? "" : extraMetadata;
        InteractionSubtype otherUid = (mask & 524288) != 0 ? InteractionSubtypeDefaults.DEFAULT : subType;
        UiHelpers2 log = (mask & 1048576) != 0 ? FeedbackEventTypeDefaults.DEFAULT : logType;
        // The twelfth argument to send2 is always the empty string.
        return api.send2(cmcdObject, sessionId, trickLivePosition, livePositionBotton, destinationUrl, otherMetadata, mediaUrl, cookieDomain, type, otherUid, log, "", callback);
    }

    // each set bit in item makes the matching argument take its default value
    static Object withDefaultsForResume(PlayerActionApi api, String session, String playerUrl, int cdnInterval, String cmcdObject, String action, String cookieDomain, String otherUid, String otherMetadata, InteractionSubtype log, UiHelpers2 duration, ut5 loc, int item) {
        String sessionId = (item & 1) != 0 ? "" : session;
        String playUrl;
        if ((item & 2) != 0) {
            ResumeAction returnType = ResumeAction.RESUME;
            playUrl = "";
        } else {
            playUrl = playerUrl;
        }

        int trickLivePosition = (item & 4) != 0 ? 0 : cdnInterval;
        String destinationUrl = (item & 32) != 0 ? "" : cmcdObject;
        String otherMetadata2 = (item & 64) != 0 ? "" : action;
        String cookieDomain2 = (item & 256) != 0 ? "" : cookieDomain;
        // Example: item 65537 sets bits 1 and 65536, so session and otherUid both become empty
        // strings.
        String otherUid2 = (65536 & item) != 0 ? "" : otherUid;
        String someJSon = (131072 & item) != 0 ? "" : otherMetadata;
        InteractionSubtype type = (262144 & item) != 0 ? InteractionSubtypeDefaults.DEFAULT : log;
        UiHelpers2 logUrl = (524288 & item) != 0 ? FeedbackEventTypeDefaults.DEFAULT : duration;
        // This bit works the other way round. When 2097152 is clear the argument is BELL_ICON, and
        // only a set bit gives the empty string.
        String otherUid3 = (2097152 & item) == 0 ? "BELL_ICON" : "";
        return api.sendResume(sessionId, playUrl, trickLivePosition, destinationUrl, otherMetadata2, cookieDomain2, otherUid2, someJSon, type, logUrl, otherUid3, loc);
    }

    /**
     * Receives the already-defaulted arguments from withDefaults, in the same order as that helper
     * passes them.
     */
    Object send2(String via, String channel, int port, int codedCodes, String value, String value2, String event, String url, InteractionType packet, InteractionSubtype name, UiHelpers2 playerCandidateStateInfo, String nameHeader, ut5 nameDuid);

    Object sendResume(String nameDuid, String value, int seq, String cookieDomain, String location, String extraMetadata, String event, String stream, InteractionSubtype packet, UiHelpers2 name, String playerCandidateStateInfo, ut5 via);
}
