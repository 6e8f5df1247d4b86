package unnamed

/**
 * An instance a BaseWrapper wraps.
 */
interface Wrapper
