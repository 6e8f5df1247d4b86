package unnamed

/**
 * The root of the commands sent to the player, such as Play with the edit id to play.
 */
abstract class PlayerCommand
