package com.ralranex.fuse.appcore

import android.app.Activity
import android.content.Context
import android.icu.util.ULocale
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DoubleCheck
import java.util.Locale
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import com.veltavo.plus.cms.content.domain.usecases.LoadPageUseCase
import com.veltavo.plus.cms.content.domain.usecases.SearchUseCase
import unnamed.AccessibilityViewController
import unnamed.ActivityStartedCollector
import unnamed.ActivityStartedListener
import unnamed.ActivityStartedObserver
import unnamed.AutoplayController
import unnamed.BackNavigation
import unnamed.BranchManager
import unnamed.CmsPagesViewModel
import unnamed.ConsentStore
import unnamed.DeeplinkController
import unnamed.DeviceCapabilities
import unnamed.DispatcherProvider
import unnamed.FuseActivityViewModel
import unnamed.FuseColors
import unnamed.FuseDimensions
import unnamed.InitializationController
import unnamed.InputModeController
import unnamed.InputModeTracker
import unnamed.LayoutDimensions
import unnamed.Logger
import unnamed.NavigationColors
import unnamed.ScriptSpec
import unnamed.SignInEventsRepository
import unnamed.SignInEventsViewModel
import unnamed.SpatialContent
import unnamed.SpatialLayout
import unnamed.SystemColors
import unnamed.ThemeTokenSource
import unnamed.ThemeViewModel
import unnamed.TypographyConfig
import unnamed.WifiSignInViewModel

/** Injects the main screen's fields (Hilt's generated injector for FuseActivity). */
interface FuseActivity_GeneratedInjector {
    fun injectFuseActivity(activity: FuseActivity)
}

/** The main screen's app-wide objects, made once, each on its first use, by the app's component. */
class FuseSingletons(
    val context: Context,
    val dispatchers: DispatcherProvider,
    val loadPageUseCase: LoadPageUseCase,
    val searchUseCase: SearchUseCase
) {
    val logger = Logger("Fuse")

    val colors = FuseColors(
        background = packed(0xFF0B0D12),
        surface = packed(0xFF161A22),
        surfaceRaised = packed(0xFF222833),
        content = packed(0xFFF2F4F8),
        accent = packed(0xFF2175D9),
        system = SystemColors(NavigationColors(packed(0xFF0B0D12)))
    )

    val dimensions = FuseDimensions(LayoutDimensions(SpatialLayout(SpatialContent(48f))))

    val inputModeController by lazy { InputModeController(InputModeTracker()) }

    val autoplayController by lazy { AutoplayController() }

    val deviceCapabilities by lazy { DeviceCapabilities() }

    val deeplinkController by lazy { DeeplinkController(BranchManager(logger)) }

    val signInEventsRepository by lazy { SignInEventsRepository(dispatchers) }

    val consentStore by lazy { ConsentStore(context) }

    /** Latin-script locales are set in the English-like style, the others in the tall one. */
    val typographyConfig by lazy {
        val locale = Locale.getDefault()
        val script = locale.script.ifEmpty {
            ULocale.addLikelySubtags(ULocale.forLocale(locale)).script.ifEmpty { "Latn" }
        }
        MutableStateFlow(TypographyConfig(ScriptSpec(script, if (script == "Latn") "EnglishLike" else "Tall")))
    }

    private fun packed(argb: Long): Long = Color(argb).value.toLong()
}

/**
 * The activity-retained component of the app's injected activities: it outlives configuration changes, and builds
 * their activity components.
 */
class FuseActivityRetainedComponent(val singletons: FuseSingletons) :
    ActivityRetainedComponent,
    GeneratedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

    private val retainedLifecycle: ActivityRetainedLifecycle =
        ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle()

    override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = retainedLifecycle

    override fun activityComponentBuilder(): ActivityComponentBuilder = object : ActivityComponentBuilder {
        private var activity: Activity? = null

        override fun activity(activity: Activity): ActivityComponentBuilder {
            this.activity = activity
            return this
        }

        override fun build(): ActivityComponent = FuseActivityComponent(this@FuseActivityRetainedComponent, activity!!)
    }

    /** The view models here take no saved-state handle, so the builder needs none. */
    fun viewModelComponentBuilder(): ViewModelComponentBuilder = object : ViewModelComponentBuilder {
        override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = this

        override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this

        override fun build(): ViewModelComponent = FuseViewModelComponent(singletons)
    }

    class Builder(private val singletons: FuseSingletons) : ActivityRetainedComponentBuilder {
        override fun savedStateHandleHolder(holder: SavedStateHandleHolder): ActivityRetainedComponentBuilder = this

        override fun build(): ActivityRetainedComponent = FuseActivityRetainedComponent(singletons)
    }
}

/**
 * An injected activity's component: it injects the main screen and gives each activity its view-model factory, and
 * hilt-navigation's factories the view models' keys and component.
 */
class FuseActivityComponent(val retained: FuseActivityRetainedComponent, val activity: Activity) :
    ActivityComponent,
    GeneratedComponent,
    FuseActivity_GeneratedInjector,
    DefaultViewModelFactories.ActivityEntryPoint,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {

    private val singletons = retained.singletons

    private val initializationController: Provider<InitializationController> = DoubleCheck.provider(Provider {
        InitializationController(
            singletons.inputModeController,
            singletons.autoplayController,
            singletons.deviceCapabilities,
            AccessibilityViewController(),
            BackNavigation(),
            singletons.deeplinkController,
            ActivityStartedObserver(singletons.dispatchers),
            ActivityStartedCollector(singletons.dispatchers),
            ActivityStartedListener(singletons.dispatchers),
            ThemeTokenSource(singletons.colors),
            singletons.typographyConfig,
            singletons.logger
        )
    })

    override fun injectFuseActivity(activity: FuseActivity) {
        activity.initializationController = initializationController.get()
    }

    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, viewModelComponentBuilder)

    override fun getViewModelKeys(): Map<Class<*>, Boolean> = FuseViewModelComponent.KEYS.associateWith { true }

    override fun getViewModelComponentBuilder(): ViewModelComponentBuilder = retained.viewModelComponentBuilder()
}

/** The view-model component: the main screen's Hilt view models, each made new on request. */
class FuseViewModelComponent(val singletons: FuseSingletons) :
    ViewModelComponent,
    GeneratedComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> = mapOf(
        FuseActivityViewModel::class.java to Provider { FuseActivityViewModel(singletons.consentStore) },
        ThemeViewModel::class.java to Provider { ThemeViewModel(singletons.colors, singletons.dimensions) },
        SignInEventsViewModel::class.java to Provider {
            SignInEventsViewModel(singletons.signInEventsRepository, singletons.dispatchers)
        },
        WifiSignInViewModel::class.java to Provider { WifiSignInViewModel(singletons.context) },
        CmsPagesViewModel::class.java to Provider {
            CmsPagesViewModel(singletons.loadPageUseCase, singletons.searchUseCase)
        }
    )

    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

    companion object {
        val KEYS: List<Class<*>> = listOf(
            FuseActivityViewModel::class.java,
            ThemeViewModel::class.java,
            SignInEventsViewModel::class.java,
            WifiSignInViewModel::class.java,
            CmsPagesViewModel::class.java
        )
    }
}
