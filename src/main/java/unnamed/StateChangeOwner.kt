package unnamed

/**
 * What a state-change source or sink belongs to.
 */
interface StateChangeOwner
