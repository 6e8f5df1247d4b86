package unnamed

/**
 * A component's rank (its number) in a ranked list.
 */
interface Rank
