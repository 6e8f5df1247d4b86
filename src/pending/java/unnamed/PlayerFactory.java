/*
 * Creates a player handle inside its own dependency scope. createPlayer creates a uniquely named
 * scope, registers the player id and marks the scope active, then registers the config's values
 * through registerDependencies. It then resolves services from the scope, asks the config's engine
 * factory for an optional preload engine, and picks or builds a player builder factory. Finally it
 * wraps everything in a PlayerHandle and runs two registration tasks for it. Every task runs while
 * holding the scope's monitor. A failure inside the try block closes the scope by id and rethrows.
 */
package unnamed;

import android.content.Context;

import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;

import com.veltavo.player.common.models.PlaybackInfoResolver;
import com.veltavo.player.common.playbackinfo.capabilities.CapabilitiesProvider;
import org.koin.core.scope.Scope;

public abstract class PlayerFactory {
    public static PlayerHandle createPlayer(PlayerConfig config, PlayerType playerType, PlayerBuilderFactory playerBuilderFactory) {
        PlaybackSessionHelper helper = PlaybackSessionHelper.INSTANCE;
        PlayerId playerId = config.playerId;
        // The incrementing counter keeps names distinct: a player named main, with the counter
        // reaching 3, gets scope preloadManager-main-3.
        Scope scope = ScopeFactory.createScope(PlaybackSessionHelper.container(), "preloadManager-" + playerId.name + "-" + PlaybackSessionHelper.scopeCounter.incrementAndGet(), ScopeArchetypes.DEFAULT);
        EmptyBindings noBindings = EmptyBindings.INSTANCE;
        ModuleRegistrationTask playerIdTask = new ModuleRegistrationTask(scope, playerId, noBindings, (byte) 1);
        synchronized (scope) {
            playerIdTask.invoke();
        }
        // The id is recorded as active before the try, and closeScope in the catch uses the same
        // id.
        PlaybackSessionHelper.activeScopeIds.add(scope.id);
        try {
            // The config's values are registered before any lookup is made from the scope.
            registerDependencies(scope, config);
            // Each lookup is keyed by Kotlin class with no qualifier, except the
            // MediaCodecSelector lookup.
            AdsDependency adsDependency = (AdsDependency)
                    scope.get(ClassReferences.FACTORY.getOrCreateKotlinClass(AdsDependency.class), null, null);
            PlayerOptions playerOptions = (PlayerOptions)
                    scope.get(ClassReferences.FACTORY.getOrCreateKotlinClass(PlayerOptions.class), null, null);
            CapabilitiesProvider capabilitiesProvider = (CapabilitiesProvider)
                    scope.get(ClassReferences.FACTORY.getOrCreateKotlinClass(CapabilitiesProvider.class), null, null);
            DataSourceProvider dataSourceFactory = (DataSourceProvider)
                    scope.get(ClassReferences.FACTORY.getOrCreateKotlinClass(DataSourceProvider.class), null, null);
            SourceProvider sourceProvider = (SourceProvider)
                    scope.get(ClassReferences.FACTORY.getOrCreateKotlinClass(SourceProvider.class), null, null);
            PlaybackErrorHandler errorHandler = (PlaybackErrorHandler)
                    scope.get(ClassReferences.FACTORY.getOrCreateKotlinClass(PlaybackErrorHandler.class), null, null);
            PrefetchNetworkGate networkGate = (PrefetchNetworkGate)
                    scope.get(ClassReferences.FACTORY.getOrCreateKotlinClass(PrefetchNetworkGate.class), null, null);
            LoadControlProvider loadControl = (LoadControlProvider)
                    scope.get(ClassReferences.FACTORY.getOrCreateKotlinClass(LoadControlProvider.class), null, null);
            // This lookup passes a qualifier built from MediaCodecSelector's own class, so it
            // resolves the binding registered under that qualifier.
            MediaCodecSelector codecSelector = (MediaCodecSelector)
                    scope.get(ClassReferences.FACTORY.getOrCreateKotlinClass(MediaCodecSelector.class), new KClassQualifier(ClassReferences.FACTORY.getOrCreateKotlinClass(MediaCodecSelector.class)), null);
            BandwidthMeterProvider bandwidthMeter = (BandwidthMeterProvider)
                    scope.get(ClassReferences.FACTORY.getOrCreateKotlinClass(BandwidthMeterProvider.class), null, null);
            // The engine factory gets seven arguments, the last being a CmcdFactoryProvider tied
            // to this scope; its result may be null.
            PreloadEngineHandle preloadEngine = (PreloadEngineHandle) config.engineFactory.invoke(adsDependency, playerOptions, dataSourceFactory, loadControl, codecSelector, bandwidthMeter, new CmcdFactoryProvider(scope, (byte) 1));
            // The engine is registered in the scope only when it is non-null; a null engine is
            // still passed to PreloadManager2 below.
            if (preloadEngine != null) {
                ScopedTask engineTask = new ScopedTask(scope, preloadEngine, noBindings, (byte) 13);
                synchronized (scope) {
                    engineTask.invoke();
                }
            }
            // A caller-supplied builder factory is used as is; otherwise one is built from config
            // fields and the services resolved above.
            if (playerBuilderFactory == null) {
                PlayerId playerId2 = config.playerId;
                PlaybackInfoResolver playbackInfoResolver = config.playbackInfoResolver;
                ErrorReporter errorReporter = config.errorReporter;
                RankPolicy rankPolicy = config.rankPolicy;
                PreloadSource preloadSource = config.preloadSource;
                playerBuilderFactory = new PreloadManager2(playerId2, playbackInfoResolver, capabilitiesProvider, errorReporter, sourceProvider, errorHandler, networkGate, rankPolicy, preloadEngine, preloadSource);
            }
            PlayerHandle playerHandle = new PlayerHandle(playerBuilderFactory, playerType, scope, config.options);
            // The two tasks for the handle use selectors 0 and 1, each taking the scope lock
            // separately, in that order.
            PlayerRegistrationTask firstTask = new PlayerRegistrationTask(scope, playerHandle, noBindings, (byte) 0);
            synchronized (scope) {
                firstTask.invoke();
            }
            PlayerRegistrationTask secondTask = new PlayerRegistrationTask(scope, playerHandle, noBindings, (byte) 1);
            synchronized (scope) {
                secondTask.invoke();
            }
            return playerHandle;
        } catch (Throwable th) {
            PlaybackSessionHelper helper2 = PlaybackSessionHelper.INSTANCE;
            PlaybackSessionHelper.closeScope(scope.id);
            throw th;
        }
    }

