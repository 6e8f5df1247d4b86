package unnamed

/**
 * A player's time bar, which a scrub move comes from.
 */
interface TimeBar
