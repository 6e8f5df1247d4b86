package unnamed

/**
 * Called to reset the parent code from the kid-proof exit toggle.
 */
interface ResetParentCodeCallback
