/*
 * Drives the top bar's app-icon and profile sections. Data is read from the page source's registry
 * and from the injected sources, and each section's result is pushed through
 * viewModelHolder.emitState, which is also where state is exposed. start must run first, because
 * it sets the lateinit coroutineScope that refreshIfNeeded, ensureJobRunning and onResume launch
 * into. Every cast of stateStore to DefaultPageSource throws if the injected source is of another
 * type.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class TopBarViewModel(
    val appsRepository: AppsRepository,
    val stateStore: PageSource,
    val dispatchers: CoroutineScopeProvider,
    val appsSource: RequestRunner,
    val navigator: OnboardingInteractor,
    val analytics: Repository,
    val userSource: FeatureFlagSource,
    val stateHolder: ContentMapper5,
    val viewModelHolder: PreloadController,
    val resourceProvider: ItemsSink,
    val connectivity: ConnectivityMonitor,
    val iconsProvider: IconsProvider,
    val config: TopBarConfig,
    val iconSource: IconSource,
    val logger: AppLogger,
    val styleProvider: StyleProvider,
    val eventBus: FeatureFlags2
) {
    lateinit var coroutineScope: CoroutineScope
    var refreshJob: Job? = null
    val state: Flow<*> = viewModelHolder.state as EventSink
    /**
     * Read once at construction, so later registry changes do not update it.
     */
    val cachedCount: Int = (stateStore as DefaultPageSource).registry.initialCount()

    // Index just before the first item matched by any predicate, never below 0.
    suspend fun findStartIndex(predicates: Array<(Any?) -> Boolean>): Int {
        // Looks only at the current first emission. If the state is not a ResourceHelper, the list
        // is empty, and the result is 0.
        val items: List<Any?> = (state.first() as? ResourceHelper)?.items ?: emptyList()
        val firstMatchingIndex: Int = items.indexOfFirst { item -> predicates.any { predicate -> predicate(item) } }
        // No match makes indexOfFirst return -1, giving max(-2, 0) = 0. A match at index 3 gives
        // 2.
        return maxOf(firstMatchingIndex - 1, 0)
    }

    suspend fun loadAppList(): Any? {
        val currentRingById: AppIconEntry? = findCatalogItem()
        // Without an icon entry, the registry's ready app-list icon is used if present, and
        // otherwise the result is EmptyValue.
        if (currentRingById == null) {
            val appListState = (stateStore as DefaultPageSource).registry.appListState()
            if (appListState is AppListReady) {
                return appListState.icon
            }
            return EmptyValue
        }
        val iconResult = iconSource.loadIcon()
        if (iconResult is EmptyValue) {
            return iconResult
        }
        if (iconResult is RouteHolder) {
            // Repackages the branding payload's url and description as a BrandingImageState
            // wrapped in a RouteHolder, which collectAppIcon expects. Any other result type
            // throws.
            val iconData: BrandingImage = iconResult.payload as BrandingImage
            return RouteHolder(BrandingImageState(iconData.url, iconData.description))
        }
        throw NoWhenBranchMatchedException()
    }

    fun findCatalogItem(): AppIconEntry? {
        return (stateStore as DefaultPageSource).registry.entries().find { it is AppIconEntry } as? AppIconEntry
    }

    fun refreshIfNeeded(subtype: InteractionSubtype) {
        val page = stateStore as DefaultPageSource
        // A refresh runs when there is more than one history entry, or when refreshing is enabled
        // and canRefresh agrees.
        if (page.history.size > 1 || (page.isRefreshEnabled && page.canRefresh())) {
            coroutineScope.launch(dispatchers.default, block = SuspendBlock(this, subtype, null, 21))
        }
    }

    suspend fun hasValidResult(): Boolean {
        val current = state.first()
        // True only when the latest state is a loaded resource whose status is not FailedStatus.
        return current is ResourceHelper && current.status !is FailedStatus
    }

    fun start(scope: CoroutineScope): EventSink {
        coroutineScope = scope
        // A static top bar returns the state without launching any loading tasks.
        if ((stateStore as DefaultPageSource).registry.entries().contains(StaticTopBarEntry)) {
            return viewModelHolder.state as EventSink
        }
        // Five tasks start concurrently on the given scope, which coroutineScope now refers to.
        // Launch order does not fix the order in which they run.
        scope.launch(
            block = TopBarStartTask(
                this,
                null,
                2
            )
        )
        coroutineScope.launch(dispatchers.io, block = TopBarLaunchTask(this, null, 3))
        scope.launch(dispatchers.io, block = TopBarLaunchTask(this, null, 4))
        coroutineScope.launch(dispatchers.default, block = TopBarLaunchTask(this, null, 1))
        coroutineScope.launch(dispatchers.io, block = TopBarLaunchTask(this, null, 2))
        return viewModelHolder.state as EventSink
    }

    fun isLoading(): Boolean {
        val appListState = (stateStore as DefaultPageSource).registry.appListState()
        return appListState is AppListReady && appListState.isLoading
    }

    suspend fun isFeatureEnabled(): Boolean {
        val flagsResult = userSource.fetchFlag()
        if (flagsResult.isFailure) {
            return false
        }
        // A failed fetch, a null value or a value without enabled set all give false.
        return (flagsResult.getOrNull() as FeatureFlagValue?)?.enabled ?: false
    }

    fun ensureJobRunning() {
        val job: Job? = refreshJob
        // Keeps at most one refresh job from this method alive, and starts a new one only when
        // there is none or the previous one has finished.
        if (job != null && job.isActive) return
        refreshJob = coroutineScope.launch(dispatchers.io, block = TopBarLaunchTask(this, null, 0))
    }

    fun onResume() {
        val currentRingById: AppIconEntry? = findCatalogItem()
        // Only an icon entry that is present and disabled skips the resume task. When no entry
        // exists, the task still launches.
        if (currentRingById != null && !currentRingById.isEnabled) return
        coroutineScope.launch(dispatchers.default, block = TopBarStartTask(this, null, 1))
    }

    fun canShowIcon(): Boolean {
        // With an icon entry, the icon is always shown. Without one, it needs a ready app list
        // whose icon is available.
        if (findCatalogItem() == null) {
            val appListState = (stateStore as DefaultPageSource).registry.appListState()
            if (appListState !is AppListReady) return false
            if (!appListState.icon.isAvailable()) return false
        }
        return true
    }

    suspend fun collectAppIcon() {
        if (!canShowIcon()) return
        // The loading flag is read before loading. While it is true, the placeholder is shown even
        // if a url was found.
        val isLoading: Boolean = this.isLoading()
        val appListInfo = loadAppList()
        when (appListInfo) {
            is RouteHolder -> {
                val iconData: BrandingImageState = appListInfo.value as BrandingImageState
                viewModelHolder.emitState(AppIconState(if (!isLoading) CustomAppIcon(NetworkImageState(iconData.url, ImageTransformation(ImageModifierLambda(12))), iconData.description) else DefaultAppIcons.placeholder, isLoading, TopBarFunctionReference(0, this, TopBarViewModel::class.java, "onClickAppIcon", "onClickAppIcon\$_apps_beam_common_compositions_topbar_presentation_viewmodel_main()V", 0, 22)))
            }
            is EmptyValue -> {
                viewModelHolder.emitState(AppIconState(DefaultAppIcons.placeholder, isLoading, TopBarFunctionReference(0, this, TopBarViewModel::class.java, "onClickAppIcon", "onClickAppIcon\$_apps_beam_common_compositions_topbar_presentation_viewmodel_main()V", 0, 23)))
            }
            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
    }

    suspend fun collectProfileUpdates() {
        // Starts at 0 and holds the fetched birthday only if the profile fetch succeeds.
        var userState = BirthdayHolder(0)
        appsSource.fetchProfile().onSuccess { profile ->
            userState.value = profile.birthday
        }
        val binding = stateHolder.binding as StateBinding
        val store = binding.store as ProfileStore
        // The store is loaded before its state is collected. The collect then suspends for as long
        // as the flow keeps emitting.
        ProfileStore.ensureLoaded(store)
        NullRunner(store.state, 24)
            .flowOn((binding.dispatchers as CoroutineScopeProvider).main)
            .collect(CollectorStep(userState, this, 5))
    }

    suspend fun loadProfileState() {
        if (!(stateStore as DefaultPageSource).registry.entries().contains(ProfileEntry)) return
        // A failed fetch passes a null profile to IntegerValue.fromProfile, so a profile state is
        // still emitted.
        val profile: ProfileBirthday? = appsSource.fetchProfile().getOrNull()
        viewModelHolder.emitState(
            ProfileState(
                IntegerValue.fromProfile(profile),
                TopBarFunctionReference(0, this, TopBarViewModel::class.java, "goToProfile", "goToProfile\$_apps_beam_common_compositions_topbar_presentation_viewmodel_main()V", 0, 25)
            )
        )
    }
}
