package unnamed

import android.app.Application
import android.content.Context
import com.ralranex.fuse.appcore.FuseActivityRetainedComponent
import com.ralranex.fuse.appcore.FuseSingletons
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DoubleCheck
import javax.inject.Provider
import kotlin.time.TimeSource
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * The app's singleton component: each provider builds its object once, on its first get, and gives that
 * same object afterwards.
 */
class AppComponentImpl(val context: Context) :
    MainApplicationInjector,
    GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
    private val dispatcherProvider: Provider<DispatcherProvider> = DoubleCheck.provider(Provider { DispatcherProvider() })

    val boltImageOptimizerInterceptorProvider: Provider<BoltImageOptimizerInterceptor> =
        DoubleCheck.provider(Provider { BoltImageOptimizerInterceptor() })

    val appInfoProviderProvider: Provider<AppInfoProvider> = DoubleCheck.provider(Provider { AppInfoProvider() })

    val appRestarterProvider: Provider<AppRestarter> = DoubleCheck.provider(Provider { AppRestarter(context) })

    val deepLinkInitializerProvider: Provider<DeepLinkInitializer> =
        DoubleCheck.provider(Provider { DeepLinkInitializer(context) })

    val initializerControllerProvider: Provider<InitializerController> =
        DoubleCheck.provider(Provider { InitializerController(context) })

    val configurationViewModelProvider: Provider<ConfigurationViewModel> =
        DoubleCheck.provider(Provider { ConfigurationViewModelImpl(context, dispatcherProvider.get()) })

    val strictModeManagerProvider: Provider<StrictModeManager> = DoubleCheck.provider(Provider { StrictModeManager(context) })

    val iapManagerProvider: Provider<IapManager> = DoubleCheck.provider(Provider { IapManager(context) })

    val signalsControllerProvider: Provider<SignalsController> = DoubleCheck.provider(Provider { SignalsController(context) })

    val inactivityTimeoutSchedulerProvider: Provider<InactivityTimeoutScheduler> =
        DoubleCheck.provider(Provider {
            // The scheduler's own scope: a failed check does not cancel the others.
            val scope = CoroutineScope(
                SupervisorJob() + CoroutineName("InactivityTimeoutSchedulerImpl_Coroutine") + dispatcherProvider.get().default
            )
            InactivityTimeoutScheduler(TimeSource.Monotonic, scope, InactivitySettings())
        })

    /** A new controller on each call; it keeps no state of its own. */
    fun localizationViewController(): LocalizationViewController = LocalizationViewController(context)

    /** The main screen's app-wide objects. */
    val fuseSingletonsProvider: Provider<FuseSingletons> =
        DoubleCheck.provider(Provider { FuseSingletons(context, dispatcherProvider.get()) })

    /** Each activity's retained component, built on the app's singletons. */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
        FuseActivityRetainedComponent.Builder(fuseSingletonsProvider.get())
}
