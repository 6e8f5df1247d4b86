package unnamed

/**
 * The root of the events that set a keyed payload (SetData).
 */
abstract class SetEvent
