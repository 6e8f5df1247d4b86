package unnamed

/**
 * The root of the subscription transition events (StartTransition).
 */
abstract class TransitionEvent
