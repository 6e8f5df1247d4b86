package unnamed

/**
 * The root of the event handlers (EventHandler3).
 */
interface EventHandlerBase
