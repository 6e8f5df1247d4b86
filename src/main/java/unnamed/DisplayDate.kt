package unnamed

/**
 * The root of the dates shown on a tile, each with its text and its accessibility text.
 */
abstract class DisplayDate
