package unnamed

/**
 * A node a ForwardingWrapperBase wraps.
 */
interface WrappedNode
