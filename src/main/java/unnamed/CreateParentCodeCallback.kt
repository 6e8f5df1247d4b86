package unnamed

/**
 * Called to create a parent code from the kid-proof exit toggle.
 */
interface CreateParentCodeCallback
