package unnamed

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.common.C
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager
import androidx.media3.exoplayer.drm.FrameworkMediaDrm
import androidx.media3.exoplayer.drm.HttpMediaDrmCallback
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.veltavo.player.cast.interactor.CastInteractor
import com.veltavo.player.common.models.MediaRepresentationType
import com.veltavo.player.common.models.PlaybackInfoResolver
import com.veltavo.player.common.playbackinfo.capabilities.CapabilitiesProvider
import com.veltavo.player.common.models.StreamInfo
import com.veltavo.player.drm.AnalyticsTracker
import com.veltavo.player.drm.ErrorReporter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.UUID
import java.util.function.Consumer
import okhttp3.OkHttpClient
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.dsl.onClose

/**
 * The player's dependency definitions. A player lives in a scope of [playerScope], into which the
 * builder declares itself, the player id, the app context, the lifecycle owner, the playback-info resolver,
 * its instrumentation and config (and optionally a preload controller); everything else the player
 * is made of is defined here, once per scope.
 */
object PlayerModules {
    val playerScope = named("player")

    val main = module {
        single { ActivityTracker() }
        single { OkHttpClient() }
        scope(playerScope) {
            // The config of a player built without one: its builder's; a config build is given is declared over it.
            scoped { get<PlayerBuilder>().config }
            scoped { PlayerEventBus() } onClose { it?.isActive = false }
            scoped { OverlayEventBus() }
            scoped { AdTechPlayerEvents(get(), get(), { get<PlayheadStateHolder>().playheadData }) }
            scoped { ActionDispatcher(get()) }
            scoped { PlaybackSessionIdProvider() }
            scoped { UserPreferencesProvider() }
            scoped { NetworkPolicy() }
            scoped { CastInteractor(get()) }
            scoped { CastSessionController(get(), get()) }
            scoped {
                val config = getOrNull<PlayerConfig>()
                CastStateHolder(
                    CastStateHolder.Environment(get(), get(), CastStateHolder.AppConfig(config?.launchActivityClass)),
                    CastStateHolder.Config(mediaSessionEnabled = config?.mediaSessionEnabled == true),
                    config?.playbackContext,
                )
            }
            scoped { ConfigRepository(get(), get(), getOrNull<PlayerEnvironment>()?.tracer, { get<PlayheadStateHolder>().playheadData }) }
            scoped { ContentConfigProvider(get()) }
            scoped { PlaybackStateHolder() }
            scoped { TrackRepository() }
            scoped { SubtitleController(get()) }
            scoped { PlaybackTracker() }
            scoped { PdtResolverFactory() }
            scoped { MetadataDispatcherFactory(ManifestEventSink(get())) }
            scoped { TimelineHolders() }
            scoped { VolumeListener(get()) }
            scoped { AudioFocusManager(get()) }
            scoped { PlayheadStateHolder(get(), get()) }
            scoped {
                ExoPlayerWrapper(
                    get(), get(), get(), get(), get(), get(), get(),
                    get<PlayerEventBus>(), get<PlayerEventBus>(),
                    get(), get(), null, get(), get<PlaybackSessionIdProvider>(),
                )
            }
            // The engine's own foreground listeners, which the player registers after itself.
            scoped { PlayerEventDispatcher(get(), listOf(get<ExoPlayerWrapper>())) }
            // Built by the wrapper on its first load, with (metadata, streamInfo, request key).
            factory { ExoPlayer.Builder(get<Context>()).build() }
            factory<PlaybackDurationProvider> { PlaybackPositionTracker(PlaybackConfig(), get(), get()) }
            // Built by the wrapper for each load, with (streamInfo, cdn, source params, prefetched).
            factory { params ->
                val streamInfo = params.values[0] as StreamInfo
                val prefetched = params.values.lastOrNull() as? Boolean ?: false
                val dataSourceFactory = DefaultDataSource.Factory(get<Context>())
                val item = androidx.media3.common.MediaItem.fromUri(streamInfo.url)
                val drmInfo = streamInfo.drmInfo
                val source = when (streamInfo.mediaRepresentationType) {
                    MediaRepresentationType.DASH -> DashMediaSource.Factory(dataSourceFactory).apply {
                        // A protected stream asks its licence server through the player's DRM callback.
                        if (drmInfo != null) {
                            val callback = get<PlayerMediaDrmCallback> { parametersOf(drmInfo) }
                            setDrmSessionManagerProvider {
                                DefaultDrmSessionManager.Builder()
                                    .setUuidAndExoMediaDrmProvider(C.WIDEVINE_UUID) { uuid -> get<ExceptionSuppressingMediaDrm> { parametersOf(uuid, callback) } }
                                    .build(callback)
                            }
                        }
                    }.createMediaSource(item)
                    MediaRepresentationType.HLS -> HlsMediaSource.Factory(dataSourceFactory).createMediaSource(item)
                    else -> ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(item)
                }
                MediaSourceHolder(source, emptyList(), LoadConfig(prefetched))
            }
            // The licence requests of one protected stream, made with (drmInfo).
            factory { params ->
                val drmInfo = params.get<StreamInfo.DrmInfo>()
                PlayerMediaDrmCallback(
                    get(), drmInfo, HttpMediaDrmCallback(drmInfo.licenseServerUrl, DefaultHttpDataSource.Factory()),
                    get<PlayerEventBus>(), get(), get(),
                )
            }
            scoped { AnalyticsTracker(getOrNull<PlayerEnvironment>()?.tracer) }
            // The media DRM of one protected stream, made with (scheme uuid, licence callback); failures it suppresses go to crash reporting.
            factory { params ->
                val tracer = getOrNull<PlayerEnvironment>()?.tracer?.let(::PlayerDrmTracer)
                val callback = params.get<PlayerMediaDrmCallback>()
                ExceptionSuppressingMediaDrm(
                    get<PlayerId>(), FrameworkMediaDrm.newInstance(params.get<UUID>()),
                    ErrorReporter { FirebaseCrashlytics.getInstance().recordException(it) }, DrmAuthorization { tracer }, get(),
                ).apply {
                    // Each session it opens hands its id and the device's DRM system id to the licence callback.
                    sessionOpened = Consumer { id -> callback.sessionId = id; callback.systemId = getPropertyString("systemId") }
                }
            }
            scoped { DefaultMediaItemResolver(get<PlaybackInfoResolver>(), get(), get(), get(), getOrNull<PlayerEnvironment>()?.tracer) }
            scoped {
                LifecycleBinder(
                    get<LifecycleOwner>(),
                    get(),
                    get(),
                    get<ActivityTracker>(),
                    getOrNull<PlayerConfig>()?.lifecycleEventParam ?: LifecycleBinder.createEventParam(),
                )
            }
            scoped { TrackControls(get()) }
            scoped { VolumeControls(get()) }
            scoped { PositionConverter(get()) }
            scoped { LiveWindowProvider(get()) }
            scoped { TimelineHolder() }
            scoped { CachedResources() }
            scoped { DefaultPlaybackQuality(get()) }
            scoped { TimelineManager(get(), get(), get(), get()) }
            scoped { ContentMetadataHolder() }
            // The player's preload manager, without a preload engine: it prefetches playback info (PIR) only.
            scoped<CapabilitiesProvider> { DeviceCapabilitiesProvider(get()) { get<ExoPlayerWrapper>().videoView } }
            scoped<PreloadController> {
                PreloadManager2(
                    get(), get(), get(), get<PlayerEventBus>(), get(), get<PlaybackSessionIdProvider>(), get(),
                    PolicyHolder(), null, PreloadOptions(),
                )
            }
            scoped<Player2> {
                DefaultPlayer(
                    get(), get(), get<DefaultMediaItemResolver>(), get<PlayerEventBus>(), get<PlayerEventBus>(),
                    get<OverlayEventBus>(), get(), get(), get(), get(), get(), get(), null, get(), get(), get(),
                    get<DefaultPlaybackQuality>(), getOrNull<PreloadController>(), null, PlayerType.PLAYER, get(), get(), get(),
                    getOrNull<PlayerEnvironment>(), getOrNull<PlayerSettings>(),
                )
            }
        }
    }
}
