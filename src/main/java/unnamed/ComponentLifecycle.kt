package unnamed

/**
 * A media component's lifecycle side, which MediaComponentBase's subclasses implement.
 */
interface ComponentLifecycle
