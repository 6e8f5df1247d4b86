/*
 * Application class that fills its injected fields from the generated component on the first
 * onCreate and then runs startup. Startup installs a global error handler and calls
 * super.onCreate, then stops early when this is the ':apprestarter' process. In any other process
 * it plants the Crashlytics tree into Timber, runs each named startup task under a trace section
 * and sets the theme. The class also serves as Coil's singleton image loader factory and reapplies
 * the app locale when the configuration changes. newImageLoader and onConfigurationChanged read
 * injected fields, so they depend on onCreate having run first.
 */
package com.ralranex.discovery

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Process
import java.util.Locale
import java.util.Objects
import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext
import unnamed.StringFunctions as c
import coil3.gif.AnimatedImageDecoder
import unnamed.AppComponentImpl
import dagger.hilt.android.internal.managers.ApplicationComponentManager as AppComponentManager
import coil3.ImageLoader
import unnamed.AppImageLoaderBuilder
import unnamed.AppInfoProvider
import unnamed.AppRestarter
import unnamed.BoltImageOptimizerInterceptor
import dagger.hilt.internal.GeneratedComponentManager as ComponentHolder
import unnamed.AppComponentSupplier as ComponentSupplier
import unnamed.ConfigurationInitTask
import unnamed.ConfigurationTask
import unnamed.ConfigurationViewModel
import unnamed.ConfigurationViewModelImpl
import unnamed.CoroutineBridge
import unnamed.CoroutineLauncher
import unnamed.CrashlyticsClient
import unnamed.CrashlyticsExceptionRecorder
import unnamed.CrashlyticsHolder
import unnamed.CrashlyticsLogTree
import unnamed.CrashlyticsLogger
import unnamed.CrashlyticsSource
import unnamed.DecoderEntry
import unnamed.ErrorHandlerAdapter
import coil3.Extras
import unnamed.Failures
import coil3.gif.GifDecoder
import unnamed.GlobalErrorHooks
import unnamed.ImageComponents
import unnamed.ImageLoaderOptions
import coil3.SingletonImageLoader
import unnamed.LazyFactory
import unnamed.LazyValue
import unnamed.ListUtils
import androidx.core.os.LocaleListCompat
import timber.log.Timber
import unnamed.LocaleLookup
import unnamed.LocalizationViewController
import unnamed.LogTrees
import unnamed.MainApplicationInjector
import unnamed.MainApplicationTask
import unnamed.StrictModeManager
import unnamed.TraceSections
import unnamed.VectorDecoderFactory

class MainApplication : Application(), SingletonImageLoader.Factory, ComponentHolder<Any> {
    @Inject
    lateinit var boltImageOptimizerInterceptor: BoltImageOptimizerInterceptor

    @Inject
    lateinit var appInfoProvider: AppInfoProvider

    @Inject
    lateinit var localizationViewController: LocalizationViewController

    @Inject
    lateinit var appRestarter: AppRestarter

    @Inject
    lateinit var deepLinkInitializer: LazyValue<*>

    @Inject
    lateinit var initializerController: LazyValue<*>

    @Inject
    lateinit var configurationViewModel: LazyValue<ConfigurationViewModel>

    @Inject
    lateinit var strictModeManager: StrictModeManager

    @Inject
    lateinit var iapManager: LazyValue<*>

    @Inject
    lateinit var crashlyticsLogTree: CrashlyticsLogTree

    @Inject
    lateinit var signalsController: LazyValue<*>

    @Inject
    lateinit var inactivityTimeoutScheduler: LazyValue<*>

    /**
     * Set on the first onCreate so the manual field assignment happens at most once; the lateinit
     * fields are assigned nowhere else.
     */
    private var injected = false
    /**
     * Hilt's manager builds the component on the first generatedComponent call and returns that
     * same instance on later calls, so onCreate and generatedComponent share one component.
     */
    private val componentManager = AppComponentManager(ComponentSupplier(this, 24.toByte()))

