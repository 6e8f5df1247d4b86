package unnamed

/**
 * The state of a UI component in a list.
 */
interface ComponentState
