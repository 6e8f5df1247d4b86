package unnamed

/**
 * The root of a player component (AbstractPlayerComponent).
 */
abstract class PlayerComponentBase