    /**
     * Ignores the passed context in favour of applicationContext, and reads appInfoProvider and
     * boltImageOptimizerInterceptor, which throw if onCreate has not assigned them yet.
     */
    override fun newImageLoader(context: Context): ImageLoader {
        val builder = AppImageLoaderBuilder(Objects.requireNonNull(applicationContext))
        builder.callFactory = LazyFactory.create(MainApplicationTask(this, 5.toByte()))
        val defaultOptions = ImageLoaderOptions.defaults
        (builder.extras as Extras.Builder).set(ImageLoaderOptions.memoryCacheMaxSizePercent, 0.5)
        // Only the interceptor and decoder lists get entries; the mapper, keyer and fetcher lists
        // are passed empty so ImageComponents still receives all five in its positional order.
        val interceptors = ArrayList<Any>()
        val mappers = ArrayList<Any>()
        val keyers = ArrayList<Any>()
        val fetcherFactories = ArrayList<Any>()
        val decoderFactories = ArrayList<Any>()
        // AnimatedImageDecoder relies on the platform ImageDecoder, which exists from API 28 (P);
        // on API 27, for example, GIFs go through GifDecoder instead.
        if (appInfoProvider.sdkInt >= Build.VERSION_CODES.P) {
            decoderFactories.add(DecoderEntry(AnimatedImageDecoder.Factory(), 0.toByte()))
        } else {
            decoderFactories.add(DecoderEntry(GifDecoder.Factory(), 0.toByte()))
        }
        // Coil tries decoder factories in registration order, so the animated or GIF decoder is
        // asked before the vector decoder.
        decoderFactories.add(DecoderEntry(VectorDecoderFactory(1.toByte()), 0.toByte()))
        interceptors.add(boltImageOptimizerInterceptor)
        builder.components = ImageComponents(
            ListUtils.toImmutable(interceptors),
            ListUtils.toImmutable(mappers),
            ListUtils.toImmutable(keyers),
            ListUtils.toImmutable(fetcherFactories),
            ListUtils.toImmutable(decoderFactories)
        )
        return builder.build()
    }

    override fun generatedComponent(): Any {
        return componentManager.generatedComponent()
    }

    /**
     * runBlocking holds the calling thread until LocaleLookup returns the app locale from
     * localizationViewController.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val appLocale = CoroutineBridge.runBlocking(
            EmptyCoroutineContext,
            LocaleLookup(
                12.toByte(),
                null, localizationViewController
            )
        ) as Locale?
        val localeList = LocaleListCompat.wrap(resources.configuration.locales)
        // Takes the first system locale, or null when the list is empty.
        val locale = if (localeList.size() > 0) localeList.get(0) else null
        // Both tags are lowercased with Locale.ROOT and go through the same c.p call, so 'en-US'
        // and 'en-us' count as equal and nothing changes; a null system locale becomes an empty
        // tag, and a null app locale skips the block.
        if (appLocale != null && c.p((appLocale.toLanguageTag() ?: "").lowercase(Locale.ROOT), "_", "-", false) !=
            c.p((locale?.toLanguageTag() ?: "").lowercase(Locale.ROOT), "_", "-", false)
        ) { // simple check to see if the app or system updated the new config
            // Sets the JVM default locale before the configuration's locale and layout direction
            // are set to the app locale.
            Locale.setDefault(appLocale)
            val newLocalizedConfiguration = resources.configuration.apply {
                setLocale(appLocale)
                setLayoutDirection(appLocale)
            }
            createConfigurationContext(newLocalizedConfiguration)
        }
        // The cast throws ClassCastException if the provider supplies another
        // ConfigurationViewModel type; this launch runs on every configuration change, whether or
        // not the locale was reapplied.
        val viewModel = configurationViewModel.get() as ConfigurationViewModelImpl
        CoroutineLauncher.launch(
            viewModel.scope,
            viewModel.dispatchers.default,
            ConfigurationTask(viewModel, null, 5.toByte()),
            2
        )
    }

    /**
     * Fields are assigned before initializeStartup, which is where super.onCreate is called.
     */
    override fun onCreate() {
        if (!injected) {
            injected = true
            val component = componentManager.generatedComponent() as MainApplicationInjector as AppComponentImpl
            boltImageOptimizerInterceptor =
                component.boltImageOptimizerInterceptorProvider.get() as BoltImageOptimizerInterceptor
            appInfoProvider = component.appInfoProviderProvider.get() as AppInfoProvider
            localizationViewController = component.localizationViewController()
            appRestarter = component.appRestarterProvider.get() as AppRestarter
            // These dependencies are kept as LazyValue wrappers around their providers, while the
            // others are taken from their providers right away.
            deepLinkInitializer = LazyValue.of(component.deepLinkInitializerProvider)
            initializerController = LazyValue.of(component.initializerControllerProvider)
            configurationViewModel = LazyValue.of(component.configurationViewModelProvider)
            strictModeManager = component.strictModeManagerProvider.get() as StrictModeManager
            iapManager = LazyValue.of(component.iapManagerProvider)
            // Built here rather than taken from the component; the logger and the exception
            // recorder each get their own CrashlyticsClient chain, built with the same arguments.
            crashlyticsLogTree = CrashlyticsLogTree(
                CrashlyticsLogger(
                    CrashlyticsClient(CrashlyticsHolder(CrashlyticsSource(0.toByte()), 15.toByte()), 13.toByte()),
                    28.toByte()
                ),
                CrashlyticsExceptionRecorder(
                    CrashlyticsClient(CrashlyticsHolder(CrashlyticsSource(0.toByte()), 15.toByte()), 13.toByte()),
                    20.toByte()
                )
            )
            signalsController = LazyValue.of(component.signalsControllerProvider)
            inactivityTimeoutScheduler = LazyValue.of(component.inactivityTimeoutSchedulerProvider)
        }
        initializeStartup()
    }

