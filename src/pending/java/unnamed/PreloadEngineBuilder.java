/*
 * Turns seven per-player arguments into a preload engine. The five stored fields are shared by
 * both modes but hold different types in each, and invoke casts them according to kind. Each mode
 * returns null when preloading is off or when neither prefetch flag is set. Otherwise it builds a
 * transfer listener, an upstream data source wrapped for preloading, a load control and a
 * renderers factory, and hands them to PreloadEngineFactory.create.
 */
package unnamed;

import android.content.Context;

import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;

import com.veltavo.player.common.models.ContentMetadata;
import com.veltavo.player.common.models.StreamMode;

import kotlin.jvm.functions.Function1;
import org.koin.core.scope.Scope;

/**
 * Builds the preload engine. Kind 0 uses the captured relay and context, kind 1 resolves its
 * dependencies from a dependency scope.
 */
public final class PreloadEngineBuilder implements EngineBuilderFunction {

    /**
     * Set to 0 by the first constructor and to 1 by the second; invoke treats any non-zero value
     * as the scope mode.
     */
    public final byte kind;

    /**
     * Holds a RelayHolder in kind 0 and the dependency Scope in kind 1; casting it under the other
     * kind would throw a ClassCastException.
     */
    public final Object this$0;

    /**
     * Holds a ContextHolder in kind 0 and a PlayerId in kind 1.
     */
    public final Object $preloadFeatureConfig;

    /**
     * Holds a NetworkGateState in kind 0 and the captured PsdkPreloadConfig in kind 1.
     */
    public final Object $playerContext;

    /**
     * Passed unchanged to PreloadEngineFactory.create in both modes; kind 1 stores the
     * ModalWrapper argument here.
     */
    public final RankPolicy $platformViewProvider;

    /**
     * Holds a PlaybackCache in kind 0; in kind 1 it holds the PlayerBuilderFactory, whose presence
     * makes invoke return null.
     */
    public final Object $drmFactoryFactory;

    public PreloadEngineBuilder(RelayHolder relayHolder, ContextHolder contextHolder, NetworkGateState networkGateState, RankPolicy rankPolicy, PlaybackCache playbackCache) {
        this.kind = 0;
        this.this$0 = relayHolder;
        this.$preloadFeatureConfig = contextHolder;
        this.$playerContext = networkGateState;
        this.$platformViewProvider = rankPolicy;
        this.$drmFactoryFactory = playbackCache;
    }

    /**
     * Unlike kind 0, which reads the preload config on every invoke, this mode uses the config
     * captured here.
     */
    public PreloadEngineBuilder(PlayerBuilder playerBuilder, Scope dependencyScope, PlayerId playerId, PsdkPreloadConfig psdkPreloadConfig, ModalWrapper context, PlayerBuilderFactory playerBuilderFactory) {
        this.kind = 1;
        this.this$0 = dependencyScope;
        this.$preloadFeatureConfig = playerId;
        this.$playerContext = psdkPreloadConfig;
        this.$platformViewProvider = context;
        this.$drmFactoryFactory = playerBuilderFactory;
    }

