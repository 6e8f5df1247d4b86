package unnamed

/**
 * Whether a parent code is set, as the kid-proof exit toggle carries it.
 */
interface ParentCodeStatus
