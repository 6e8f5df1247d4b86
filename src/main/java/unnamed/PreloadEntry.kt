package unnamed

import com.veltavo.player.common.models.ContentMetadata
import com.veltavo.player.common.models.Playable
import com.veltavo.player.common.models.PlaybackPosition
import com.veltavo.player.common.playbackinfo.capabilities.DeviceMediaCapabilities
import io.reactivex.rxjava3.disposables.SerialDisposable

/**
 * One content tracked by [PreloadManager2]: the request it was started for, its rank, the playback
 * session id it is prefetched in ([contentKey]), the status, completion time and result of each
 * level, its playable once the PIR completed, and the loads waiting for it.
 */
class PreloadEntry(
    var request: PreloadRequest,
    val rank: Int,
    val contentKey: String,
    val metadata: ContentMetadata,
    val createdAt: Long,
    var resume: PlaybackPosition.ContentPlaybackPosition?,
) {
    var lastAccess: Long = createdAt
    val levelStatus: MutableMap<ContentState2, LevelStatus> = mutableMapOf()
    val levelTimes: MutableMap<ContentState2, Long> = mutableMapOf()
    val levelStamps: MutableMap<ContentState2, ResultHolder> = mutableMapOf()

    /** A level to preload up to beyond the request's own; none unless set. */
    var levelOverride: ContentState2? = null
    var playable: Playable? = null
    var error: Throwable? = null
    val waiters: MutableList<ConsumeCallback> = mutableListOf()

    /** The PIR resolution of this entry. */
    val disposable = SerialDisposable()
}

/** The result of one preload level: the device's media capabilities it was resolved for, and its value (the playable). */
class ResultHolder(val capabilities: DeviceMediaCapabilities?, val value: Any?)

/** Why a preload entry was dropped. */
enum class CancelReason { TIMEOUT, EXPLICIT_CANCEL, EVICTION }

/** The kind of a playback session the player is told of. */
enum class SessionType { PRELOAD }

/** Ranks preloads; a rank's start position, or -1 for none. */
interface RankPolicy {
    fun register(request: PreloadRequest)

    fun unregister(rank: Int)

    fun startPositionMs(rank: Int): Long
}

/** The rank policy of players with no policy of their own: no rank gives a start position. */
class PolicyHolder : RankPolicy {
    override fun register(request: PreloadRequest) = Unit

    override fun unregister(rank: Int) = Unit

    override fun startPositionMs(rank: Int): Long = -1L
}

/** Whether prefetching may use a mobile network: the player's network policy. */
typealias PrefetchNetworkGate = NetworkPolicy

/** The user's stored player preferences, as the preload manager reads them. */
typealias UserPreferencesSource = UserPreferencesProvider

/** Options a preload manager is made with; none are read. */
class PreloadOptions
