package unnamed

/**
 * The root of the actions a player screen handles, such as revealing the player for an edit id.
 */
abstract class PlayerAction