    private fun initializeStartup() {
        // Installed before super.onCreate, and it routes errors to the error method of
        // LogTrees.forest.
        GlobalErrorHooks.errorHandler = ErrorHandlerAdapter(LogTrees.forest::e, 16.toByte(), 17.toByte())
        // Captured before super.onCreate and later passed to ConfigurationInitTask.
        val startupTimeMs: Long = System.currentTimeMillis()
        // Only verifies that appInfoProvider was injected
        appInfoProvider
        super.onCreate()
        val myPid = Process.myPid()
        // "activity" is the ActivityManager service name; if the service or the process list is
        // null, this process is treated as not being the restarter.
        val activityManager = appRestarter.context.getSystemService("activity") as ActivityManager?
        val runningAppProcesses = activityManager?.runningAppProcesses
        // True only when the process entry with this pid matches ':apprestarter' under c.l.
        val isAppRestarterProcess: Boolean = runningAppProcesses != null && runningAppProcesses.any {
            it.pid == myPid && c.l(it.processName, ":apprestarter", false)
        }
        // The restarter process returns right after super.onCreate, so it gets no Timber tree, no
        // startup tasks and no theme.
        if (isAppRestarterProcess) {
            return
        }
        val forest = LogTrees.forest
        val timberCrashlyticsTree: Timber.Tree = crashlyticsLogTree
        // Timber refuses to plant the forest into itself; the tree is added under the trees lock
        // and the array snapshot is rebuilt so logging reads a stable copy.
        if (timberCrashlyticsTree !== forest) {
            synchronized(LogTrees.trees) {
                LogTrees.trees.add(timberCrashlyticsTree)
                LogTrees.treeArray =
                    LogTrees.trees.toTypedArray()
            }
            // The startup tasks run in this order, each timed under its trace name.
            TraceSections.measure("Startup:initializeDeepLinkAndMessagingSupport", MainApplicationTask(this, 0.toByte()))
            TraceSections.measure("Startup:initializerController", MainApplicationTask(this, 1.toByte()))
            // Only verifies that strictModeManager was injected
            strictModeManager
            TraceSections.measure("Startup:iapManager", MainApplicationTask(this, 2.toByte()))
            TraceSections.measure("Startup:signalsController", MainApplicationTask(this, 3.toByte()))
            TraceSections.measure("Startup:inactivityTimeoutScheduler", MainApplicationTask(this, 4.toByte()))
            TraceSections.measure(
                "Startup:configurationViewModel.init",
                ConfigurationInitTask(this, startupTimeMs, 2.toByte())
            )
            setTheme(2132083747)
            return
        }
        // Reached only when the Crashlytics tree is the forest itself.
        Failures.illegalArgument("Cannot plant Timber into itself.")
    }
}
