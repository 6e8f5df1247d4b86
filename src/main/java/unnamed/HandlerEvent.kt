package unnamed

/**
 * An event an EventHandler3 handles.
 */
interface HandlerEvent
