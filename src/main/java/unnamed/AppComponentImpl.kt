package unnamed

import android.app.Application
import android.content.Context
import com.ralranex.fuse.appcore.FuseActivityRetainedComponent
import com.ralranex.fuse.appcore.FuseSingletons
import com.veltavo.plus.cms.content.data.mappers.ImageMapper
import com.veltavo.plus.cms.content.data.mappers.LinkMapper
import com.veltavo.plus.cms.content.data.mappers.PageMapper
import com.veltavo.plus.cms.content.data.mappers.PageSectionItemMapper
import com.veltavo.plus.cms.content.data.mappers.PageSectionMapper
import com.veltavo.plus.cms.content.data.mappers.PaginationInfoMapper
import com.veltavo.plus.cms.content.data.mappers.RouteMapper
import com.veltavo.plus.cms.content.data.mappers.ShowMapper
import com.veltavo.plus.cms.content.data.mappers.VideoMapper
import com.veltavo.plus.cms.content.data.network.di.CmsContentDataNetworkModule
import com.veltavo.plus.cms.content.data.repositories.CmsContentRepositoryImpl
import com.veltavo.plus.cms.content.domain.repositories.CmsContentRepository
import com.veltavo.plus.cms.content.domain.usecases.LoadPageUseCase
import com.veltavo.plus.cms.content.domain.usecases.SearchUseCase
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

    /** The Bolt services' client, at the CMS address of [CmsApiSettings]. */
    val httpClientProvider: Provider<HttpClient2> = DoubleCheck.provider(Provider { HttpClient2(CmsApiSettings.baseUrl) })

    val cmsDataSourceProvider: Provider<CmsDataSource> = DoubleCheck.provider(Provider {
        CmsRepository(
            CmsApi(httpClientProvider.get(), 0),
            EventLogger("CmsRepository"),
            CmsContentDataNetworkModule.provideThrowableMapper(),
            ConnectivityChecker(context),
            appEventsProvider.get()
        )
    })

    val appEventsProvider: Provider<AppEvents> = DoubleCheck.provider(Provider { AppEvents() })

    val cmsContentRepositoryProvider: Provider<CmsContentRepository> = DoubleCheck.provider(Provider {
        val images = ImageMapper()
        val routes = RouteMapper()
        val shows = ShowMapper(images, routes)
        val items = PageSectionItemMapper(shows, VideoMapper(images, routes, shows), LinkMapper(routes))
        val sections = PageSectionMapper(items, PaginationInfoMapper())
        CmsContentRepositoryImpl(cmsDataSourceProvider.get(), PageMapper(sections, routes), sections)
    })

    fun loadPageUseCase(): LoadPageUseCase = LoadPageUseCase(cmsContentRepositoryProvider.get())

    fun searchUseCase(): SearchUseCase = SearchUseCase(cmsContentRepositoryProvider.get())

    /** The main screen's app-wide objects. */
    val fuseSingletonsProvider: Provider<FuseSingletons> =
        DoubleCheck.provider(Provider {
            FuseSingletons(context, dispatcherProvider.get(), loadPageUseCase(), searchUseCase())
        })

    /** Each activity's retained component, built on the app's singletons. */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
        FuseActivityRetainedComponent.Builder(fuseSingletonsProvider.get())
}