    @Override
    public final Object invoke(Object adsLoader, Object playerOptions, Object mediaLoader, Object trackSelectorFactory, Object mediaCodecSelector, Object playbackCallbacks, Object registryProvider) {
        switch (this.kind) {
            case 0: {
                PlayerEventRelay relay = ((RelayHolder) this.this$0).relay;
                Context appContext = ((ContextHolder) this.$preloadFeatureConfig).context;
                NetworkGateState networkGateState = (NetworkGateState) this.$playerContext;
                PlaybackCache playbackCache = (PlaybackCache) this.$drmFactoryFactory;
                PlayerAdsLoader ads = (PlayerAdsLoader) adsLoader;
                PlayerOptions options = (PlayerOptions) playerOptions;
                MediaLoader media = (MediaLoader) mediaLoader;
                TrackSelectorFactory selectorFactory = (TrackSelectorFactory) trackSelectorFactory;
                MediaCodecSelector codecSelector = (MediaCodecSelector) mediaCodecSelector;
                PlaybackCallbacks callbacks = (PlaybackCallbacks) playbackCallbacks;
                Function1 registry = (Function1) registryProvider;
                // The getClass calls throw a NullPointerException at once for any null argument.
                ads.getClass();
                options.getClass();
                media.getClass();
                selectorFactory.getClass();
                codecSelector.getClass();
                callbacks.getClass();
                registry.getClass();
                FeatureConfigProvider config = FeatureConfigProvider.INSTANCE;
                // The config is fetched afresh on each call, so a change made between calls takes
                // effect.
                PsdkPreloadConfig preloadConfig = FeatureConfigProvider.getPreloadPsdk(null);

                // For example, enabled set to true with prefetch and pirPrefetch both false logs
                // and returns null; the logged prefetch value is the OR of both flags.
                if (!preloadConfig.enabled || (!preloadConfig.prefetch && !preloadConfig.pirPrefetch)) {
                    LogSink android2 = Logger2.sink;
                    Logger2.log("DefaultPreloadManagerFactory",
                            "buildEngine skipped: enabled=" + preloadConfig.enabled + ", prefetch=" + (preloadConfig.prefetch || preloadConfig.pirPrefetch));
                    return null;
                }

                PlayerId playerId = relay.playerId;
                // Transfers are only reported while instrumentation is running and enabled.
                DataTransferListener transferListener;
                if (Instrumentation.isInitialized() && Instrumentation.getConfig().enabled) {
                    transferListener = new InstrumentedTransferListener(playerId, relay);
                } else {
                    LogSink sink = Logger2.sink;
                    Logger2.log("PreloadTransferListener",
                            "preloadTransferListener(" + playerId + "): instrumentation disabled");
                    transferListener = new NoOpTransferListener();
                }

                // The upstream supplier's dataSource is cast to UpstreamDataSourceFactory and then
                // wrapped, with the app context, for preload requests.
                UpstreamDataSourceFactory baseFactory = (UpstreamDataSourceFactory) UpstreamDataSources.upstreamDataSupplier(appContext, playerId, media, transferListener).dataSource;
                PreloadDataSourceFactory cmdcFactoryWithAnalytics =
                        new PreloadDataSourceFactory(appContext, baseFactory);
                // In this mode the relay fills the fourth argument, and the caller's transfer
                // listener, callbacks and registry are passed through.
                PreloadLoadControl loadControl = PlayerFactory.create(
                        appContext,
                        playerId,
                        networkGateState,
                        relay,
                        ads,
                        options,
                        media,
                        transferListener,
                        callbacks,
                        registry
                );

                ContentState2 contentState = ContentState2.PREFETCH_PIR;

                // Metadata built from empty strings, StreamMode.Vod and mostly null fields; kind 1
                // builds the same one.
                ContentMetadata contentMetadata = new ContentMetadata(
                        "",
                        "",
                        "",
                        "",
                        StreamMode.Vod.INSTANCE,
                        0L,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        6279136,
                        null
                );
                // The caller's codec selector replaces the factory's default.
                DefaultRenderersFactory renderersFactory =
                        new PlayerRenderersFactory(
                                appContext,
                                ads,
                                playbackCache,
                                contentMetadata
                        ).setMediaCodecSelector(codecSelector);

                // The stored $platformViewProvider goes in as the fourth argument, followed by the
                // selector factory, renderers, wrapped data source and load control.
                return PreloadEngineFactory.create(
                        appContext,
                        preloadConfig,
                        playerId,
                        this.$platformViewProvider,
                        selectorFactory,
                        renderersFactory,
                        cmdcFactoryWithAnalytics,
                        loadControl
                );
            }
            // Any kind other than 0 resolves its dependencies from the Scope and ignores the
            // holders used by kind 0.
            default: {
                Scope koin = (Scope) this.this$0;
                PlayerId playerContext = (PlayerId) this.$preloadFeatureConfig;
                PsdkPreloadConfig preloadConfig = (PsdkPreloadConfig) this.$playerContext;
                ModalWrapper playerBuilder = (ModalWrapper) this.$platformViewProvider;
                PlayerBuilderFactory playerBuilderFactory = (PlayerBuilderFactory) this.$drmFactoryFactory;
                PlayerAdsLoader ads = (PlayerAdsLoader) adsLoader;
                PlayerOptions options = (PlayerOptions) playerOptions;
                MediaLoader media = (MediaLoader) mediaLoader;
                TrackSelectorFactory selectorFactory = (TrackSelectorFactory) trackSelectorFactory;
                MediaCodecSelector codecSelector = (MediaCodecSelector) mediaCodecSelector;
                PlaybackCallbacks callbacks = (PlaybackCallbacks) playbackCallbacks;
                Function1 registry = (Function1) registryProvider;
                ads.getClass();
                options.getClass();
                media.getClass();
                selectorFactory.getClass();
                codecSelector.getClass();
                callbacks.getClass();
                registry.getClass();

                // Returns null when a PlayerBuilderFactory was captured, when preloading is
                // disabled, or when both prefetch flags are off; unlike kind 0, nothing is logged.
                if (playerBuilderFactory != null || !preloadConfig.enabled || (!preloadConfig.prefetch && !preloadConfig.pirPrefetch)) {
                    return null;
                }

                KClassFactory classes = KClassRegistry.factory;
                // Only ErrorReporter is looked up with a qualifier, built from the
                // SessionQualifier class; the other lookups pass null qualifiers.
                KClassRef sessionClass = classes.getOrCreateKotlinClass(SessionQualifier.class);
                KClassQualifier sessionQualifier = new KClassQualifier(sessionClass);
                ErrorReporter errorReporter = (ErrorReporter) koin.get(classes.getOrCreateKotlinClass(ErrorReporter.class), sessionQualifier, null);
                // Here an ErrorReporter takes the fourth slot, the scope supplies Context,
                // NetworkGateState, DataTransferListener and AnalyticsTracker, and a
                // ScopedFactoryLambda over the scope takes the last slot.
                PreloadLoadControl loadControl = PlayerFactory.create(
                        (Context) koin.get(classes.getOrCreateKotlinClass(Context.class), null, null),
                        playerContext,
                        (NetworkGateState) koin.get(classes.getOrCreateKotlinClass(NetworkGateState.class), null, null),
                        errorReporter,
                        ads,
                        options,
                        media,
                        (DataTransferListener) koin.get(classes.getOrCreateKotlinClass(DataTransferListener.class), null, null),
                        (AnalyticsTracker) koin.get(classes.getOrCreateKotlinClass(AnalyticsTracker.class), null, null),
                        new ScopedFactoryLambda(koin, (byte) 0)
                );

                // Context is requested from the scope separately for the engine, the renderers
                // factory and the data source.
                Context context = (Context) koin.get(classes.getOrCreateKotlinClass(Context.class), null, null);
                Context rendererContext = (Context) koin.get(classes.getOrCreateKotlinClass(Context.class), null, null);
                ContentState2 contentState = ContentState2.PREFETCH_PIR;
                ContentMetadata contentMetadata = new ContentMetadata("", "", "", "", StreamMode.Vod.INSTANCE, 0L, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, 6279136, null);

                // The ErrorReporter takes the slot that holds the PlaybackCache in kind 0.
                DefaultRenderersFactory renderersFactory =
                        new PlayerRenderersFactory(
                                rendererContext,
                                ads,
                                errorReporter,
                                contentMetadata
                        ).setMediaCodecSelector(codecSelector);

                Context appContext = (Context) koin.get(classes.getOrCreateKotlinClass(Context.class), null, null);
                DataTransferListener transferListener = (DataTransferListener) koin.get(classes.getOrCreateKotlinClass(DataTransferListener.class), null, null);
                // Built the same way as in kind 0, but with the listener resolved from the scope.
                UpstreamDataSourceFactory baseFactory = (UpstreamDataSourceFactory) UpstreamDataSources.upstreamDataSupplier(appContext, playerContext, media, transferListener).dataSource;

                // The ModalWrapper stored at construction is passed where kind 0 passes its
                // RankPolicy.
                return PreloadEngineFactory.create(
                        context,
                        preloadConfig,
                        playerContext,
                        playerBuilder,
                        selectorFactory,
                        renderersFactory,
                        new PreloadDataSourceFactory(appContext, baseFactory),
                        loadControl
                );
            }
        }
    }
}
