package unnamed

/**
 * A media component's callback side, which MediaComponentBase's subclasses implement.
 */
interface ComponentCallbacks
