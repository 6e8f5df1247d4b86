package unnamed

/**
 * Supertype of the stateless state markers that share one instance (StateInstance).
 */
abstract class StateMarker
