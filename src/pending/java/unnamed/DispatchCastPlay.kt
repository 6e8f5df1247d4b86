/*
 * Play event that carries the play data to cast and an optional navigation result.
 */
package unnamed

data class DispatchCastPlay(val play: PlayData, val navigationResult: NavigationResult?) : PlayEvent()
