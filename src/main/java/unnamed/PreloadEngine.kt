package unnamed

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager
import com.veltavo.player.common.models.Playable
import com.veltavo.player.common.models.PlaybackPosition
import com.veltavo.player.common.models.StreamInfo
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope

/**
 * The preload engine a [PreloadManager2] may be given: it loads the manifest and media of ranked
 * contents on media3's [DefaultPreloadManager] and reports each level it completes through
 * [onLevelResolved]. Its builder (`PreloadEngineBuilder`) is not in the build, so managers run
 * without one (the PIR level only).
 */
interface PreloadEngineHandle {
    var onLevelResolved: ((String, ContentState2) -> Unit)?

    fun cancel(id: String)
}

interface PreloadEngine : PreloadEngineHandle {
    val playerFactory: (ExoPlayer.Builder) -> ExoPlayer?
    val registrations: ConcurrentHashMap<String, EngineRegistration>
    val preloadManager: DefaultPreloadManager
    var released: Boolean
    val scope: CoroutineScope
    val rankingState: RankingState
    val mediaSourceFactory: (StreamInfo, String?, MediaSourceRequest) -> SourceHandle

    /** The index of the content playing now among the ranked ones. */
    class RankingState(var currentPlayingIndex: Int = -1)
}

/** One content registered with the engine, with the callbacks of its levels. */
class EngineRegistration(
    var request: PreloadEngineRequest,
    var onLevelStarted: (String, ContentState2) -> Unit,
    var onFailure: (String, Throwable) -> Unit,
) {
    val cancelled = AtomicBoolean(false)
    var source: SourceHandle? = null
    var currentLevel: ContentState2? = null
}

data class PreloadEngineRequest(
    val contentId: String,
    val rank: Int,
    val playbackSessionId: String,
    val playable: Playable,
    val resume: PlaybackPosition.ContentPlaybackPosition?,
)

/** The media source asked for a content in a playback session. */
data class MediaSourceRequest(val playbackSessionId: String, val contentId: String)
