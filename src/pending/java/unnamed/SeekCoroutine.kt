/*
 * Forwards seeks to the player's session: a relative seek by a packed offset, a user-input
 * mutation to positionMs, or a direct seek to positionMs.
 */
package unnamed

class SeekCoroutine(private val player: ScrollHost, private val positionMs: Long) {

    suspend fun seekTo(offset: PackedOffset): Any? =
        SeekActions.seekBy(player.session, offset.packedValue)

    suspend fun seekUserInput() {
        player.session.mutate(DataSource.UserInput, UserInputSeekBlock(positionMs, null))
    }

    suspend fun seekAndNotify(notify: Boolean) {
        player.session.seek(positionMs, notify)
    }
}
