package unnamed

import kotlinx.coroutines.CoroutineScope

/** Seeks on the tracked timeline, with the engine it seeks and the scopes it works in. */
class TimelineSeekHandler(
    val tracker: TimelineTracker,
    val playerWrapper: ExoPlayerWrapper,
    val workScope: CoroutineScope,
    val mainScope: CoroutineScope,
)
