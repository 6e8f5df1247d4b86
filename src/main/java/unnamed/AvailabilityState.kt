package unnamed

/**
 * The root of the availability states of a piece of content, such as unavailable offline with the
 * error that made it so.
 */
abstract class AvailabilityState
