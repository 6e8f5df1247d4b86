package unnamed

/**
 * Supertype of the marker singletons (MarkerSingleton).
 */
abstract class MarkerBase
