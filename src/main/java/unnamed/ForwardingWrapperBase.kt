package unnamed

/**
 * Wraps a node (ForwardingWrapper2 adds nothing to it).
 */
abstract class ForwardingWrapperBase(@JvmField val node: WrappedNode)
