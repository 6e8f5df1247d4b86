/*
 * Builds the Koin dependency graph for downloading media and playing it back offline, and hands it
 * to the caller as a list of modules. createModules returns three parts: a playback module filled
 * by registerPlaybackDefinitions, a storage and download module built by createOfflinePartition,
 * and the modules from ExtraModulesProvider. Definitions in one module look up types registered in
 * the other, so the lookups only resolve when the modules are loaded into the same container.
 * Every scope.get call sits inside a lambda that runs only when its definition is resolved, so the
 * order of registration does not decide the order of construction. Several interfaces are served
 * by casting a shared singleton, such as OfflineDownloadManager or OfflineContentRepository.
 */
package unnamed

import android.content.Context
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.scheduler.Scheduler
import androidx.media3.exoplayer.workmanager.WorkManagerScheduler
import com.veltavo.player.common.models.PlaybackInfoResolver
import com.veltavo.player.common.playbackinfo.capabilities.CapabilitiesProvider
import java.io.File
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.koin.core.module.Module
import org.koin.core.instance.SingleInstanceFactory

/**
 * The type parameter has no effect at runtime. It makes DownloadErrorReporter,
 * DownloadEventBusImpl and OfflineDownloadManager agree on one metadata type when they are created
 * here.
 */
class DownloadModule<OfflineContentMetaData : Any> {

    /**
     * contentResolverService is registered as a definition. connectivityProvider and
     * capabilitiesProvider are captured directly by the lambdas that need them. partitionName
     * reaches only the offline module, where it names the DownloadStore and feeds the download
     * directory name.
     */
    fun createModules(
        connectivityProvider: ConnectivityProvider,
        capabilitiesProvider: CapabilitiesProvider,
        contentResolverService: PlaybackInfoResolver,
        partitionName: String
    ): List<Module> {
        // The list from ExtraModulesProvider is appended after the two modules built here, so the
        // result holds two modules plus however many that call provides.
        return listOf(
            Module().also {
                // `also` fills the new module in place and then yields that same module as the
                // first list element.
                registerPlaybackDefinitions(
                    contentResolverService,
                    connectivityProvider,
                    capabilitiesProvider,
                    it
                )
            },
            createOfflinePartition(partitionName)
        ) + ExtraModulesProvider(0).provide()
    }

