package unnamed

/**
 * The root of a screen's states (the playback settings' Initialize, an error with its calls to
 * action).
 */
abstract class BaseState
