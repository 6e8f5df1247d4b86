package unnamed

/**
 * The link colour of the utility info text colour set.
 */
interface Link
