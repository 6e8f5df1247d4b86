package unnamed

/**
 * The root of an extension point (ExtensionPoint).
 */
interface ExtensionBase
