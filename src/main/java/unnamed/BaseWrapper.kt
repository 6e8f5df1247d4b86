package unnamed

/**
 * Wraps an instance (ForwardingWrapper3 adds nothing to it).
 */
abstract class BaseWrapper(@JvmField val wrapper: Wrapper)
