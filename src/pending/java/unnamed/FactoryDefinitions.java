/*
 * Builds one player dependency per call: invoke switches on the byte fixed at construction,
 * resolves constructor arguments from the scope passed as its first argument, and returns the
 * result. Most branches cast that argument to Scope and fetch each dependency by its Kotlin class.
 * They add a TypeQualifier for the session-scoped MetadataRepository and PlaybackEventSink, the
 * qualified ExoPlayerWrapper and the DecoderFactory. Five branches read neither argument and
 * simply create or return an object, and no branch reads the second argument. Branches that create
 * an android.os.Handler need a calling thread that has a Looper.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;

import com.veltavo.player.cast.interactor.CastInteractor;

import kotlin.jvm.functions.Function2;

/**
 * Player dependency factories; the id picks which definition is built from the scope.
 */
public final class FactoryDefinitions implements Function2 {
    /**
     * Branch selector, fixed for the life of the instance; as a byte it can hold -128 to 127,
     * though only 0 to 28 have a branch of their own.
     */
    public final byte id;

    /**
     * Stores the id without checking it; an unmatched value only shows up at invoke time, where it
     * falls to the default branch.
     */
    public FactoryDefinitions(byte id) {
        this.id = id;
    }

    /**
     * Returns a freshly constructed object for most ids; ids 0, 11, 21 and 26 instead return
     * whatever their library or scope calls yield. Each call repeats every lookup, so invoking
     * twice with the same scope resolves all dependencies again.
     */
    @Override
    public final Object invoke(Object scopeObject, Object parameters) {
        // Every branch except 0, 2, 8, 10 and 11 casts the first argument to Scope, so a non-null
        // argument of another type throws ClassCastException there.
        switch (this.id) {
            // Ignores both arguments and defers to the companion accessor, so the result is
            // whatever CastInteractor.Companion.getInstance yields, not something taken from the
            // scope.
            case 0:
                return CastInteractor.Companion.getInstance();
            // Fetches Context straight from the scope by class with no qualifier; branches 7, 9,
            // 12, 13 and 21 obtain it through ContextProvider.getContext instead.
            case 1: {
                Scope scope = (Scope) scopeObject;
                Context context = (Context) scope.get(Reflection.factory.getOrCreateKotlinClass(Context.class), null, null);
                return new AppContextHolder(context);
            }
            // Takes no dependencies; every call creates a new instance.
            case 2:
                return new StatelessComponent();
            // Single dependency: the unqualified PlayerId, handed to the relay.
            case 3: {
                Scope scope = (Scope) scopeObject;
                PlayerId playerId = (PlayerId) scope.get(Reflection.factory.getOrCreateKotlinClass(PlayerId.class), null, null);
                return new PlayerEventRelay(playerId);
            }
            case 4: {
                Scope scope = (Scope) scopeObject;
                KotlinClassFactory factory = Reflection.factory;
                // MetadataRepository is requested with a TypeQualifier built from
                // SessionQualifier's class as well as its own class; every branch that needs the
                // repository repeats this pairing, so a change to its qualifier must be made in
                // each one.
                TypeQualifier sessionQualifier = new TypeQualifier(factory.getOrCreateKotlinClass(SessionQualifier.class));
                MetadataRepository metadataRepository = (MetadataRepository) scope.get(factory.getOrCreateKotlinClass(MetadataRepository.class), sessionQualifier, null);
                return new PlayerConfigKey(metadataRepository);
            }
            // Resolves the dispatcher before the network gate state; both lookups are unqualified.
            case 5: {
                Scope scope = (Scope) scopeObject;
                KotlinClassFactory factory = Reflection.factory;
                ActionDispatcher actionDispatcher = (ActionDispatcher) scope.get(factory.getOrCreateKotlinClass(ActionDispatcher.class), null, null);
                NetworkGateState networkGateState = (NetworkGateState) scope.get(factory.getOrCreateKotlinClass(NetworkGateState.class), null, null);
                return new SessionActionHandler(actionDispatcher, networkGateState);
            }
            // Same lookup as branch 4, but the repository feeds a PlaylistKey instead of a
            // PlayerConfigKey.
            case 6: {
                Scope scope = (Scope) scopeObject;
                KotlinClassFactory factory = Reflection.factory;
                TypeQualifier sessionQualifier = new TypeQualifier(factory.getOrCreateKotlinClass(SessionQualifier.class));
                MetadataRepository metadataRepository = (MetadataRepository) scope.get(factory.getOrCreateKotlinClass(MetadataRepository.class), sessionQualifier, null);
                return new PlaylistKey(metadataRepository);
            }
            // Needs Context, PlayerId and NetworkGateState; Context comes through ContextProvider,
            // and the other two come from unqualified class lookups.
            case 7: {
                Scope scope = (Scope) scopeObject;
                Context context = ContextProvider.getContext(scope);
                KotlinClassFactory factory = Reflection.factory;
                PlayerId playerId = (PlayerId) scope.get(factory.getOrCreateKotlinClass(PlayerId.class), null, null);
                NetworkGateState networkGateState = (NetworkGateState) scope.get(factory.getOrCreateKotlinClass(NetworkGateState.class), null, null);
                return new CastSessionManager(context, playerId, networkGateState);
            }
            // No dependencies; a new store on each call.
            case 8:
                return new CastStateStore();
            // Widest branch, with nine lookups, and only PlaybackEventSink carries a qualifier
            // (SessionQualifier). The values reach CastStateHolder in the same order they are
            // fetched here, which keeps the constructor call easy to check against the lookups.
            case 9: {
                Scope scope = (Scope) scopeObject;
                KotlinClassFactory factory = Reflection.factory;
                CastSessionManager castSessionManager = (CastSessionManager) scope.get(factory.getOrCreateKotlinClass(CastSessionManager.class), null, null);
                CastSessionController castSessionController = (CastSessionController) scope.get(factory.getOrCreateKotlinClass(CastSessionController.class), null, null);
                CastStateStore castStateStore = (CastStateStore) scope.get(factory.getOrCreateKotlinClass(CastStateStore.class), null, null);
                TypeQualifier sessionQualifier = new TypeQualifier(factory.getOrCreateKotlinClass(SessionQualifier.class));
                PlaybackEventSink playbackEventSink = (PlaybackEventSink) scope.get(factory.getOrCreateKotlinClass(PlaybackEventSink.class), sessionQualifier, null);
                NetworkGateState networkGateState = (NetworkGateState) scope.get(factory.getOrCreateKotlinClass(NetworkGateState.class), null, null);
                PlaybackOptionsProvider playbackOptionsProvider = (PlaybackOptionsProvider) scope.get(factory.getOrCreateKotlinClass(PlaybackOptionsProvider.class), null, null);
                LiveWindowProvider liveWindowProvider = (LiveWindowProvider) scope.get(factory.getOrCreateKotlinClass(LiveWindowProvider.class), null, null);
                Context context = ContextProvider.getContext(scope);
                PlayerId playerId = (PlayerId) scope.get(factory.getOrCreateKotlinClass(PlayerId.class), null, null);
                return new CastStateHolder(castSessionManager, castSessionController, castStateStore, playbackEventSink, networkGateState, playbackOptionsProvider, liveWindowProvider, context, playerId);
            }
            // No dependencies; a new state object on each call.
            case 10:
                return new PlaybackSessionState();
            // Returns the RxAndroid main-thread scheduler without touching the scope.
            case 11:
                return AndroidSchedulers.mainThread();
            // Combines Context from ContextProvider with a CastStateHolder, the session-qualified
            // repository and PlaybackPreferences, each fetched by class.
            case 12: {
                Scope scope = (Scope) scopeObject;
                Context context = ContextProvider.getContext(scope);
                KotlinClassFactory factory = Reflection.factory;
                CastStateHolder castStateHolder = (CastStateHolder) scope.get(factory.getOrCreateKotlinClass(CastStateHolder.class), null, null);
                TypeQualifier sessionQualifier = new TypeQualifier(factory.getOrCreateKotlinClass(SessionQualifier.class));
                MetadataRepository metadataRepository = (MetadataRepository) scope.get(factory.getOrCreateKotlinClass(MetadataRepository.class), sessionQualifier, null);
                PlaybackPreferences playbackPreferences = (PlaybackPreferences) scope.get(factory.getOrCreateKotlinClass(PlaybackPreferences.class), null, null);
                return new PlaybackHost(context, castStateHolder, metadataRepository, playbackPreferences);
            }
            // Only needs Context, obtained through ContextProvider.
            case 13: {
                Scope scope = (Scope) scopeObject;
                Context context = ContextProvider.getContext(scope);
                return new PlaybackOptionsProvider(context);
            }
            // Picks the implementation first, then resolves dependencies and configures it, so the
            // default and no-op variants both receive the same PlayerId, repository and config.
            case 14: {
                Scope scope = (Scope) scopeObject;
                Instrumentation instrumentation;
                // Real instrumentation needs both an initialized PlayerGlobalScope and
                // instrumentationEnabled set in its config. The && operator skips getConfig
                // entirely when the scope is not initialized.
                if (PlayerGlobalScope.isInitialized() && PlayerGlobalScope.getConfig().instrumentationEnabled) {
                    instrumentation = new DefaultInstrumentation();
                } else {
                    // Logs only the uninitialized case. Example: an initialized scope with
                    // instrumentationEnabled false reaches NoOpInstrumentation silently, while an
                    // uninitialized one logs this line first and then gets NoOpInstrumentation.
                    if (!PlayerGlobalScope.isInitialized()) {
                        PlayerLogger.log("Instrumentation system is disabled because PlayerGlobalScope was not initialized.");
                    }
                    instrumentation = new NoOpInstrumentation();
                }
                KotlinClassFactory factory = Reflection.factory;
                PlayerId playerId = (PlayerId) scope.get(factory.getOrCreateKotlinClass(PlayerId.class), null, null);
                TypeQualifier sessionQualifier = new TypeQualifier(factory.getOrCreateKotlinClass(SessionQualifier.class));
                MetadataRepository metadataRepository = (MetadataRepository) scope.get(factory.getOrCreateKotlinClass(MetadataRepository.class), sessionQualifier, null);
                InstrumentationConfig instrumentationConfig = (InstrumentationConfig) scope.get(factory.getOrCreateKotlinClass(InstrumentationConfig.class), null, null);
                // setPlayerId runs before bind on whichever implementation was chosen, including
                // the no-op one, so the returned object has had both calls made.
                instrumentation.setPlayerId(playerId);
                instrumentation.bind(metadataRepository, instrumentationConfig);
                return instrumentation;
            }
            // Builds the relay factory from PlayerId, the dispatcher, DataSourceFactory and the
            // session-qualified repository; no player is resolved in this branch.
            case 15: {
                Scope scope = (Scope) scopeObject;
                KotlinClassFactory factory = Reflection.factory;
                PlayerId playerId = (PlayerId) scope.get(factory.getOrCreateKotlinClass(PlayerId.class), null, null);
                ActionDispatcher actionDispatcher = (ActionDispatcher) scope.get(factory.getOrCreateKotlinClass(ActionDispatcher.class), null, null);
                DataSourceFactory dataSourceFactory = (DataSourceFactory) scope.get(factory.getOrCreateKotlinClass(DataSourceFactory.class), null, null);
                TypeQualifier sessionQualifier = new TypeQualifier(factory.getOrCreateKotlinClass(SessionQualifier.class));
                MetadataRepository metadataRepository = (MetadataRepository) scope.get(factory.getOrCreateKotlinClass(MetadataRepository.class), sessionQualifier, null);
                return new PlayerEventRelayFactory(playerId, actionDispatcher, dataSourceFactory, metadataRepository);
            }
            case 16: {
                Scope scope = (Scope) scopeObject;
                KotlinClassFactory factory = Reflection.factory;
                // The player is requested with a TypeQualifier made from ExoPlayerWrapper's own
                // class in addition to the class itself. Branches 16 to 20, 22 to 25, 27, 28 and
                // the default all repeat this exact pairing.
                TypeQualifier playerQualifier = new TypeQualifier(factory.getOrCreateKotlinClass(ExoPlayerWrapper.class));
                ExoPlayerWrapper player = (ExoPlayerWrapper) scope.get(factory.getOrCreateKotlinClass(ExoPlayerWrapper.class), playerQualifier, null);
                TypeQualifier sessionQualifier = new TypeQualifier(factory.getOrCreateKotlinClass(SessionQualifier.class));
                MetadataRepository metadataRepository = (MetadataRepository) scope.get(factory.getOrCreateKotlinClass(MetadataRepository.class), sessionQualifier, null);
                ActionDispatcher actionDispatcher = (ActionDispatcher) scope.get(factory.getOrCreateKotlinClass(ActionDispatcher.class), null, null);
                DataSourceFactory dataSourceFactory = (DataSourceFactory) scope.get(factory.getOrCreateKotlinClass(DataSourceFactory.class), null, null);
                // The no-argument android.os.Handler binds to the Looper of the thread running
                // invoke and throws if that thread has none. A new Handler is made on every call,
                // as in branches 18, 19, 23 and 24.
                Handler handler = new Handler();
                // Argument order here is player, data source factory, handler, dispatcher,
                // repository; sibling modules order the same values differently, so check each
                // constructor when editing.
                return new HandlerBoundModule(player, dataSourceFactory, handler, actionDispatcher, metadataRepository);
            }
            // Same lookups as branch 16 but with no Handler; this module takes the repository
            // before the dispatcher.
            case 17: {
                Scope scope = (Scope) scopeObject;
                KotlinClassFactory factory = Reflection.factory;
                TypeQualifier playerQualifier = new TypeQualifier(factory.getOrCreateKotlinClass(ExoPlayerWrapper.class));
                ExoPlayerWrapper player = (ExoPlayerWrapper) scope.get(factory.getOrCreateKotlinClass(ExoPlayerWrapper.class), playerQualifier, null);
                TypeQualifier sessionQualifier = new TypeQualifier(factory.getOrCreateKotlinClass(SessionQualifier.class));
                MetadataRepository metadataRepository = (MetadataRepository) scope.get(factory.getOrCreateKotlinClass(MetadataRepository.class), sessionQualifier, null);
                ActionDispatcher actionDispatcher = (ActionDispatcher) scope.get(factory.getOrCreateKotlinClass(ActionDispatcher.class), null, null);
                DataSourceFactory dataSourceFactory = (DataSourceFactory) scope.get(factory.getOrCreateKotlinClass(DataSourceFactory.class), null, null);
                return new PlayerStateModule(player, dataSourceFactory, metadataRepository, actionDispatcher);
            }
            case 18: {
                Scope scope = (Scope) scopeObject;
                KotlinClassFactory factory = Reflection.factory;
                TypeQualifier playerQualifier = new TypeQualifier(factory.getOrCreateKotlinClass(ExoPlayerWrapper.class));
                ExoPlayerWrapper player = (ExoPlayerWrapper) scope.get(factory.getOrCreateKotlinClass(ExoPlayerWrapper.class), playerQualifier, null);
                TypeQualifier sessionQualifier = new TypeQualifier(factory.getOrCreateKotlinClass(SessionQualifier.class));
                MetadataRepository metadataRepository = (MetadataRepository) scope.get(factory.getOrCreateKotlinClass(MetadataRepository.class), sessionQualifier, null);
                ActionDispatcher actionDispatcher = (ActionDispatcher) scope.get(factory.getOrCreateKotlinClass(ActionDispatcher.class), null, null);
                DataSourceFactory dataSourceFactory = (DataSourceFactory) scope.get(factory.getOrCreateKotlinClass(DataSourceFactory.class), null, null);
                Handler handler = new Handler();
                // The retry policy is created here with the fixed arguments 3 and 2 rather than
                // resolved from the scope, so each module from this branch gets its own policy
                // object with those same values.
                RetryPolicy retryPolicy = new RetryPolicy(3, 2);
                return new RetryingLoadModule(player, dataSourceFactory, handler, retryPolicy, actionDispatcher, metadataRepository);
            }
            // Built exactly like branch 16; only the returned module type differs.
            case 19: {
                Scope scope = (Scope) scopeObject;
                KotlinClassFactory factory = Reflection.factory;
                TypeQualifier playerQualifier = new TypeQualifier(factory.getOrCreateKotlinClass(ExoPlayerWrapper.class));
                ExoPlayerWrapper player = (ExoPlayerWrapper) scope.get(factory.getOrCreateKotlinClass(ExoPlayerWrapper.class), playerQualifier, null);
                TypeQualifier sessionQualifier = new TypeQualifier(factory.getOrCreateKotlinClass(SessionQualifier.class));
                MetadataRepository metadataRepository = (MetadataRepository) scope.get(factory.getOrCreateKotlinClass(MetadataRepository.class), sessionQualifier, null);
                ActionDispatcher actionDispatcher = (ActionDispatcher) scope.get(factory.getOrCreateKotlinClass(ActionDispatcher.class), null, null);
                DataSourceFactory dataSourceFactory = (DataSourceFactory) scope.get(factory.getOrCreateKotlinClass(DataSourceFactory.class), null, null);
                Handler handler = new Handler();
                return new HandlerEventModule(player, dataSourceFactory, handler, actionDispatcher, metadataRepository);
            }
            // Adds ConfigStore and a DecoderFactory to the usual player, repository, dispatcher
            // and data source lookups; the constructor takes configStore second.
            case 20: {
                Scope scope = (Scope) scopeObject;
                KotlinClassFactory factory = Reflection.factory;
                TypeQualifier playerQualifier = new TypeQualifier(factory.getOrCreateKotlinClass(ExoPlayerWrapper.class));
                ExoPlayerWrapper player = (ExoPlayerWrapper) scope.get(factory.getOrCreateKotlinClass(ExoPlayerWrapper.class), playerQualifier, null);
                ConfigStore configStore = (ConfigStore) scope.get(factory.getOrCreateKotlinClass(ConfigStore.class), null, null);
                TypeQualifier sessionQualifier = new TypeQualifier(factory.getOrCreateKotlinClass(SessionQualifier.class));
                MetadataRepository metadataRepository = (MetadataRepository) scope.get(factory.getOrCreateKotlinClass(MetadataRepository.class), sessionQualifier, null);
                ActionDispatcher actionDispatcher = (ActionDispatcher) scope.get(factory.getOrCreateKotlinClass(ActionDispatcher.class), null, null);
                DataSourceFactory dataSourceFactory = (DataSourceFactory) scope.get(factory.getOrCreateKotlinClass(DataSourceFactory.class), null, null);
                // DecoderFactory is qualified by the class of the media3 MediaCodecSelector; the
                // default branch performs the same qualified lookup.
                TypeQualifier decoderQualifier = new TypeQualifier(factory.getOrCreateKotlinClass(MediaCodecSelector.class));
                DecoderFactory decoderFactory = (DecoderFactory) scope.get(factory.getOrCreateKotlinClass(DecoderFactory.class), decoderQualifier, null);
                return new DecoderSelectionModule(player, configStore, dataSourceFactory, metadataRepository, actionDispatcher, decoderFactory);
            }
            case 21: {
                Scope scope = (Scope) scopeObject;
                // Opens the preferences file named "player_shared_pref" with mode 0, which is
                // Context.MODE_PRIVATE, and returns the preferences object itself as the
                // dependency.
                SharedPreferences sharedPreferences = ContextProvider.getContext(scope).getSharedPreferences("player_shared_pref", 0);
                return sharedPreferences;
            }
            // Player, repository, dispatcher and data source lookups plus an unqualified
            // ConfigStore, which the module takes last.
            case 22: {
                Scope scope = (Scope) scopeObject;
                KotlinClassFactory factory = Reflection.factory;
                TypeQualifier playerQualifier = new TypeQualifier(factory.getOrCreateKotlinClass(ExoPlayerWrapper.class));
                ExoPlayerWrapper player = (ExoPlayerWrapper) scope.get(factory.getOrCreateKotlinClass(ExoPlayerWrapper.class), playerQualifier, null);
                TypeQualifier sessionQualifier = new TypeQualifier(factory.getOrCreateKotlinClass(SessionQualifier.class));
                MetadataRepository metadataRepository = (MetadataRepository) scope.get(factory.getOrCreateKotlinClass(MetadataRepository.class), sessionQualifier, null);
                ActionDispatcher actionDispatcher = (ActionDispatcher) scope.get(factory.getOrCreateKotlinClass(ActionDispatcher.class), null, null);
                DataSourceFactory dataSourceFactory = (DataSourceFactory) scope.get(factory.getOrCreateKotlinClass(DataSourceFactory.class), null, null);
                ConfigStore configStore = (ConfigStore) scope.get(factory.getOrCreateKotlinClass(ConfigStore.class), null, null);
                return new ConfiguredPlayerModule(player, dataSourceFactory, metadataRepository, actionDispatcher, configStore);
            }
            // Same shape as branch 16, returning HandlerCallbackModule.
            case 23: {
                Scope scope = (Scope) scopeObject;
                KotlinClassFactory factory = Reflection.factory;
                TypeQualifier playerQualifier = new TypeQualifier(factory.getOrCreateKotlinClass(ExoPlayerWrapper.class));
                ExoPlayerWrapper player = (ExoPlayerWrapper) scope.get(factory.getOrCreateKotlinClass(ExoPlayerWrapper.class), playerQualifier, null);
                TypeQualifier sessionQualifier = new TypeQualifier(factory.getOrCreateKotlinClass(SessionQualifier.class));
                MetadataRepository metadataRepository = (MetadataRepository) scope.get(factory.getOrCreateKotlinClass(MetadataRepository.class), sessionQualifier, null);
                ActionDispatcher actionDispatcher = (ActionDispatcher) scope.get(factory.getOrCreateKotlinClass(ActionDispatcher.class), null, null);
                DataSourceFactory dataSourceFactory = (DataSourceFactory) scope.get(factory.getOrCreateKotlinClass(DataSourceFactory.class), null, null);
                Handler handler = new Handler();
                return new HandlerCallbackModule(player, dataSourceFactory, handler, actionDispatcher, metadataRepository);
            }
            // Same shape as branch 16 again; branches 16, 19, 23 and 24 differ only in the class
            // they construct.
            case 24: {
                Scope scope = (Scope) scopeObject;
                KotlinClassFactory factory = Reflection.factory;
                TypeQualifier playerQualifier = new TypeQualifier(factory.getOrCreateKotlinClass(ExoPlayerWrapper.class));
                ExoPlayerWrapper player = (ExoPlayerWrapper) scope.get(factory.getOrCreateKotlinClass(ExoPlayerWrapper.class), playerQualifier, null);
                TypeQualifier sessionQualifier = new TypeQualifier(factory.getOrCreateKotlinClass(SessionQualifier.class));
                MetadataRepository metadataRepository = (MetadataRepository) scope.get(factory.getOrCreateKotlinClass(MetadataRepository.class), sessionQualifier, null);
                ActionDispatcher actionDispatcher = (ActionDispatcher) scope.get(factory.getOrCreateKotlinClass(ActionDispatcher.class), null, null);
                DataSourceFactory dataSourceFactory = (DataSourceFactory) scope.get(factory.getOrCreateKotlinClass(DataSourceFactory.class), null, null);
                Handler handler = new Handler();
                return new HandlerDispatchModule(player, dataSourceFactory, handler, actionDispatcher, metadataRepository);
            }
            // Fetches DataSourceFactory before the repository, unlike branch 22, yet passes the
            // same five values to the module in the same order as branch 22.
            case 25: {
                Scope scope = (Scope) scopeObject;
                KotlinClassFactory factory = Reflection.factory;
                TypeQualifier playerQualifier = new TypeQualifier(factory.getOrCreateKotlinClass(ExoPlayerWrapper.class));
                ExoPlayerWrapper player = (ExoPlayerWrapper) scope.get(factory.getOrCreateKotlinClass(ExoPlayerWrapper.class), playerQualifier, null);
                DataSourceFactory dataSourceFactory = (DataSourceFactory) scope.get(factory.getOrCreateKotlinClass(DataSourceFactory.class), null, null);
                TypeQualifier sessionQualifier = new TypeQualifier(factory.getOrCreateKotlinClass(SessionQualifier.class));
                MetadataRepository metadataRepository = (MetadataRepository) scope.get(factory.getOrCreateKotlinClass(MetadataRepository.class), sessionQualifier, null);
                ActionDispatcher actionDispatcher = (ActionDispatcher) scope.get(factory.getOrCreateKotlinClass(ActionDispatcher.class), null, null);
                ConfigStore configStore = (ConfigStore) scope.get(factory.getOrCreateKotlinClass(ConfigStore.class), null, null);
                return new ConfiguredDataModule(player, dataSourceFactory, metadataRepository, actionDispatcher, configStore);
            }
            case 26: {
                Scope scope = (Scope) scopeObject;
                // Returns the result of observeCastState on the scoped CastInteractor rather than
                // the interactor itself, so each call asks the interactor again.
                return ((CastInteractor) scope.get(Reflection.factory.getOrCreateKotlinClass(CastInteractor.class), null, null)).observeCastState();
            }
            // Identical lookups to branch 25, building ConfiguredEventModule instead.
            case 27: {
                Scope scope = (Scope) scopeObject;
                KotlinClassFactory factory = Reflection.factory;
                TypeQualifier playerQualifier = new TypeQualifier(factory.getOrCreateKotlinClass(ExoPlayerWrapper.class));
                ExoPlayerWrapper player = (ExoPlayerWrapper) scope.get(factory.getOrCreateKotlinClass(ExoPlayerWrapper.class), playerQualifier, null);
                DataSourceFactory dataSourceFactory = (DataSourceFactory) scope.get(factory.getOrCreateKotlinClass(DataSourceFactory.class), null, null);
                TypeQualifier sessionQualifier = new TypeQualifier(factory.getOrCreateKotlinClass(SessionQualifier.class));
                MetadataRepository metadataRepository = (MetadataRepository) scope.get(factory.getOrCreateKotlinClass(MetadataRepository.class), sessionQualifier, null);
                ActionDispatcher actionDispatcher = (ActionDispatcher) scope.get(factory.getOrCreateKotlinClass(ActionDispatcher.class), null, null);
                ConfigStore configStore = (ConfigStore) scope.get(factory.getOrCreateKotlinClass(ConfigStore.class), null, null);
                return new ConfiguredEventModule(player, dataSourceFactory, metadataRepository, actionDispatcher, configStore);
            }
            // Branch 27 without ConfigStore; PlaybackRecorder takes the player, data source
            // factory, repository and dispatcher.
            case 28: {
                Scope scope = (Scope) scopeObject;
                KotlinClassFactory factory = Reflection.factory;
                TypeQualifier playerQualifier = new TypeQualifier(factory.getOrCreateKotlinClass(ExoPlayerWrapper.class));
                ExoPlayerWrapper player = (ExoPlayerWrapper) scope.get(factory.getOrCreateKotlinClass(ExoPlayerWrapper.class), playerQualifier, null);
                DataSourceFactory dataSourceFactory = (DataSourceFactory) scope.get(factory.getOrCreateKotlinClass(DataSourceFactory.class), null, null);
                TypeQualifier sessionQualifier = new TypeQualifier(factory.getOrCreateKotlinClass(SessionQualifier.class));
                MetadataRepository metadataRepository = (MetadataRepository) scope.get(factory.getOrCreateKotlinClass(MetadataRepository.class), sessionQualifier, null);
                ActionDispatcher actionDispatcher = (ActionDispatcher) scope.get(factory.getOrCreateKotlinClass(ActionDispatcher.class), null, null);
                return new PlaybackRecorder(player, dataSourceFactory, metadataRepository, actionDispatcher);
            }
            // Catches every id not listed above, 29 to 127 and every negative value, so an
            // out-of-range id builds DecoderConfigModule instead of throwing.
            default: {
                Scope scope = (Scope) scopeObject;
                KotlinClassFactory factory = Reflection.factory;
                TypeQualifier playerQualifier = new TypeQualifier(factory.getOrCreateKotlinClass(ExoPlayerWrapper.class));
                ExoPlayerWrapper player = (ExoPlayerWrapper) scope.get(factory.getOrCreateKotlinClass(ExoPlayerWrapper.class), playerQualifier, null);
                DataSourceFactory dataSourceFactory = (DataSourceFactory) scope.get(factory.getOrCreateKotlinClass(DataSourceFactory.class), null, null);
                TypeQualifier sessionQualifier = new TypeQualifier(factory.getOrCreateKotlinClass(SessionQualifier.class));
                MetadataRepository metadataRepository = (MetadataRepository) scope.get(factory.getOrCreateKotlinClass(MetadataRepository.class), sessionQualifier, null);
                ActionDispatcher actionDispatcher = (ActionDispatcher) scope.get(factory.getOrCreateKotlinClass(ActionDispatcher.class), null, null);
                ConfigStore configStore = (ConfigStore) scope.get(factory.getOrCreateKotlinClass(ConfigStore.class), null, null);
                TypeQualifier decoderQualifier = new TypeQualifier(factory.getOrCreateKotlinClass(MediaCodecSelector.class));
                DecoderFactory decoderFactory = (DecoderFactory) scope.get(factory.getOrCreateKotlinClass(DecoderFactory.class), decoderQualifier, null);
                // Takes the same six values as branch 20 in the same order; only the constructed
                // class differs.
                return new DecoderConfigModule(player, configStore, dataSourceFactory, metadataRepository, actionDispatcher, decoderFactory);
            }
        }
    }
}
