/*
 * A player event with old and new speed; source is nullable.
 */
package unnamed

import com.veltavo.player.common.events.PlayerEvent

data class PlaybackSpeedChange(val oldSpeed: PlaybackSpeed, val newSpeed: PlaybackSpeed, val source: SpeedChangeSource?) : PlayerEvent()