    /**
     * Registers the playback side of the graph. OfflineDownloadManager sits on top and pulls in
     * the readers, license handler, repository and caches. Each reader picks its data source by a
     * named qualifier, and the data sources reach the cookie config and the download directory.
     */
    private fun registerPlaybackDefinitions(
        contentResolverService: PlaybackInfoResolver,
        connectivityProvider: ConnectivityProvider,
        capabilitiesProvider: CapabilitiesProvider,
        contentPartition: Module
    ) {
        // This singleton returns exactly the object passed to createModules, so
        // ConnectivityCapabilities and any other consumer get the caller's instance rather than a
        // new one.
        contentPartition.register(
            SingleInstanceFactory(
                ModuleDefinition(
                    ContentOwner.rootQualifier, PlaybackInfoResolver::class, null,
                    { _: Scope, _: ParametersHolder -> contentResolverService },
                    1, emptyList()
                )
            )
        )
        // The lambda returns a DataSourceConfig under the CookieStore type. Its consumers either
        // call dataSourceFactory() on it or pass it to the manifest fetcher, the task queue and
        // ExoDownloadManagerFactory.
        contentPartition.register(
            FactoryWrapper(
                ModuleDefinition(
                    ContentOwner.rootQualifier, CookieStore::class, null,
                    { _: Scope, _: ParametersHolder ->
                        // Installs a process-wide cookie handler that only accepts cookies from the original server
                        val manager = CookieManager()
                        manager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER)
                        // Each run of this lambda replaces the JVM-wide default handler with a
                        // new, empty CookieManager. This affects every java.net connection in the
                        // process that relies on the default handler, not only download traffic.
                        CookieHandler.setDefault(manager)
                        // The handler is installed before the config is returned, so resolving
                        // CookieStore is the step that sets up cookie handling.
                        DataSourceConfig()
                    },
                    2, emptyList()
                )
            )
        )
        contentPartition.register(
            FactoryWrapper(
                ModuleDefinition(
                    ContentOwner.rootQualifier, CacheSourceFactory::class, null,
                    { scope: Scope, _: ParametersHolder ->
                        val factory = CacheSourceFactory()
                        // The cache comes from the DownloadDirectory singleton. Offline reads
                        // therefore use the same directory that the media3 DownloadManager writes
                        // into.
                        factory.cache = scope.get(DownloadDirectory::class, null, null) as DownloadDirectory
                        factory
                    },
                    2, emptyList()
                )
            )
        )
        // The two MediaFormatDataSource definitions differ only by qualifier. A lookup must pass
        // the identical NamedQualifier string, and a lookup with a null qualifier matches neither
        // of them.
        contentPartition.register(
            FactoryWrapper(
                ModuleDefinition(
                    ContentOwner.rootQualifier, MediaFormatDataSource::class,
                    NamedQualifier("OnlineMediaFormatDataSource"),
                    { scope: Scope, _: ParametersHolder ->
                        MediaFormatDataSourceImpl(
                            (scope.get(CookieStore::class, null, null) as CookieStore).dataSourceFactory()
                        )
                    },
                    2, emptyList()
                )
            )
        )
        contentPartition.register(
            FactoryWrapper(
                ModuleDefinition(
                    ContentOwner.rootQualifier, MediaFormatDataSource::class,
                    NamedQualifier("OfflineMediaFormatDataSource"),
                    { scope: Scope, _: ParametersHolder ->
                        val factory = scope.get(CacheSourceFactory::class, null, null) as CacheSourceFactory
                        // When upstream is null, the safe call hands null to build instead of an
                        // upstream data source.
                        MediaFormatDataSourceImpl(factory.build(factory.upstream?.create(), 0))
                    },
                    2, emptyList()
                )
            )
        )
        // There is one DownloadSettings instance, created once by
        // DownloadSettingsFactory.create(). The license handler and the online reader both see
        // that same instance.
        contentPartition.register(
            SingleInstanceFactory(
                ModuleDefinition(
                    ContentOwner.rootQualifier, DownloadSettings::class, null,
                    { _: Scope, _: ParametersHolder -> DownloadSettingsFactory.create() },
                    1, emptyList()
                )
            )
        )
        // Combines the task queue, the DRM license source and the shared settings. The queue and
        // the license source come from the offline module.
        contentPartition.register(
            FactoryWrapper(
                ModuleDefinition(
                    ContentOwner.rootQualifier, DownloadLicenseHandler::class, null,
                    { scope: Scope, _: ParametersHolder ->
                        DownloadLicenseHandlerImpl(
                            scope.get(DownloadTaskQueue::class, null, null) as DownloadTaskQueue,
                            scope.get(DrmLicenseSource::class, null, null) as DrmLicenseSource,
                            scope.get(DownloadSettings::class, null, null) as DownloadSettings
                        )
                    },
                    2, emptyList()
                )
            )
        )
        contentPartition.register(
            FactoryWrapper(
                ModuleDefinition(
                    ContentOwner.rootQualifier, OnlineMediaFormatReader::class, null,
                    { scope: Scope, _: ParametersHolder ->
                        val dataSource = scope.get(
                            MediaFormatDataSource::class,
                            NamedQualifier("OnlineMediaFormatDataSource"),
                            null
                        ) as MediaFormatDataSource
                        // ManifestProvider is resolved here, and the offline reader does the same.
                        // Both readers therefore fetch manifests the same way and differ only in
                        // their data source.
                        val manifestProvider = scope.get(ManifestProvider::class, null, null) as ManifestProvider
                        val manifestParser = scope.get(ManifestParser::class, null, null) as ManifestParser
                        val settings = scope.get(DownloadSettings::class, null, null) as DownloadSettings
                        // Only the online reader receives DownloadSettings. The offline reader
                        // below is built from a data source, a manifest provider and a parser
                        // alone.
                        OnlineMediaFormatReaderImpl(dataSource, manifestProvider, manifestParser, settings)
                    },
                    2, emptyList()
                )
            )
        )
        contentPartition.register(
            FactoryWrapper(
                ModuleDefinition(
                    ContentOwner.rootQualifier, OfflineMediaFormatReader::class, null,
                    { scope: Scope, _: ParametersHolder ->
                        val dataSource = scope.get(
                            MediaFormatDataSource::class,
                            NamedQualifier("OfflineMediaFormatDataSource"),
                            null
                        ) as MediaFormatDataSource
                        val manifestProvider = scope.get(ManifestProvider::class, null, null) as ManifestProvider
                        val manifestParser = scope.get(ManifestParser::class, null, null) as ManifestParser
                        OfflineMediaFormatReaderImpl(dataSource, manifestProvider, manifestParser)
                    },
                    2, emptyList()
                )
            )
        )
        // A single repository instance is kept, so the download manager, the error reporter and
        // ContentRepository consumers all share its state.
        contentPartition.register(
            SingleInstanceFactory(
                ModuleDefinition(
                    ContentOwner.rootQualifier, OfflineContentRepository::class, null,
                    { scope: Scope, _: ParametersHolder ->
                        OfflineContentRepositoryImpl(
                            scope.get(Context::class, null, null) as Context,
                            scope.get(DownloadConfiguration::class, null, null) as DownloadConfiguration,
                            scope.get(DownloadLogger::class, null, null) as DownloadLogger
                        )
                    },
                    1, emptyList()
                )
            )
        )
        // Casting the repository singleton means ContentRepository is the same object, not a
        // second repository. If the implementation did not also implement ContentRepository,
        // resolution would throw ClassCastException.
        contentPartition.register(
            FactoryWrapper(
                ModuleDefinition(
                    ContentOwner.rootQualifier, ContentRepository::class, null,
                    { scope: Scope, _: ParametersHolder ->
                        scope.get(OfflineContentRepository::class, null, null) as ContentRepository
                    },
                    2, emptyList()
                )
            )
        )
        contentPartition.register(
            FactoryWrapper(
                ModuleDefinition(
                    ContentOwner.rootQualifier, ManifestRequestFactory::class, null,
                    { _: Scope, _: ParametersHolder -> ManifestRequestFactory(0) },
                    2, emptyList()
                )
            )
        )
        // The reporter is resolved by DownloadErrorListenerImpl in the offline module. That links
        // media3 listener callbacks to the state store, the error cache and the repository.
        contentPartition.register(
            FactoryWrapper(
                ModuleDefinition(
                    ContentOwner.rootQualifier, DownloadErrorReporter::class, null,
                    { scope: Scope, _: ParametersHolder ->
                        DownloadErrorReporter<OfflineContentMetaData>(
                            scope.get(DownloadStateStore::class, null, null) as DownloadStateStore,
                            scope.get(DownloadErrorCache::class, null, null) as DownloadErrorCache,
                            scope.get(OfflineContentRepository::class, null, null) as OfflineContentRepository,
                            scope.get(ErrorMapper::class, null, null) as ErrorMapper
                        )
                    },
                    2, emptyList()
                )
            )
        )
        // Combines the fetcher, which is built on CookieStore, with the cache, request factory,
        // configuration, clock and logger. Both media format readers use this provider.
        contentPartition.register(
            FactoryWrapper(
                ModuleDefinition(
                    ContentOwner.rootQualifier, ManifestProvider::class, null,
                    { scope: Scope, _: ParametersHolder ->
                        ManifestProviderImpl(
                            scope.get(ManifestFetcher::class, null, null) as ManifestFetcher,
                            scope.get(ManifestCache::class, null, null) as ManifestCache,
                            scope.get(ManifestRequestFactory::class, null, null) as ManifestRequestFactory,
                            scope.get(DownloadConfiguration::class, null, null) as DownloadConfiguration,
                            scope.get(TimeProvider::class, null, null) as TimeProvider,
                            scope.get(DownloadLogger::class, null, null) as DownloadLogger
                        )
                    },
                    2, emptyList()
                )
            )
        )
        // OfflineDownloadManager resolves this bus once, inside its own singleton lambda, and
        // keeps that instance for as long as the manager lives.
        contentPartition.register(
            FactoryWrapper(
                ModuleDefinition(
                    ContentOwner.rootQualifier, DownloadEventBus::class, null,
                    { _: Scope, _: ParametersHolder -> DownloadEventBusImpl<OfflineContentMetaData>(0) },
                    2, emptyList()
                )
            )
        )
        // CoroutineScope(Dispatchers.IO) adds its own Job because the context has none. The lookup
        // for this scope must use the same "DownloadManagerScope" qualifier.
        contentPartition.register(
            SingleInstanceFactory(
                ModuleDefinition(
                    ContentOwner.rootQualifier, CoroutineScope::class,
                    NamedQualifier("DownloadManagerScope"),
                    { _: Scope, _: ParametersHolder -> CoroutineScope(Dispatchers.IO) },
                    1, emptyList()
                )
            )
        )
        // Because this is a singleton, its lambda runs once. Its 18 lookups, including the ones
        // registered with FactoryWrapper, are fixed for the manager's lifetime.
        contentPartition.register(
            SingleInstanceFactory(
                ModuleDefinition(
                    ContentOwner.rootQualifier, OfflineDownloadManager::class, null,
                    { scope: Scope, _: ParametersHolder ->
                        val connectivityCapabilities =
                            scope.get(ConnectivityCapabilities::class, null, null) as ConnectivityCapabilities
                        val licenseHandler =
                            scope.get(DownloadLicenseHandler::class, null, null) as DownloadLicenseHandler
                        val onlineReader =
                            scope.get(OnlineMediaFormatReader::class, null, null) as OnlineMediaFormatReader
                        val offlineReader =
                            scope.get(OfflineMediaFormatReader::class, null, null) as OfflineMediaFormatReader
                        val contentRepository =
                            scope.get(OfflineContentRepository::class, null, null) as OfflineContentRepository
                        val errorCache = scope.get(DownloadErrorCache::class, null, null) as DownloadErrorCache
                        val progressTracker =
                            scope.get(DownloadProgressTracker::class, null, null) as DownloadProgressTracker
                        val stateStore = scope.get(DownloadStateStore::class, null, null) as DownloadStateStore
                        val eventBus = scope.get(DownloadEventBus::class, null, null) as DownloadEventBus
                        val statusCache = scope.get(StatusCache::class, null, null) as StatusCache
                        val retryPolicy = scope.get(RetryPolicy::class, null, null) as RetryPolicy
                        val configuration =
                            scope.get(DownloadConfiguration::class, null, null) as DownloadConfiguration
                        val storageInfoProvider =
                            scope.get(StorageInfoProvider::class, null, null) as StorageInfoProvider
                        val notifier = scope.get(DownloadNotifier::class, null, null) as DownloadNotifier
                        val timeProvider = scope.get(TimeProvider::class, null, null) as TimeProvider
                        val coroutineScope = scope.get(
                            CoroutineScope::class,
                            NamedQualifier("DownloadManagerScope"),
                            null
                        ) as CoroutineScope
                        val logger = scope.get(DownloadLogger::class, null, null) as DownloadLogger
                        val metrics = scope.get(DownloadMetrics::class, null, null) as DownloadMetrics
                        // connectivityProvider is the createModules parameter captured by this
                        // lambda, not a value looked up in the container.
                        OfflineDownloadManager<OfflineContentMetaData>(
                            connectivityCapabilities, licenseHandler, onlineReader, offlineReader,
                            contentRepository, errorCache, progressTracker, stateStore, eventBus,
                            statusCache, retryPolicy, configuration, storageInfoProvider, notifier,
                            timeProvider, coroutineScope, logger, metrics, connectivityProvider
                        )
                    },
                    1, emptyList()
                )
            )
        )
        // Casting the manager singleton makes DownloadController the very same object as
        // OfflineDownloadManager.
        contentPartition.register(
            SingleInstanceFactory(
                ModuleDefinition(
                    ContentOwner.rootQualifier, DownloadController::class, null,
                    { scope: Scope, _: ParametersHolder ->
                        scope.get(OfflineDownloadManager::class, null, null) as DownloadController
                    },
                    1, emptyList()
                )
            )
        )
        // DownloadStatusProvider is also the manager singleton, so status reads reflect the same
        // state that DownloadController changes.
        contentPartition.register(
            SingleInstanceFactory(
                ModuleDefinition(
                    ContentOwner.rootQualifier, DownloadStatusProvider::class, null,
                    { scope: Scope, _: ParametersHolder ->
                        scope.get(OfflineDownloadManager::class, null, null) as DownloadStatusProvider
                    },
                    1, emptyList()
                )
            )
        )
        // Mixes the resolver from the container with the two providers captured from
        // createModules. Changing what the caller passes in therefore changes what the capability
        // checks see.
        contentPartition.register(
            FactoryWrapper(
                ModuleDefinition(
                    ContentOwner.rootQualifier, ConnectivityCapabilities::class, null,
                    { scope: Scope, _: ParametersHolder ->
                        ConnectivityCapabilitiesImpl(
                            scope.get(PlaybackInfoResolver::class, null, null) as PlaybackInfoResolver,
                            capabilitiesProvider,
                            connectivityProvider
                        )
                    },
                    2, emptyList()
                )
            )
        )
        contentPartition.register(
            FactoryWrapper(
                ModuleDefinition(
                    ContentOwner.rootQualifier, StorageInfoProvider::class, null,
                    { _: Scope, _: ParametersHolder -> StorageInfoProviderImpl() },
                    2, emptyList()
                )
            )
        )
        contentPartition.register(
            FactoryWrapper(
                ModuleDefinition(
                    ContentOwner.rootQualifier, DownloadProgressTracker::class, null,
                    { _: Scope, _: ParametersHolder -> DownloadProgressTracker(0) },
                    2, emptyList()
                )
            )
        )
        contentPartition.register(
            FactoryWrapper(
                ModuleDefinition(
                    ContentOwner.rootQualifier, ManifestParser::class, null,
                    { _: Scope, _: ParametersHolder -> ManifestParser(0) },
                    2, emptyList()
                )
            )
        )
        contentPartition.register(
            FactoryWrapper(
                ModuleDefinition(
                    ContentOwner.rootQualifier, ManifestCache::class, null,
                    { _: Scope, _: ParametersHolder -> ManifestCache(0) },
                    2, emptyList()
                )
            )
        )
        // DownloadHelper wraps the StatusCache singleton. The media3 listener in the offline
        // module and OfflineDownloadManager therefore work on one shared status cache.
        contentPartition.register(
            FactoryWrapper(
                ModuleDefinition(
                    ContentOwner.rootQualifier, DownloadHelper::class, null,
                    { scope: Scope, _: ParametersHolder ->
                        DownloadHelper(scope.get(StatusCache::class, null, null) as StatusCache)
                    },
                    2, emptyList()
                )
            )
        )
        // This single instance is what keeps DownloadHelper and the download manager in agreement
        // about status.
        contentPartition.register(
            SingleInstanceFactory(
                ModuleDefinition(
                    ContentOwner.rootQualifier, StatusCache::class, null,
                    { _: Scope, _: ParametersHolder -> StatusCache(0) },
                    1, emptyList()
                )
            )
        )
    }

    /**
     * Builds the second module. Its definitions depend on partitionName, which is why the name is
     * passed through instead of read from the container.
     */
    private fun createOfflinePartition(partitionName: String): Module {
        val contentPartition = Module()
        registerOfflineDefinitions(partitionName, contentPartition)
        return contentPartition
    }

    /**
     * Registers networking, storage, scheduling and the media3 DownloadManager. partitionName is
     * captured by the DownloadStore and DownloadDirectory lambdas.
     */
    private fun registerOfflineDefinitions(
        partitionName: String,
        contentPartition: Module
    ) {
        // Resolving the fetcher also resolves CookieStore, which installs the default cookie
        // handler as a side effect.
        contentPartition.register(
            FactoryWrapper(
                ModuleDefinition(
                    ContentOwner.rootQualifier, ManifestFetcher::class, null,
                    { scope: Scope, _: ParametersHolder ->
                        ManifestFetcherImpl(scope.get(CookieStore::class, null, null) as CookieStore)
                    },
                    2, emptyList()
                )
            )
        )
        // Each run builds a new LicenseCache and a new serializer with SerializerConfig.DEFAULT.
        // No license state is shared through this definition.
        contentPartition.register(
            FactoryWrapper(
                ModuleDefinition(
                    ContentOwner.rootQualifier, DrmLicenseSource::class, null,
                    { _: Scope, _: ParametersHolder ->
                        DrmLicenseSourceImpl(LicenseCache(), LicenseSerializer(SerializerConfig.DEFAULT))
                    },
                    2, emptyList()
                )
            )
        )
        // The store is keyed by the context and partitionName. Two containers built with different
        // partition names get separate stores.
        contentPartition.register(
            SingleInstanceFactory(
                ModuleDefinition(
                    ContentOwner.rootQualifier, DownloadStore::class, null,
                    { scope: Scope, _: ParametersHolder ->
                        NamedStore(scope.get(Context::class, null, null) as Context, partitionName)
                    },
                    1, emptyList()
                )
            )
        )
        // The directory sits under the app's private filesDir. Its subdirectory name comes from
        // ExceptionHelper.orDefault, called with partitionName and the downloadsDirectoryName
        // constant. It also receives the DownloadStore singleton, so the files and their index
        // stay paired.
        contentPartition.register(
            SingleInstanceFactory(
                ModuleDefinition(
                    ContentOwner.rootQualifier, DownloadDirectory::class, null,
                    { scope: Scope, _: ParametersHolder ->
                        DownloadDirectoryImpl(
                            File(
                                (scope.get(Context::class, null, null) as Context).filesDir,
                                ExceptionHelper.orDefault(partitionName, downloadsDirectoryName)
                            ),
                            ClockProvider(),
                            scope.get(DownloadStore::class, null, null) as DownloadStore
                        )
                    },
                    1, emptyList()
                )
            )
        )
        // WorkManagerScheduler uses downloadJobTag as its unique work name. Work enqueued under a
        // previous name is not managed by a scheduler created with a new one.
        contentPartition.register(
            SingleInstanceFactory(
                ModuleDefinition(
                    ContentOwner.rootQualifier, Scheduler::class, null,
                    { scope: Scope, _: ParametersHolder ->
                        WorkManagerScheduler(scope.get(Context::class, null, null) as Context, downloadJobTag)
                    },
                    1, emptyList()
                )
            )
        )
        contentPartition.register(
            FactoryWrapper(
                ModuleDefinition(
                    ContentOwner.rootQualifier, DownloadTaskQueue::class, null,
                    { scope: Scope, _: ParametersHolder ->
                        TaskQueueImpl(scope.get(CookieStore::class, null, null) as CookieStore)
                    },
                    2, emptyList()
                )
            )
        )
        // Each run of this lambda creates a new fixed pool of maxParallelDownloads threads and
        // passes ownership of it to the factory. The feature flag is looked up with true as its
        // second argument, and the cast throws if resolveValue returns something other than a
        // Boolean.
        contentPartition.register(
            FactoryWrapper(
                ModuleDefinition(
                    ContentOwner.rootQualifier, DownloadManagerFactory::class, null,
                    { scope: Scope, _: ParametersHolder ->
                        ExoDownloadManagerFactory(
                            scope.get(Context::class, null, null) as Context,
                            scope.get(DownloadStore::class, null, null) as DownloadStore,
                            scope.get(DownloadDirectory::class, null, null) as DownloadDirectory,
                            scope.get(CookieStore::class, null, null) as CookieStore,
                            Executors.newFixedThreadPool(maxParallelDownloads),
                            scope.get(DownloadManager.Listener::class, null, null) as DownloadManager.Listener,
                            FeatureConfigProvider.resolveValue("player_enable_custom_dash_downloader", true, null) as Boolean
                        )
                    },
                    2, emptyList()
                )
            )
        )
        // As a singleton, this lambda runs once. So the factory lambda above runs once on this
        // path, and only one thread pool is created for the shared DownloadManager.
        contentPartition.register(
            SingleInstanceFactory(
                ModuleDefinition(
                    ContentOwner.rootQualifier, DownloadManager::class, null,
                    { scope: Scope, _: ParametersHolder ->
                        (scope.get(DownloadManagerFactory::class, null, null) as DownloadManagerFactory).create()
                    },
                    1, emptyList()
                )
            )
        )
        // The listener is resolved while ExoDownloadManagerFactory is being built. It ties media3
        // download events to error reporting, to status updates through DownloadHelper and to
        // event publishing.
        contentPartition.register(
            FactoryWrapper(
                ModuleDefinition(
                    ContentOwner.rootQualifier, DownloadManager.Listener::class, null,
                    { scope: Scope, _: ParametersHolder ->
                        DownloadListenerImpl(
                            scope.get(DownloadErrorListener::class, null, null) as DownloadErrorListener,
                            scope.get(DownloadHelper::class, null, null) as DownloadHelper,
                            scope.get(EventPublisher::class, null, null) as EventPublisher
                        )
                    },
                    2, emptyList()
                )
            )
        )
        contentPartition.register(
            FactoryWrapper(
                ModuleDefinition(
                    ContentOwner.rootQualifier, EventPublisher::class, null,
                    { _: Scope, _: ParametersHolder -> EventSink() },
                    2, emptyList()
                )
            )
        )
        // The type argument is erased at runtime, so the cast checks only the raw
        // DownloadErrorReporter class and not its metadata type.
        contentPartition.register(
            FactoryWrapper(
                ModuleDefinition(
                    ContentOwner.rootQualifier, DownloadErrorListener::class, null,
                    { scope: Scope, _: ParametersHolder ->
                        DownloadErrorListenerImpl(
                            scope.get(DownloadErrorReporter::class, null, null) as DownloadErrorReporter<OfflineContentMetaData>
                        )
                    },
                    2, emptyList()
                )
            )
        )
        // DownloadErrorCache is registered through DefinitionSupport.registerFactory rather than
        // contentPartition.register. It still carries the same kind value, 2, that the
        // FactoryWrapper definitions use. OfflineDownloadManager and DownloadErrorReporter both
        // resolve it.
        DefinitionSupport.registerFactory(
            ModuleDefinition(
                ContentOwner.rootQualifier, DownloadErrorCache::class, null,
                { _: Scope, _: ParametersHolder -> DownloadErrorCacheImpl() },
                2, emptyList()
            ),
            contentPartition
        )
    }

    companion object {
        /**
         * Default name of the download subdirectory under filesDir, handed to
         * ExceptionHelper.orDefault together with partitionName.
         */
        private const val downloadsDirectoryName = "ExoDownloadsDirectory"
        /**
         * Thread count for the pool given to each ExoDownloadManagerFactory.
         */
        private const val maxParallelDownloads = 5
        /**
         * Unique WorkManager work name used by the download Scheduler singleton.
         */
        private const val downloadJobTag = "ExoDownloadsJob1"
    }
}
