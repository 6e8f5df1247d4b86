/*
 * Lists three playback events: video playing, seek started and seek completed.
 */
package unnamed;

public enum PlaybackEvent {
    VIDEO_PLAYING,
    SEEK_STARTED,
    SEEK_COMPLETED
}
