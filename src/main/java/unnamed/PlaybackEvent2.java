/*
 * Three playback milestones: main content start, mid-roll ad break end, and a player controls
 * action.
 */
package unnamed;

public enum PlaybackEvent2 {
    MAIN_CONTENT_PLAYBACK_START,
    MIDROLL_AD_BREAK_PLAYBACK_END,
    PLAYER_CONTROLS_ACTION
}
