package unnamed

/**
 * The root of the playback settings screen's actions, such as SetPlayback with the current config
 * and its toggle callbacks.
 */
abstract class PlaybackAction
