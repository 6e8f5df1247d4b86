package unnamed

/**
 * The root of the priority settings (PriorityBootstrap).
 */
abstract class PriorityBase
