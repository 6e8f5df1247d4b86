package unnamed

/**
 * Supertype of the value singletons (ValueSingleton).
 */
abstract class ValueBase
