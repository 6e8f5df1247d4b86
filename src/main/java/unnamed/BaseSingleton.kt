package unnamed

/**
 * The root of the singleton DefaultObject.
 */
abstract class BaseSingleton
