package unnamed

import com.veltavo.player.common.models.StreamInfo

/** Rebuilds the session's state from each new engine playback state. */
class SessionStateUpdater(
    private val castState: CastStateHolder,
    private val streamInfo: StreamInfo,
    @Suppress("UNUSED_PARAMETER") tag: Int,
) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        castState.sessionState = castState.buildState(streamInfo, state as Int)
        return Unit
    }
}
