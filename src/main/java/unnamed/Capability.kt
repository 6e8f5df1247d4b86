package unnamed

/**
 * Marks an object as a capability that a holder can be given; it declares no members.
 */
interface Capability
