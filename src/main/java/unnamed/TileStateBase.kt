package unnamed

/**
 * The root of the tile state actions (long press, user action button).
 */
abstract class TileStateBase
