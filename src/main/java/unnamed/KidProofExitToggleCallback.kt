package unnamed

/**
 * Called when the kid-proof exit is toggled.
 */
interface KidProofExitToggleCallback
