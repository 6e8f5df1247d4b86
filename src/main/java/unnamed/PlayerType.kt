/*
 * Player kinds; the player module builds DefaultPlayer as PLAYER.
 */
package unnamed

enum class PlayerType { PLAYER, PRELOAD }
