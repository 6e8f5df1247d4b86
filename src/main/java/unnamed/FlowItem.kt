package unnamed

/**
 * A value a FlowEmitter emits.
 */
interface FlowItem
