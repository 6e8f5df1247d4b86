/*
 * Builds player, DRM, audio-focus, cast and metadata objects for a dependency container, with each
 * instance acting as a two-argument function whose byte id picks one recipe. invoke receives a
 * Scope, from which collaborators are fetched by Kotlin class and an optional TypeQualifier, and a
 * ParametersHolder that carries call-site arguments by position. Several recipes look up types
 * that other ids here build, such as AudioSession, PlayerEventDispatcher, PlayerStateDispatcher
 * and CastSessionController, so one scope ties the recipes together. Ids 0 to 28 are matched
 * explicitly, and every other value falls through to the default branch.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;

import androidx.media.AudioAttributesCompat;
import androidx.media.AudioAttributesImpl;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.drm.HttpMediaDrmCallback;

import com.amazon.firetvuhdhelper.UhdHelper;
import com.veltavo.player.cast.interactor.CastInteractor;
import com.veltavo.player.common.models.ContentMetadata;
import com.veltavo.player.common.models.StreamInfo;

import kotlin.jvm.functions.Function2;

public final class PlayerServiceFactory implements Function2 {
    /**
     * Chooses the recipe invoke runs and never changes after construction; because byte is signed,
     * negative values also reach the default branch.
     */
    public final byte id;

    public PlayerServiceFactory(byte b) {
        this.id = b;
    }

    /**
     * In every branch obj is cast to Scope and obj2 to ParametersHolder, even where one of them
     * goes unused, so passing a wrong type fails with ClassCastException. Most branches return
     * directly; only 21 and 23 go through result, which stays null if their guard calls
     * Errors.unexpectedState and that call returns.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object result = null;
        switch (this.id) {
            case 0: {
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                // Positional parameters: index 0 must hold the DrmInfo and index 1 the
                // HttpMediaDrmCallback, so callers must pass them in that order. The remaining
                // collaborators come from the scope.
                StreamInfo.DrmInfo drmInfo = (StreamInfo.DrmInfo) parametersHolder.elementAt(0, Reflection.factory.getOrCreateKotlinClass(StreamInfo.DrmInfo.class));
                HttpMediaDrmCallback drmCallback = (HttpMediaDrmCallback) parametersHolder.elementAt(1, Reflection.factory.getOrCreateKotlinClass(HttpMediaDrmCallback.class));
                PlayerId playerId = (PlayerId) scope.get(Reflection.factory.getOrCreateKotlinClass(PlayerId.class), null, null);
                PlayerEventBus playerEventBus = (PlayerEventBus) scope.get(Reflection.factory.getOrCreateKotlinClass(PlayerEventBus.class), null, null);
                // The ErrorReporter lookup is qualified by SessionQualifier, and every
                // ErrorReporter lookup in this class uses that same qualifier.
                ErrorReporter errorReporter = (ErrorReporter) scope.get(Reflection.factory.getOrCreateKotlinClass(ErrorReporter.class), new TypeQualifier(Reflection.factory.getOrCreateKotlinClass(SessionQualifier.class)), null);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.get(Reflection.factory.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                // The constructor order differs from the lookup order: the error reporter is
                // passed ahead of the event bus.
                return new PlayerMediaDrmCallback(playerId, drmInfo, drmCallback, errorReporter, playerEventBus, analyticsTracker);
            }
            case 1: {
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                // Only the DrmInfo comes from the call site here; unlike id 0, the DRM callback
                // isn't one of the parameters.
                StreamInfo.DrmInfo drmInfo = (StreamInfo.DrmInfo) parametersHolder.elementAt(0, Reflection.factory.getOrCreateKotlinClass(StreamInfo.DrmInfo.class));
                PlayerId playerId = (PlayerId) scope.get(Reflection.factory.getOrCreateKotlinClass(PlayerId.class), null, null);
                ContentSource contentSource = (ContentSource) scope.get(Reflection.factory.getOrCreateKotlinClass(ContentSource.class), null, null);
                ErrorReporter errorReporter = (ErrorReporter) scope.get(Reflection.factory.getOrCreateKotlinClass(ErrorReporter.class), new TypeQualifier(Reflection.factory.getOrCreateKotlinClass(SessionQualifier.class)), null);
                AdsLoader adsLoader = (AdsLoader) scope.get(Reflection.factory.getOrCreateKotlinClass(AdsLoader.class), null, null);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.get(Reflection.factory.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                // The last two constructor arguments are passed as null.
                return new ContentPlaybackSource(playerId, drmInfo, contentSource, errorReporter, adsLoader, analyticsTracker, null, null);
            }
            case 2: {
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                // Built from the scope's Android Context alone; the ParametersHolder isn't read.
                return new AudioSession(UtilsKt.contextOf(scope));
            }
            case 3: {
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                // Wraps the AudioSession resolved from the scope, which is the type that id 2
                // builds.
                return new AudioFocusHandler((AudioSession) scope.get(Reflection.factory.getOrCreateKotlinClass(AudioSession.class), null, null));
            }
            case 4: {
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                return new ResourceHelper2(UtilsKt.contextOf(scope));
            }
            case 5: {
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                Context contextOf = UtilsKt.contextOf(scope);
                new UhdHelper(contextOf);
                return new DeviceCapabilities();
            }
            case 6: {
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                return new HdmiController(UtilsKt.contextOf(scope));
            }
            case 7: {
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                Context contextOf = UtilsKt.contextOf(scope);
                AudioFocusController audioFocusController = new AudioFocusController();
                // getSystemService returns Object, so the AudioManager cast relies on
                // AUDIO_SERVICE yielding that type.
                Object systemService = contextOf.getSystemService(Context.AUDIO_SERVICE);
                audioFocusController.audioManager = (AudioManager) systemService;
                int focusGain = AudioFocusListener.focusGain;
                int attributesFlag = AudioAttributesCompat.b;
                AudioAttributesBuilder attributesBuilder;
                // Devices on API 26 and above get the API-26 builder subclass. Both builders take
                // the same byte tag 5, and the steps that follow are identical for each.
                if (Build.VERSION.SDK_INT >= 26) {
                    attributesBuilder = new AudioAttributesBuilderApi26((byte) 5);
                } else {
                    attributesBuilder = new AudioAttributesBuilder((byte) 5);
                }
                // create() runs before the builder field is read and cast to the platform
                // AudioAttributes.Builder on the next line.
                attributesBuilder.create();
                // 3 is AudioAttributes.CONTENT_TYPE_MOVIE
                ((AudioAttributes.Builder) attributesBuilder.builder).setContentType(3);
                // The built implementation goes straight into mImpl of a new AudioAttributesCompat
                // instead of through a compat builder.
                AudioAttributesImpl build = attributesBuilder.build();
                AudioAttributesCompat audioAttributesCompat = new AudioAttributesCompat();
                audioAttributesCompat.mImpl = build;
                // A Handler constructed with no arguments binds to the calling thread's Looper, so
                // this recipe must run on a thread that has one, such as the main thread;
                // otherwise construction throws.
                Handler handler = new Handler();
                // The listener receives the controller itself, so the controller and the listener
                // reference each other; audioManager is already set by this point.
                audioFocusController.listener = new AudioFocusListener(audioFocusController, handler, audioAttributesCompat);
                return audioFocusController;
            }
            case 8: {
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                // Recipes like this one take nothing from either the scope or the parameters apart
                // from the casts.
                return new PlayerEventBus();
            }
            case 9: {
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                // Index 0 holds the license URL as a String.
                String licenseUrl = (String) parametersHolder.elementAt(0, Reflection.factory.getOrCreateKotlinClass(String.class));
                DataSourceConfig dataSourceConfig = new DataSourceConfig();
                // Every DRM callback built by this recipe sends the user agent "exo".
                dataSourceConfig.userAgent = "exo";
                // The second argument is HttpMediaDrmCallback's forceDefaultLicenseUrl flag.
                // Because it is false, a license URL carried in the DRM request wins over
                // licenseUrl whenever the request provides one.
                return new HttpMediaDrmCallback(licenseUrl, false, dataSourceConfig);
            }
            case 10: {
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                return new PlaybackStateHolder();
            }
            case 11: {
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                return new ErrorReporter2();
            }
            case 12: {
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                // ConfigRepository is qualified by its own class, the same qualifier that ids 17,
                // 20 and 22 use.
                return new ContentConfigProvider((ConfigRepository) scope.get(Reflection.factory.getOrCreateKotlinClass(ConfigRepository.class), new TypeQualifier(Reflection.factory.getOrCreateKotlinClass(ConfigRepository.class)), null));
            }
            case 13: {
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                // Ids 13 and 14 run the same recipe, each producing a new MetadataMapper over the
                // session-qualified MetadataRepository.
                return new MetadataMapper((MetadataRepository) scope.get(Reflection.factory.getOrCreateKotlinClass(MetadataRepository.class), new TypeQualifier(Reflection.factory.getOrCreateKotlinClass(SessionQualifier.class)), null));
            }
            case 14: {
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                return new MetadataMapper((MetadataRepository) scope.get(Reflection.factory.getOrCreateKotlinClass(MetadataRepository.class), new TypeQualifier(Reflection.factory.getOrCreateKotlinClass(SessionQualifier.class)), null));
            }
            case 15: {
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                // Both collaborators are resolved without a qualifier; CastSessionController is
                // also looked up by id 17.
                return new CastSessionController((CastInteractor) scope.get(Reflection.factory.getOrCreateKotlinClass(CastInteractor.class), null, null), (CastSessionStore) scope.get(Reflection.factory.getOrCreateKotlinClass(CastSessionStore.class), null, null));
            }
            case 16: {
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                // Uses the same repository lookup as ids 13 and 14, but wraps the result in
                // MetadataSync.
                return new MetadataSync((MetadataRepository) scope.get(Reflection.factory.getOrCreateKotlinClass(MetadataRepository.class), new TypeQualifier(Reflection.factory.getOrCreateKotlinClass(SessionQualifier.class)), null));
            }
            case 17: {
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                // Nothing comes from the parameters here. The wrapper's 14 constructor arguments
                // follow the order of the scope lookups below.
                PlayerId playerId = (PlayerId) scope.get(Reflection.factory.getOrCreateKotlinClass(PlayerId.class), null, null);
                ConfigRepository configRepository = (ConfigRepository) scope.get(Reflection.factory.getOrCreateKotlinClass(ConfigRepository.class), new TypeQualifier(Reflection.factory.getOrCreateKotlinClass(ConfigRepository.class)), null);
                PlaybackStateHolder playbackStateHolder = (PlaybackStateHolder) scope.get(Reflection.factory.getOrCreateKotlinClass(PlaybackStateHolder.class), null, null);
                CastInteractor castInteractor = (CastInteractor) scope.get(Reflection.factory.getOrCreateKotlinClass(CastInteractor.class), null, null);
                CastSessionController castSessionController = (CastSessionController) scope.get(Reflection.factory.getOrCreateKotlinClass(CastSessionController.class), null, null);
                ContentConfigProvider contentConfigProvider = (ContentConfigProvider) scope.get(Reflection.factory.getOrCreateKotlinClass(ContentConfigProvider.class), null, null);
                CastStateHolder castStateHolder = (CastStateHolder) scope.get(Reflection.factory.getOrCreateKotlinClass(CastStateHolder.class), null, null);
                MetadataRepository metadataRepository = (MetadataRepository) scope.get(Reflection.factory.getOrCreateKotlinClass(MetadataRepository.class), new TypeQualifier(Reflection.factory.getOrCreateKotlinClass(SessionQualifier.class)), null);
                ErrorReporter errorReporter = (ErrorReporter) scope.get(Reflection.factory.getOrCreateKotlinClass(ErrorReporter.class), new TypeQualifier(Reflection.factory.getOrCreateKotlinClass(SessionQualifier.class)), null);
                TrackRepository trackRepository = (TrackRepository) scope.get(Reflection.factory.getOrCreateKotlinClass(TrackRepository.class), null, null);
                SubtitleController subtitleController = (SubtitleController) scope.get(Reflection.factory.getOrCreateKotlinClass(SubtitleController.class), null, null);
                // The wrapper receives only the connectivity field of NetworkGateState, not the
                // state object itself.
                ConnectivityState connectivity = ((NetworkGateState) scope.get(Reflection.factory.getOrCreateKotlinClass(NetworkGateState.class), null, null)).connectivity;
                NetworkGateState networkGateState = (NetworkGateState) scope.get(Reflection.factory.getOrCreateKotlinClass(NetworkGateState.class), null, null);
                PlaybackTracker playbackTracker = (PlaybackTracker) scope.get(Reflection.factory.getOrCreateKotlinClass(PlaybackTracker.class), null, null);
                PlaybackErrorHandler playbackErrorHandler = (PlaybackErrorHandler) scope.get(Reflection.factory.getOrCreateKotlinClass(PlaybackErrorHandler.class), null, null);
                ExoPlayerWrapper exoPlayerWrapper = new ExoPlayerWrapper(playerId, configRepository, playbackStateHolder, castInteractor, castSessionController, contentConfigProvider, castStateHolder, metadataRepository, errorReporter, trackRepository, subtitleController, connectivity, playbackTracker, playbackErrorHandler);
                return exoPlayerWrapper;
            }
            case 18: {
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                // Builds nothing; it returns the PlaceholderMarker bound under the
                // ExoPlayerWrapper qualifier.
                return (PlaceholderMarker) scope.get(Reflection.factory.getOrCreateKotlinClass(PlaceholderMarker.class), new TypeQualifier(Reflection.factory.getOrCreateKotlinClass(ExoPlayerWrapper.class)), null);
            }
            case 19: {
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                // The value at index 0 is cast to Boolean and unboxed, so a null there throws
                // NullPointerException.
                return new PlayerLifecycleController(((Boolean) parametersHolder.elementAt(0, Reflection.factory.getOrCreateKotlinClass(Boolean.class))).booleanValue(), (PlayerOptions) scope.get(Reflection.factory.getOrCreateKotlinClass(PlayerOptions.class), null, null));
            }
            case 20: {
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                ConfigRepository configRepository = (ConfigRepository) scope.get(Reflection.factory.getOrCreateKotlinClass(ConfigRepository.class), new TypeQualifier(Reflection.factory.getOrCreateKotlinClass(ConfigRepository.class)), null);
                PlaybackConfig playbackConfig = (PlaybackConfig) scope.get(Reflection.factory.getOrCreateKotlinClass(PlaybackConfig.class), null, null);
                PlayerEventDispatcher playerEventDispatcher = (PlayerEventDispatcher) scope.get(Reflection.factory.getOrCreateKotlinClass(PlayerEventDispatcher.class), null, null);
                // ConfigRepository is fetched first but passed last to the constructor.
                return new PlaybackPositionTracker(playbackConfig, playerEventDispatcher, configRepository);
            }
            case 21: {
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                // Index 0 holds the content metadata and index 1 the stream info. Index 2 is only
                // checked, and it must be null for a player to be built.
                ContentMetadata contentMetadata = (ContentMetadata) parametersHolder.elementAt(0, Reflection.factory.getOrCreateKotlinClass(ContentMetadata.class));
                StreamInfo streamInfo = (StreamInfo) parametersHolder.elementAt(1, Reflection.factory.getOrCreateKotlinClass(StreamInfo.class));
                // A non-null PlayerRequestKey at index 2 skips the whole build and calls
                // Errors.unexpectedState.
                if (parametersHolder.elementAt(2, Reflection.factory.getOrCreateKotlinClass(PlayerRequestKey.class)) == null) {
                    FeatureConfigProvider featureConfigProvider = FeatureConfigProvider.INSTANCE;
                    // Stall thresholds are resolved under the key
                    // "player_config_stalled_player_detection", with a new StallDetectionConfig
                    // passed in as the default value.
                    StallDetectionConfig stallDetectionConfig = (StallDetectionConfig) FeatureConfigProvider.resolveValue("player_config_stalled_player_detection", new StallDetectionConfig(), null);
                    // The builder takes the scope's Context, the track selector held by
                    // TrackSelectorHolder, and a load control from BufferControlFactory that
                    // depends on both the player id and this stream.
                    ExoPlayer.Builder builder = new ExoPlayer.Builder((Context) scope.get(Reflection.factory.getOrCreateKotlinClass(Context.class), null, null)).setTrackSelector(((TrackSelectorHolder) scope.get(Reflection.factory.getOrCreateKotlinClass(TrackSelectorHolder.class), null, null)).getTrackSelector()).setLoadControl(BufferControlFactory.create((PlayerId) scope.get(Reflection.factory.getOrCreateKotlinClass(PlayerId.class), null, null), streamInfo));
                    // The thunk wraps this content's metadata with tag 4. It is passed as the
                    // third argument of the RenderersFactory lookup, the only lookup in this class
                    // where that argument isn't null.
                    DispatchingThunk dispatchingThunk = new DispatchingThunk(contentMetadata, (byte) 4);
                    ExoPlayer.Builder playerBuilder = builder.setRenderersFactory((RenderersFactory) scope.get(Reflection.factory.getOrCreateKotlinClass(RenderersFactory.class), null, dispatchingThunk));
                    // Each stuck-detection timeout is applied only when the config sets it, and a
                    // null field leaves the builder's own setting alone. For example,
                    // stuckBufferingTimeoutMs = 30000 leads to
                    // setStuckBufferingDetectionTimeoutMs(30000), while a null
                    // stuckPlayingTimeoutMs calls nothing.
                    if (stallDetectionConfig.stuckBufferingTimeoutMs != null) {
                        playerBuilder.setStuckBufferingDetectionTimeoutMs(stallDetectionConfig.stuckBufferingTimeoutMs.intValue());
                    }
                    if (stallDetectionConfig.stuckPlayingTimeoutMs != null) {
                        playerBuilder.setStuckPlayingDetectionTimeoutMs(stallDetectionConfig.stuckPlayingTimeoutMs.intValue());
                    }
                    if (stallDetectionConfig.stuckPlayingNotEndingTimeoutMs != null) {
                        playerBuilder.setStuckPlayingNotEndingTimeoutMs(stallDetectionConfig.stuckPlayingNotEndingTimeoutMs.intValue());
                    }
                    if (stallDetectionConfig.stuckSuppressedTimeoutMs != null) {
                        playerBuilder.setStuckSuppressedDetectionTimeoutMs(stallDetectionConfig.stuckSuppressedTimeoutMs.intValue());
                    }
                    // The configured builder goes to PlayerBuilderFactory, and the result of its
                    // create call is what this recipe returns.
                    result = ((PlayerBuilderFactory) scope.get(Reflection.factory.getOrCreateKotlinClass(PlayerBuilderFactory.class), null, null)).create(playerBuilder);
                } else {
                    Errors.unexpectedState();
                }
                return result;
            }
            case 22: {
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                // Pairs the player id with the ConfigRepository resolved under its own class
                // qualifier.
                return new PlayheadStateHolder((PlayerId) scope.get(Reflection.factory.getOrCreateKotlinClass(PlayerId.class), null, null), (ConfigRepository) scope.get(Reflection.factory.getOrCreateKotlinClass(ConfigRepository.class), new TypeQualifier(Reflection.factory.getOrCreateKotlinClass(ConfigRepository.class)), null));
            }
            case 23: {
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                // These three lookups run before the guard, so they are resolved even when the
                // guard then fails.
                LifecycleOwner2 lifecycleOwner2 = (LifecycleOwner2) scope.get(Reflection.factory.getOrCreateKotlinClass(LifecycleOwner2.class), null, null);
                PlayerEventDispatcher playerEventDispatcher = (PlayerEventDispatcher) scope.get(Reflection.factory.getOrCreateKotlinClass(PlayerEventDispatcher.class), null, null);
                ErrorReporter errorReporter = (ErrorReporter) scope.get(Reflection.factory.getOrCreateKotlinClass(ErrorReporter.class), new TypeQualifier(Reflection.factory.getOrCreateKotlinClass(SessionQualifier.class)), null);
                // The binder is built only when getOrNull yields null for PlayerFeatureFlag; any
                // non-null value sends this branch to Errors.unexpectedState instead.
                if (scope.getOrNull(Reflection.factory.getOrCreateKotlinClass(PlayerFeatureFlag.class), null, null) == null) {
                    result = new LifecycleBinder(lifecycleOwner2, playerEventDispatcher, errorReporter, (ErrorMapper) scope.get(Reflection.factory.getOrCreateKotlinClass(ErrorMapper.class), null, null), (ResourceMapper) scope.get(Reflection.factory.getOrCreateKotlinClass(ResourceMapper.class), null, null));
                } else {
                    Errors.unexpectedState();
                }
                return result;
            }
            case 24: {
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                // The dispatcher gets seven ForegroundListener instances, one per qualifier, in
                // this order: PlayerConfigKey, PlaylistKey, ExoPlayerWrapper, ConfigRepository,
                // AnalyticsKey, PlaybackSessionHolder, ReportingKey. ModuleListFactory.asList
                // turns the array into the list the constructor takes.
                return new PlayerEventDispatcher((PlayerId) scope.get(Reflection.factory.getOrCreateKotlinClass(PlayerId.class), null, null), ModuleListFactory.asList(new ForegroundListener[]{(ForegroundListener) scope.get(Reflection.factory.getOrCreateKotlinClass(ForegroundListener.class), new TypeQualifier(Reflection.factory.getOrCreateKotlinClass(PlayerConfigKey.class)), null), (ForegroundListener) scope.get(Reflection.factory.getOrCreateKotlinClass(ForegroundListener.class), new TypeQualifier(Reflection.factory.getOrCreateKotlinClass(PlaylistKey.class)), null), (ForegroundListener) scope.get(Reflection.factory.getOrCreateKotlinClass(ForegroundListener.class), new TypeQualifier(Reflection.factory.getOrCreateKotlinClass(ExoPlayerWrapper.class)), null), (ForegroundListener) scope.get(Reflection.factory.getOrCreateKotlinClass(ForegroundListener.class), new TypeQualifier(Reflection.factory.getOrCreateKotlinClass(ConfigRepository.class)), null), (ForegroundListener) scope.get(Reflection.factory.getOrCreateKotlinClass(ForegroundListener.class), new TypeQualifier(Reflection.factory.getOrCreateKotlinClass(AnalyticsKey.class)), null), (ForegroundListener) scope.get(Reflection.factory.getOrCreateKotlinClass(ForegroundListener.class), new TypeQualifier(Reflection.factory.getOrCreateKotlinClass(PlaybackSessionHolder.class)), null), (ForegroundListener) scope.get(Reflection.factory.getOrCreateKotlinClass(ForegroundListener.class), new TypeQualifier(Reflection.factory.getOrCreateKotlinClass(ReportingKey.class)), null)}), (MetadataRepository) scope.get(Reflection.factory.getOrCreateKotlinClass(MetadataRepository.class), new TypeQualifier(Reflection.factory.getOrCreateKotlinClass(SessionQualifier.class)), null));
            }
            case 25: {
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                // Gathers five collaborators: PlayerStateDispatcher and PlayerEventHandler2 come
                // from ids 26 and 27, and PlayerContextHolder comes from the default branch.
                return new PlayerComponentsRegistry((TrackSelectorHolder) scope.get(Reflection.factory.getOrCreateKotlinClass(TrackSelectorHolder.class), null, null), (PlayerContextHolder) scope.get(Reflection.factory.getOrCreateKotlinClass(PlayerContextHolder.class), null, null), (PlayerStateDispatcher) scope.get(Reflection.factory.getOrCreateKotlinClass(PlayerStateDispatcher.class), null, null), (PlayerEventHandler2) scope.get(Reflection.factory.getOrCreateKotlinClass(PlayerEventHandler2.class), null, null), (PlayerEventDispatcher) scope.get(Reflection.factory.getOrCreateKotlinClass(PlayerEventDispatcher.class), null, null));
            }
            case 26: {
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                // Shares the scope's PlayerEventDispatcher, the type id 24 builds, with ids 20,
                // 23, 25 and 27.
                return new PlayerStateDispatcher((Context) scope.get(Reflection.factory.getOrCreateKotlinClass(Context.class), null, null), (PlayerEventDispatcher) scope.get(Reflection.factory.getOrCreateKotlinClass(PlayerEventDispatcher.class), null, null));
            }
            case 27: {
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                // Takes the same session-qualified MetadataRepository lookup as ids 13, 14, 16 and
                // 24.
                return new PlayerEventHandler2((MetadataRepository) scope.get(Reflection.factory.getOrCreateKotlinClass(MetadataRepository.class), new TypeQualifier(Reflection.factory.getOrCreateKotlinClass(SessionQualifier.class)), null), (PlayerEventDispatcher) scope.get(Reflection.factory.getOrCreateKotlinClass(PlayerEventDispatcher.class), null, null));
            }
            case 28: {
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                // Combines the scope's Context with the session-qualified ErrorReporter.
                return new PlaybackSessionHolder((Context) scope.get(Reflection.factory.getOrCreateKotlinClass(Context.class), null, null), (ErrorReporter) scope.get(Reflection.factory.getOrCreateKotlinClass(ErrorReporter.class), new TypeQualifier(Reflection.factory.getOrCreateKotlinClass(SessionQualifier.class)), null));
            }
            // Reached for id 29 and for any other unmatched value, negative bytes included; it
            // builds a PlayerContextHolder from the scope's Context.
            default: {
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                return new PlayerContextHolder((Context) scope.get(Reflection.factory.getOrCreateKotlinClass(Context.class), null, null));
            }
        }
    }
}
