package unnamed

/**
 * Told about the keys a KeySetTracker sees and removes.
 */
interface KeySetListener
