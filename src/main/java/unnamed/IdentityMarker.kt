package unnamed

/**
 * Marks a function as the identity (IdentityFunction).
 */
interface IdentityMarker
