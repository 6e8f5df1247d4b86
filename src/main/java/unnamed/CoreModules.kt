package unnamed

import io.reactivex.rxjava3.core.Scheduler
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The definitions the builder resolves besides the player: settings from the build config, the
 * event bus and dispatchers under the PlayerEvents qualifier, and the parts built with the player
 * (view binding, quality report, config, preferences, media session state, optional feature).
 */
object CoreModules {
    val base = module {
        scope(PlayerModules.playerScope) {
            scoped { PlayerSettings(getOrNull<PlayerConfig>()?.playbackContext) }
            scoped { PlayerEnvironment(getOrNull<Instrumentation>()) }
            scoped { DispatcherProvider() }
        }
    }

    val events = module {
        scope(PlayerModules.playerScope) {
            scoped(named<PlayerEvents>()) { get<PlayerEventBus>() }
            scoped(named<PlayerEvents>()) { PreferencesDispatcher(get()) }
            scoped(named<PlayerEvents>()) { params -> PlaybackEventPublisher(get(), params.values[0] as Scheduler) }
        }
    }

    val playback = module {
        scope(PlayerModules.playerScope) {
            @Suppress("UNCHECKED_CAST")
            scoped { params ->
                ViewBinder(
                    get(), get(), params.values[0] as PlayerExtras?, params.values[1] as PlayerViewContainer?,
                    params.values[2] as List<Any>, params.values[3] as FlowTimeoutConfig,
                )
            }
            scoped { QualityReporter(get(), get()) }
            scoped { ConfigApplier(getOrNull(), get()) }
            scoped { PlaybackComponent(get(), get(), get()) }
            scoped { OptionalFeature(get(), get()) }
        }
    }
}
