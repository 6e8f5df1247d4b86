package unnamed

/**
 * Where a result holder's result comes from.
 */
interface ResultSource
