package unnamed

/**
 * The root of the player's initialization states (InitializationStarted, with the stream mode state).
 */
abstract class InitializationState
