/*
 * Presenter for a playback page that drives player state and navigation. start stores the
 * coroutine scope and launches several coroutines: one shows loading, one runs page setup, one
 * picks a navigation target from the route and page cache, and one collects play requests. Each
 * Play request goes to playPage, which loads and checks the page, stores playback settings,
 * records history and runs setup again. The setup job is kept in pendingJob; showError and
 * launchPageSetup cancel it and wait for it to end before they go on. start must run before any
 * method that uses the scope.
 */
package unnamed

import beam.player.presentation.models.PlayInPlaceState

import com.veltavo.plus.cms.content.domain.models.LoadPage
import com.veltavo.plus.cms.content.domain.models.Page
import com.veltavo.plus.cms.content.domain.models.PageRoute
import com.veltavo.plus.cms.content.domain.models.RouteUri
import com.veltavo.plus.cms.content.domain.usecases.LoadPageUseCase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

class PlaybackPagePresenter(
    private val appSettings: AppSettings,
    private val multiMapper: MultiMapper,
    private val serviceHelper: ServiceHelper,
    private val errorMapper: ErrorMapper,
    private val eventDelegate: EventDelegate,
    private val deviceInfo: DeviceInfo,
    private val dispatchers: DispatcherProvider2,
    private val featureFlags: FeatureFlags,
    private val pageAnalytics: PageAnalytics,
    private val playbackSettingsStore: PlaybackSettingsStore,
    private val navigator: PageNavigator,
    private val pageState: PageState,
    private val userSession: UserSession,
    private val ratingsProvider: RatingsProvider,
    private val playRequestState: PlayRequestState,
    private val imageLoader: ImageLoader,
    private val logger: ErrorLogger,
    private val localizer: Localizer,
    private val screenTracker: ScreenTracker,
    private val routeProvider: RouteProvider,
    private val takeoverController: TakeoverController,
    private val timelineService: TimelineService,
    private val upNextService: UpNextService,
    private val pageCache: PageCache,
    private val playerStateHolder: PlayerStateHolder,
    private val playbackTracker: PlaybackTracker,
    private val subtitleSettings: SubtitleSettings,
    private val subtitleStyle: SubtitleStyle,
    private val pageHistory: PageHistory,
    private val contentRestrictions: ContentRestrictions,
    private val audioFocusManager: AudioFocusManager,
    private val loadPageUseCase: LoadPageUseCase,
) : PagePresenter<Page>, ScopedEventHandler {
    // Assigned only in start; playPage, showError's caller and launchPageSetup launch into it, so
    // calling them before start throws UninitializedPropertyAccessException.
    private lateinit var coroutineScope: CoroutineScope
    private var sessionId = 0
    private var focusedKey: String? = null
    // At most one setup coroutine is kept here; launchPageSetup cancels and joins the previous one
    // before storing a new one.
    private var pendingJob: Job? = null
    // Read once at construction and returned unchanged from every start; a ClassCastException is
    // thrown here if the holder's state is not a PlayerPageState.
    private val defaultResult = playerStateHolder.state as PlayerPageState

    override fun start(
        view: Page,
        context: String,
        coroutineScope: CoroutineScope,
    ): PresenterState {
        this.coroutineScope = coroutineScope
        sessionId = (pageState as PageStateImpl).args.sessionId()

        // Drops the reference when the scope's job finishes, so a later cancel does not target a
        // job from a scope that has ended.
        coroutineScope.coroutineContext.job.invokeOnCompletion { pendingJob = null }

        // The player state holder is handed to the event delegate as the scope listener.
        bindScope(coroutineScope, playerStateHolder)

        // Loading, setup and navigation run as separate coroutines, so a suspension in one does
        // not hold back the others.
        this.coroutineScope.launch(dispatchers.main) {
            awaitReady()
        }

        this.coroutineScope.launch(dispatchers.main) {
            launchPageSetup(view)
        }

        this.coroutineScope.launch(dispatchers.main) {
            loadPageIfNeeded()
        }

        // Resolved before the launch; args that are not ContentPlaybackState, or have a null
        // route, give "".
        val focusedKey = ((pageState as PageStateImpl).args as? ContentPlaybackState)?.route ?: ""
        this.coroutineScope.launch(dispatchers.default) {
            this@PlaybackPagePresenter.focusedKey = focusedKey
        }

        // Only Play requests act; awaitReady sets the value back to IdlePlayRequest, which this
        // collector ignores.
        this.coroutineScope.launch(dispatchers.main) {
            playRequestState.state.collect { request ->
                if (request is PlayInPlaceState.Play) playPage(request)
            }
        }

        return defaultResult
    }

    suspend fun awaitReady() {
        playerStateHolder.emit(PlayerLoadingState)
        playRequestState.state.value = IdlePlayRequest
    }

    // Any args other than ContentPlaybackState or NoOpAction leave navigation untouched.
    suspend fun loadPageIfNeeded() {
        val data = (pageState as PageStateImpl).args
        if (data !is ContentPlaybackState && data !is NoOpAction) return

        // Prefer the current route; fall back to the route of the opened content
        val key = (routeProvider as RouteProviderImpl).currentRoute().ifEmpty {
            ((pageState as PageStateImpl).args as? ContentPlaybackState)?.route ?: ""
        }
        val cache = pageCache
        // The cache counts only for a non-empty key equal to the cached route, e.g. key "a" with
        // cached route "b" gives null.
        val cachedPage = cache.page.get().takeIf {
            key.isNotEmpty() && key == cache.route.get()
        }
        val sessionState = serviceHelper.fetch().state()
        // Without a cached page: a known key loads that route; with no key, a signed-out session
        // goes to the root page and any other session gets NoPageAction.
        if (cachedPage == null) {
            if (key.isNotEmpty()) {
                (navigator as PageNavigatorImpl).navigate(
                    LoadRouteAction(
                        PageRoute.Uri(RouteUri.Cms(key, LoadPage.Default)),
                        setOf(PageKeyTag((pageState as PageStateImpl).args.key, true)),
                    ),
                )
                return
            }
            if (sessionState is SignedOutSession) {
                (navigator as PageNavigatorImpl).navigate(
                    NavigateAction(
                        PageSpec(tags = setOf(RootTag)),
                    ),
                )
            } else {
                (navigator as PageNavigatorImpl).navigate(NoPageAction)
            }
            return
        }

        (navigator as PageNavigatorImpl).navigate(
            NavigateAction(
                OpenPageSpec(
                    PageRoute.Uri(RouteUri.Cms(key, LoadPage.Default)),
                    tags = setOf(PageKeyTag((pageState as PageStateImpl).args.key, true)),
                    preloadedPage = Result.success(cachedPage),
                ),
            ),
        )
    }

    // Joining first ensures no setup coroutine is still running when the error state is emitted;
    // the buttons and back action call back into this presenter.
    suspend fun showError(error: Throwable) {
        pendingJob?.cancelAndJoin()
        pendingJob = null
        playerStateHolder.emit(
            PlayerErrorState(
                error,
                ::onPrimaryActionButtonFocusChange,
                ::onSecondaryActionButtonFocusChange,
                ::onGoBack,
            ),
        )
    }

    override fun onEvent(event: AdEvent) {
        eventDelegate.onEvent(event)
    }

    // Loads the requested route, then stores playback settings and page history before setting up
    // the loaded page.
    suspend fun playPage(play: PlayInPlaceState.Play) {
        val loadResult = loadPageUseCase.invoke(
            PageRoute.Uri(RouteUri.Cms(play.pageRoute, LoadPage.Default)),
        ).mapCatching { page ->
            check(page.componentId == "player-page") { "Expected player-page but got " + page.componentId }
            page
        }

        val error = loadResult.exceptionOrNull()
        if (error != null) {
            (logger as ErrorLoggerImpl).error("Unable to load playback page", error)
            // The error is shown in a new coroutine, so playPage returns without waiting for it.
            coroutineScope.launch(dispatchers.main) {
                showError(error)
            }
            return
        }

        // Cannot throw here, because a failed result has already returned above.
        val page = loadResult.getOrThrow()
        val settings = PlaybackSettings(
            play.isContinuousPlayback,
            NullableBox(play.seekMs),
            NullableBox(play.seekToLiveEdge),
        )
        val state = pageState as PageStateImpl
        // Settings are stored under the session id of the current page args.
        state.playbackSettingsStore.settings.put(state.args.sessionId(), settings)

        (pageState as PageStateImpl).setPageId(page.id)

        // Order: record history, reset to loading and idle request, then setup, which sets the
        // page id again inside its own job.
        pageHistory.record(play.pageRoute, page.id)
        awaitReady()
        launchPageSetup(page)
    }

    override fun onAction(event: AdEvent) {
        eventDelegate.onAction(event)
    }

    suspend fun launchPageSetup(page: Page) {
        // Waiting for the old job to end keeps two setup jobs from running together.
        pendingJob?.cancelAndJoin()
        pendingJob = coroutineScope.launch(dispatchers.main) {
            (pageState as PageStateImpl).setPageId(page.id)
        }
    }

    override fun bindScope(scope: CoroutineScope, listener: ScopeListener) {
        eventDelegate.bindScope(scope, listener)
    }

    private companion object {
        private val BASE_FEATURES = listOf(
            "16-9",
            "timeline-markers",
        )

        /**
         * Holds the two base entries followed by "multilevel" and "tabbed-content", four in all,
         * in that order.
         */
        private val EXTENDED_FEATURES = BASE_FEATURES + "multilevel" + "tabbed-content"
        private val PLAYER_COMPONENTS = listOf(
            "player",
            "takeover",
        )
    }
}
