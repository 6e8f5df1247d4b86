package unnamed

/**
 * The description text's state on the personal-information form.
 */
interface DescriptionState
