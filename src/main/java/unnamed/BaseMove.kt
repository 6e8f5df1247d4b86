package unnamed

/**
 * The root of the scrub moves a time bar reports (TimeBarMove).
 */
abstract class BaseMove
