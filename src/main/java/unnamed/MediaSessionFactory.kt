package unnamed

import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player

/**
 * The engine as the media session sees it: it shows the item's session metadata, and a live stream
 * without DVR offers no seeking.
 */
class MediaSessionFactory(
    engine: Player,
    private val liveDvr: Boolean,
    val castState: CastStateHolder,
    val playbackStateHolder: PlaybackStateHolder,
    private val baseMetadata: SessionMetadataHolder,
) : SessionPlayer(engine) {
    val player: SessionPlayer get() = this

    override fun getMediaMetadata(): MediaMetadata = baseMetadata.metadata

    override fun getAvailableCommands(): Player.Commands {
        val commands = super.getAvailableCommands()
        val live = castState.sessionState?.isLive == true
        if (!live || liveDvr) return commands
        return commands.buildUpon()
            .remove(Player.COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM)
            .remove(Player.COMMAND_SEEK_BACK)
            .remove(Player.COMMAND_SEEK_FORWARD)
            .build()
    }
}