    /**
     * Registers six config values into the scope with task selectors 5 to 10, in a fixed order,
     * each under its own synchronized block on the scope.
     */
    public static void registerDependencies(Scope dependencyScope, PlayerConfig config) {
        Context context = config.context;
        EmptyBindings noBindings = EmptyBindings.INSTANCE;
        ModuleRegistrationTask contextTask = new ModuleRegistrationTask(dependencyScope, context, noBindings, (byte) 5);
        synchronized (dependencyScope) {
            contextTask.invoke();
        }
        PlaybackInfoResolver playbackInfoResolver = config.playbackInfoResolver;
        ModuleRegistrationTask resolverTask = new ModuleRegistrationTask(dependencyScope, playbackInfoResolver, noBindings, (byte) 6);
        synchronized (dependencyScope) {
            resolverTask.invoke();
        }
        PlayerSettings settings = config.settings;
        ModuleRegistrationTask settingsTask = new ModuleRegistrationTask(dependencyScope, settings, noBindings, (byte) 7);
        synchronized (dependencyScope) {
            settingsTask.invoke();
        }
        ErrorReporter errorReporter = config.errorReporter;
        ModuleRegistrationTask errorReporterTask = new ModuleRegistrationTask(dependencyScope, errorReporter, noBindings, (byte) 8);
        synchronized (dependencyScope) {
            errorReporterTask.invoke();
        }
        PreloadObserver preloadObserver = config.preloadObserver;
        ModuleRegistrationTask observerTask = new ModuleRegistrationTask(dependencyScope, preloadObserver, noBindings, (byte) 9);
        synchronized (dependencyScope) {
            observerTask.invoke();
        }
        RankPolicy rankPolicy = config.rankPolicy;
        ModuleRegistrationTask rankPolicyTask = new ModuleRegistrationTask(dependencyScope, rankPolicy, noBindings, (byte) 10);
        synchronized (dependencyScope) {
            rankPolicyTask.invoke();
        }
    }
}
