package unnamed

/**
 * Supertype of the standard text values that buttons and lock components show.
 */
abstract class StandardText
