package unnamed

/**
 * The gender selector's state on the personal-information form.
 */
interface GenderSelectInputState
