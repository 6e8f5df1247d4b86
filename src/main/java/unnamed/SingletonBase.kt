package unnamed

/**
 * Common supertype of the stateless shared instances that extend it.
 */
abstract class SingletonBase
