/*
 * Wraps many unrelated suspend operations in one callable type. Each constructor captures its
 * arguments into a lambda stored in `body`, and `invoke` passes its single argument on to that
 * lambda. Constructors with the same parameter shape take a trailing byte variant that picks,
 * through `when`, which private method runs and how the invoke argument is cast: as a sink, a
 * scope, an initial value, a response, or not used at all. The private methods are independent of
 * each other. They read view models, emit UI states, collect flows or launch coroutines in a given
 * scope, and most return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.SharedPreferences
import androidx.compose.animation.core.MutationInterruptedException
import com.veltavo.player.common.models.PlayheadData
import com.veltavo.player.common.models.timeline.LeafRange
import com.veltavo.plus.cms.content.domain.models.ContentDiscoveryTab
import com.veltavo.plus.cms.content.domain.models.Page
import com.veltavo.plus.cms.content.domain.models.PageRelationship
import com.veltavo.plus.cms.content.domain.models.PageSection
import com.veltavo.plus.cms.content.domain.models.PaginationInfo
import com.veltavo.plus.cms.content.domain.models.Video
import kotlinx.coroutines.flow.internal.AbortFlowException
import java.util.concurrent.CancellationException
import kotlin.collections.CollectionsKt
import kotlin.collections.a
import kotlin.coroutines.coroutineContext

/**
 * Groups several suspend blocks used across screens; each constructor selects the block to run.
 */
class VideoAction : suspend (Any?) -> Any? {
    /**
     * Set once by whichever constructor runs, so the meaning of the invoke argument depends on
     * that constructor and variant. The casts inside the lambdas run only at call time, so a
     * mismatched argument fails with ClassCastException on invoke, not on construction.
     */
    private val body: suspend (Any?) -> Any?

    constructor(reporter: VideoEventReporter, video: Video, deviceId: String, section: PageSection, analyticsMeta: Maybe) {
        // The invoke argument is ignored here; every input comes from the constructor.
        body = { reportVideo(reporter, video, deviceId, section, analyticsMeta) }
    }

    constructor(model: PageScreenModel, scope: TaskScope, page: Page) {
        body = { showPage(model, scope, page) }
    }

    constructor(mutex: MutationMutex, block: suspend () -> Any?) {
        // The argument must be a TaskScope, because mutate reads the task handle from its
        // coroutine context.
        body = { scope -> mutate(mutex, block, scope as TaskScope) }
    }

    constructor(channel: ValueChannel, sink: FlowSink, transform: PairTransform, otherValue: Any?, owner: CollectorOwner) {
        body = { emitCombined(channel, sink, transform, otherValue, owner) }
    }

    /**
     * Variant 9 treats the invoke argument as the FlowSink for loadFeed. Any other byte value
     * falls through to filterGroup and ignores the argument.
     */
    constructor(variant: Byte, target: Any?) {
        body = when (variant.toInt()) {
            9 -> { sink -> loadFeed(target as FeedLoader, sink as FlowSink) }
            else -> { _ -> filterGroup(target as GroupFilter) }
        }
    }

    /**
     * Variant 2 passes the argument as the starting value through runMigrations, and 14 expects a
     * TaskScope. 18 selects observeAccess, and any other value selects observeAccessUpdates; both
     * cast the argument to Maybe, so an argument of another type fails on invoke.
     */
    constructor(first: Any?, second: Any?, variant: Byte) {
        body = when (variant.toInt()) {
            2 -> { initial -> runMigrations(first as List<*>, second as ArrayList<Any?>, initial) }
            14 -> { scope -> startPlaybackTracking(first as PlaybackController, second as DeferredValue, scope as TaskScope) }
            18 -> { info -> observeAccess(first as AccountSession, second as String, info as Maybe) }
            else -> { info -> observeAccessUpdates(first as AccountSession, second as String, info as Maybe) }
        }
    }

    /**
     * Variant 12 needs a FlowSink argument. Any other byte value starts playback and casts first,
     * second and third to the handler and two strings.
     */
    constructor(first: Any?, second: Any?, third: Any?, variant: Byte) {
        body = when (variant.toInt()) {
            12 -> { sink -> emitProgress(first as PendingTask, second as StateCell, third as StateCell, sink as FlowSink) }
            else -> { _ -> startPlayback(first as PlaybackStartHandler, second as String, third as String) }
        }
    }

    /**
     * Variant 7 ignores the argument, 11 needs a NetworkResponse and 13 needs a TaskScope. Any
     * other value treats the argument as the String input to updateScreenState.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, variant: Byte) {
        body = when (variant.toInt()) {
            7 -> { _ -> switchAndFinish(first as ProfileSwitchModel, second as String, third as String, fourth as String) }
            11 -> { response ->
                fetchFromNetwork(first as SharedRef, second as NetworkFetcher, third as SharedRef, response as NetworkResponse)
            }
            13 -> { scope ->
                loadTab(first as DiscoveryTabModel, second as ContentDiscoveryTab, third as ContentDiscoveryTab, fourth as PageSection, scope as TaskScope)
            }
            else -> { input -> updateScreenState(first as ScreenStateBuilder, second as String, third as String, fourth as ScreenArgs, input as String) }
        }
    }

    /**
     * Variant 4 starts the endless rotation loop, and any other value loads consent state. Both
     * ignore the invoke argument.
     */
    constructor(first: Any?, second: Any?, flag: Boolean, variant: Byte) {
        body = when (variant.toInt()) {
            4 -> { _ -> rotateItems(first as List<*>, second as RotationHandler) }
            else -> { _ -> loadConsentState(first as ConsentViewModel, second as ConsentRequest) }
        }
    }

    constructor(contentUrl: String?, playerState: PlayerStateHolder, items: ItemCollection, forcedContentUrls: Map<*, *>, bitmap: PendingRelease) {
        body = { awaitContentAndRelease(contentUrl, playerState, items, forcedContentUrls, bitmap) }
    }

    /**
     * Variant 17 requires model to be a SimplePageViewModel and fourth a TaskScope. Any other
     * value requires a MyListViewModel and a String fourth. The model cast happens only on invoke.
     */
    constructor(model: BaseViewModel, first: Any?, second: Any?, third: String, fourth: Any?, fifth: String, variant: Byte) {
        body = when (variant.toInt()) {
            17 -> { _ -> loadSimplePage(model as SimplePageViewModel, first as Page, second as Page, third, fourth as TaskScope, fifth) }
            else -> { _ -> showMyListDialog(model as MyListViewModel, first as String, second as MyListItem, third, fourth as String, fifth) }
        }
    }

    override suspend fun invoke(argument: Any?): Any? = body(argument)

    /**
     * Receives one element from the channel and emits transform(otherValue, element). A closed
     * result is rethrown as its stored exception. If the channel closed without one, an
     * AbortFlowException tied to owner is thrown instead, which ends the surrounding collection.
     */
    private suspend fun emitCombined(channel: ValueChannel, sink: FlowSink, transform: PairTransform, otherValue: Any?, owner: CollectorOwner): Any? {
        val received = channel.receiveResult().holder
        if (received is ClosedResult) {
            throw ReceiveResult.exceptionOf(received) ?: AbortFlowException(owner)
        }
        // The channel stores null as a sentinel symbol, so the sentinel is turned back into a real
        // null before it reaches transform.
        sink.emit(transform.invoke(otherValue, if (received === ChannelSymbols.NULL_VALUE) null else received))
        return Unit
    }

    /**
     * Returns early when the collection is empty or the URL is null. Otherwise it suspends until a
     * non-null value comes through the filter, waits one frame, and then releases bitmap only when
     * the player status equals 2.
     */
    private suspend fun awaitContentAndRelease(
        contentUrl: String?,
        playerState: PlayerStateHolder,
        items: ItemCollection,
        forcedContentUrls: Map<*, *>,
        bitmap: PendingRelease,
    ): Any? {
        if ((items as ItemCollectionImpl).count() == 0) {
            return Unit
        }
        if (contentUrl == null) {
            return Unit
        }
        // first() suspends until the snapshot-observed value built from forcedContentUrls and
        // contentUrl passes the non-null filter. The value itself is thrown away; only the wait
        // matters.
        FlowTerminals.first(NonNullFilter(SnapshotFlows.observe(MapLookupTask(forcedContentUrls, contentUrl, 9)), 10))
        // Waits for the frame clock of the current coroutine context to tick before the player
        // state is read.
        FrameClocks.clockOf(coroutineContext).awaitFrame(FrameCallback(15))
        if (((playerState as PlayerStateHolderImpl).state.value as PlayerState).status == 2) {
            // Any exception from the release is caught by runCatching, so it never reaches the
            // caller.
            runCatching { PendingRelease.release(bitmap) }
        }
        return Unit
    }

    /**
     * Folds the migrations left to right. Each migration whose shouldMigrate accepts the current
     * value transforms it, and its output becomes the input for the next check. For example, with
     * migrations A and B where only B applies, the result is B.migrate(view, initial). An empty
     * list returns initial unchanged.
     */
    private suspend fun runMigrations(migrations: List<*>, cleanups: ArrayList<Any?>, initial: Any?): Any? {
        var current = initial
        for (item in migrations) {
            val migration = item as PreferencesMigration
            if (migration.shouldMigrate(current)) {
                // A cleanup is added only for migrations that apply, and before migrate runs. The
                // cleanups therefore follow application order, and a migration that throws still
                // has its cleanup queued.
                cleanups.add(MigrationCleanup(1, null, migration))
                // The preferences value is read anew for each applied migration and wrapped with
                // that migration's keys.
                current = migration.migrate.invoke(
                    PreferencesView(migration.preferences.value as SharedPreferences, migration.keys),
                    current,
                )
            }
        }
        return current
    }

    /**
     * send suspends until the sink accepts the event, so updateSection runs only after delivery,
     * using the session carried by the event just built.
     */
    private suspend fun reportVideo(reporter: VideoEventReporter, video: Video, deviceId: String, section: PageSection, analyticsMeta: Maybe): Any? {
        val event = reporter.buildEvent(video, deviceId, section, analyticsMeta)
        reporter.eventSink.send(event)
        reporter.updateSection(section, event.session)
        return Unit
    }

    /**
     * Never returns normally. It loops until the coroutine is cancelled, and the delay is the
     * suspension point where cancellation takes effect.
     */
    private suspend fun rotateItems(items: List<*>, handler: RotationHandler): Nothing {
        var lastShown: Any? = null
        while (true) {
            // Each round builds a new mutable list from a.d over items, so the reordering below
            // never changes items.
            val rotation = ArrayList(a.d(items as Iterable<*>))
            // Avoid showing the same item twice in a row across rounds.
            if (rotation.size > 1 && CollectionsKt.P(rotation) == lastShown) {
                // Moving the head to the tail keeps every element; for example, [X, Y, Z] becomes
                // [Y, Z, X].
                rotation.add(rotation.removeAt(0))
            }
            for (item in rotation) {
                val rotationItem = item as RotationItem
                handler.invoke(rotationItem)
                // lastShown ends each round as the final item handed out, which the next round's
                // check compares against.
                lastShown = rotationItem
                // The pause follows every item, including the last of a round, so the gap between
                // items is always two seconds, even across rounds.
                SharedHelpers.delay(2000L)
            }
        }
    }

    /**
     * Loads consents for the configured purposes, reads vendors from the vendor store and emits
     * one ConsentScreenState that joins them with a callback bound to the model.
     */
    private suspend fun loadConsentState(model: ConsentViewModel, request: ConsentRequest): Any? {
        val config = request.config
        val consents = model.loadConsents(config.purposes) as List<*>
        val state = model.uiState
        val purposes = config.purposes
        // Binds model so the screen can call onConsentUpdated with a boolean, two strings and a
        // list, as the JVM signature describes.
        val onConsentUpdated = QuaternaryMethodRef(
            4, model, ConsentViewModel::class.java, "onConsentUpdated",
            "onConsentUpdated(ZLjava/lang/String;Ljava/lang/String;Ljava/util/List;)V", 0, 18,
        )
        // The cast requires the provider to be a VendorSourceImpl; otherwise a ClassCastException
        // is thrown before any state is emitted.
        val vendors = (model.vendorHolder.provider as VendorSourceImpl).store.loadVendors() as Map<*, *>
        state.emit(ConsentScreenState(purposes, onConsentUpdated, consents, vendors))
        return Unit
    }

    /**
     * Starts preloading sections, emits page content state, sets the chrome mode from the
     * resulting UI state, and for pages with sections collects the built sections. The method
     * suspends until that flow ends.
     */
    private suspend fun showPage(model: PageScreenModel, scope: TaskScope, page: Page): Any? {
        val state = model.uiState
        val preloader = model.preloader
        val sections = model.loadSections(page)
        // launch does not suspend, so preloading on the default dispatcher runs at the same time
        // as the rest of this method.
        Coroutines.launch(scope, (preloader.dispatchers as DispatcherProvider).getDefault(), PreloadTask(state, sections, preloader, null, 18), 2)
        state.emit(
            PageContentState(
                page, (model.config as ConfigProvider).currentId(), model.footerSettings,
                TwoArgMethodRef(
                    2, model, PageScreenModel::class.java, "onFooterLinkClicked",
                    "onFooterLinkClicked(Ljava/lang/String;Ljava/lang/String;)V", 0, 25,
                ),
            ),
        )
        val chrome = model.chrome
        // The mode decision uses whatever value the observable holds after the emit above.
        val value = (state.state as ObservableValue).value as PageUiState
        // Error gives SecondaryMode(false). Content keeps the current mode type with a true flag,
        // so TertiaryMode(false) becomes TertiaryMode(true). Any other state leaves the mode as it
        // is.
        if (value !is LoadingState && value !is EmptyState) {
            if (value is ErrorState) {
                chrome.mode = SecondaryMode(false)
            } else if (value is ContentState) {
                chrome.mode = when (chrome.mode) {
                    is PrimaryMode -> PrimaryMode(true)
                    is SecondaryMode -> SecondaryMode(true)
                    is TertiaryMode -> TertiaryMode(true)
                }
            }
        } else {
            // Loading and empty states both reset to PrimaryMode(false), whatever the mode was
            // before.
            chrome.mode = PrimaryMode(false)
        }
        // A page without sections skips building and collection entirely.
        if (!(page.sections as Collection<*>).isEmpty()) {
            // Wide and tall background image relationships are removed before the sections are
            // built. All other relationships are kept in their order.
            val relationships = page.relationships.filter {
                it !is PageRelationship.WideBackgroundImage && it !is PageRelationship.TallBackgroundImage
            }
            val strippedPage = page.copy(relationships = relationships)
            (model.sectionsBuilder.build(strippedPage, model.contextProvider.context(), scope) as ObservableValue)
                .collect(SectionCollector(model, 5))
        }
        return Unit
    }

    /**
     * Success shows a loading indicator, refreshes the session and navigates to the start
     * destination; failure shows a toast. If refresh throws, the loading indicator is still hidden
     * by the finally, but the exception propagates, so navigation and finish are skipped.
     */
    private suspend fun switchAndFinish(model: ProfileSwitchModel, profileId: String, first: String, second: String): Any? {
        model.progress.report(ProgressStarted)
        val outcome = model.profiles.switchTo(profileId).value
        if (outcome !is OutcomeFailure) {
            model.loadingEvents.send(LoadingShown)
            try {
                model.session.refresh(false)
            } finally {
                model.loadingEvents.send(LoadingHidden)
            }
            model.navigator.navigate(Routes.to(StartDestination))
        }
        // exceptionOf is non-null only for a failed outcome, so this branch and the success branch
        // never both run.
        if (Outcome.exceptionOf(outcome) != null) {
            model.toasts.show(ToastRequest(SwitchErrorText.DEFAULT))
        }
        model.finish(first, second, false)
        return Unit
    }

    /**
     * Claims the mutex's current-mutation slot for the caller's task with compare-and-set, cancels
     * any mutation it replaces, then runs block while holding the lock, and always clears its
     * claim and unlocks afterwards.
     */
    private suspend fun mutate(mutex: MutationMutex, block: suspend () -> Any?, scope: TaskScope): Any? {
        val priority = MutationPriority.Default
        // The scope's context must contain a TaskHandle, because the new mutation is tied to that
        // job.
        val mutation = Mutation(scope.coroutineContext.get(TaskHandleKey.KEY) as TaskHandle)
        val current = mutex.currentMutation
        claim@ while (true) {
            val previous = current.get() as Mutation?
            if (previous != null && priority < priority) {
                throw CancellationException("Current mutation had a higher priority")
            }
            do {
                // The inner loop retries while the slot still holds the value just read. If
                // another mutation swapped in, the outer loop reads the slot again.
                if (current.compareAndSet(previous, mutation)) {
                    if (previous != null) {
                        // Cancelling the replaced job makes its holder leave its block, so its
                        // finally unlocks and this caller's lock() can go ahead.
                        previous.job.cancel(MutationInterruptedException("Mutation interrupted"))
                    }
                    break@claim
                }
            } while (current.get() === previous)
        }
        val lock = mutex.mutex
        // The lock is taken only after the slot is claimed, so the newest caller waits for the
        // interrupted one to unlock.
        lock.lock()
        try {
            try {
                return block()
            } finally {
                // Clears the slot only while it still holds this mutation, so a newer mutation
                // that already replaced it stays in place.
                while (!current.compareAndSet(mutation, null) && current.get() === mutation) {
                }
            }
        } finally {
            lock.unlock(null)
        }
    }

    /**
     * Loads config, then the section. When skipPaging is set, it emits one FeedState with the
     * section items and Absent paging. Otherwise it forwards a paged flow into sink. Failures are
     * emitted as failed Outcomes instead of thrown, and a config failure skips section loading.
     */
    private suspend fun loadFeed(loader: FeedLoader, sink: FlowSink): Any? {
        val version = "22.0.1.2"
        val configOutcome = (loader.configSource as ConfigSourceImpl).load().value
        if (configOutcome !is OutcomeFailure) {
            val config = configOutcome as FeedConfig
            val sectionOutcome = loader.loadSection().value
            if (sectionOutcome !is OutcomeFailure) {
                val section = sectionOutcome as PageSection
                if (config.skipPaging) {
                    sink.emit(Outcome(FeedState(version, section.items, Absent)))
                } else {
                    // collect suspends until the paged flow ends. The forwarder gets the section
                    // and the version so it can build each emitted state.
                    BlockFlow(FeedPagesTask(loader, null)).collect(ValueForwarder(sink, section, version, 22))
                }
            }
            // Reached on both branches, but exceptionOf is null on success, so only a section
            // failure is emitted here.
            val sectionError = Outcome.exceptionOf(sectionOutcome)
            if (sectionError != null) {
                sink.emit(Outcome(OutcomeFailure(sectionError)))
            }
        }
        val configError = Outcome.exceptionOf(configOutcome)
        if (configError != null) {
            sink.emit(Outcome(OutcomeFailure(configError)))
        }
        return Unit
    }

    /**
     * Loads the group and keeps only the entries whose check returns true. Each check runs in turn
     * on the background dispatcher. Any exception during checking turns the whole result into a
     * failure rather than a partly filtered group.
     */
    private suspend fun filterGroup(filter: GroupFilter): Any? {
        var result = (filter.source as GroupSource).load().value
        if (result !is OutcomeFailure) {
            result = try {
                val group = result as ItemGroup
                val kept = ArrayList<Any?>()
                for (item in group.items as Iterable<*>) {
                    val available = Coroutines.withContext(
                        (filter.dispatchers as DispatcherProvider).background(),
                        ItemCheckTask(item as GroupEntry, filter, null, 24),
                    ) as Boolean
                    if (available) {
                        kept.add(item)
                    }
                }
                // Rebuilds the group with its original key, title and kind; only the item list is
                // replaced.
                ItemGroup(group.key, group.title, group.kind, CollectionsKt.v0(kept))
            } catch (e: Throwable) {
                OutcomeFailure(e)
            }
        }
        // A load failure is wrapped as it stands, without running any checks.
        return Outcome(result)
    }

    /**
     * Tries the cache first. If writeToCache yields a snapshot, both shared refs are updated and
     * the result is built from the snapshot, with the MIME type taken from the cached response
     * headers. Otherwise the body is read into memory. The refs belong to the caller, so their new
     * values are visible after return.
     */
    private suspend fun fetchFromNetwork(snapshotRef: SharedRef, fetcher: NetworkFetcher, cachedResponseRef: SharedRef, response: NetworkResponse): Any? {
        val url = fetcher.url
        snapshotRef.value = fetcher.writeToCache(snapshotRef.value as CacheSnapshot?, cachedResponseRef.value as NetworkResponse?, response)
        if (snapshotRef.value != null) {
            cachedResponseRef.value = fetcher.toNetworkResponse(snapshotRef.value as CacheSnapshot)
            val source = fetcher.toImageSource(snapshotRef.value as CacheSnapshot)
            val contentType = (cachedResponseRef.value as NetworkResponse?)?.headers?.contentType()
            return FetchResult(source, NetworkFetcher.resolveMimeType(url, contentType), DataOrigin.NETWORK)
        }
        // A response with no body throws IllegalStateException with the message "body == null".
        val responseBody = response.body ?: error("body == null")
        val buffer = BodyReader.read(responseBody)
        // An empty body yields null instead of a result.
        if (buffer.size > 0L) {
            return FetchResult(
                Streams.imageSource(buffer, fetcher.fileSystem()),
                NetworkFetcher.resolveMimeType(url, response.headers.contentType()),
                DataOrigin.NETWORK,
            )
        }
        return null
    }

    /**
     * Waits for the pending task to finish, then emits two events that share the same range and
     * playhead: PERIODIC first, then STREAM_COMPLETE.
     */
    private suspend fun emitProgress(pending: PendingTask, rangeCell: StateCell, playheadCell: StateCell, sink: FlowSink): Any? {
        pending.join()
        // With no range, nothing is emitted; a missing playhead is passed on as null.
        val range = rangeCell.state.value as LeafRange? ?: return Unit
        val playhead = playheadCell.state.value as PlayheadData?
        sink.emit(ProgressEvent(ProgressEventType.PERIODIC, range, playhead))
        sink.emit(ProgressEvent(ProgressEventType.STREAM_COMPLETE, range, playhead))
        return Unit
    }

    private suspend fun loadTab(
        model: DiscoveryTabModel,
        tab: ContentDiscoveryTab,
        referenceTab: ContentDiscoveryTab,
        section: PageSection,
        scope: TaskScope,
    ): Any? {
        // Each call takes a new request id. It goes into the loading state emitted before
        // collection starts.
        val requestId = model.requestIds.next()
        model.uiState.emit(TabLoadingState(RequestKey(requestId), tab.id, referenceTab.emptyMessage))
        // Suspends until the section flow ends; the collector receives both tabs to build the
        // states that follow.
        model.sectionLoader.load(section, requestId, scope).collect(TabSectionCollector(model, tab, referenceTab, 0))
        return Unit
    }

    /**
     * Starts two setup tasks, and if readiness is not a ReadySignal, returns without launching the
     * watchers. The async tasks already started keep running in scope.
     */
    private suspend fun startPlaybackTracking(controller: PlaybackController, readiness: DeferredValue, scope: TaskScope): Any? {
        val setup = Coroutines.async(scope, null, PlaybackSetupTask(controller, scope, null, 1), 3)
        val progress = Observables.asFlow((controller.player as PlayerApi).getPlaybackProgressObservable())
        val pendingConfig = Coroutines.async(scope, null, PlaybackSetupTask(controller, scope, null, 0), 3)
        // Readiness is awaited before the config task, so a failed readiness never waits on the
        // config.
        if ((readiness.await() as ReadyState) !is ReadySignal) {
            return Unit
        }
        val config = pendingConfig.await() as PlaybackSetup
        // The three launches do not suspend, so the method returns right after starting them.
        Coroutines.launch(scope, null, ProgressWatchTask(controller, setup, config, null, 0), 3)
        Coroutines.launch(scope, null, ProgressWatchTask(controller, setup, config, null, 1), 3)
        Coroutines.launch(scope, null, LaunchTask(controller, progress, config, null, 1), 3)
        return Unit
    }

    /**
     * Starts loading, launches playback and checks entitlements. Each path calls endLoading once:
     * success ends loading and returns, failure ends loading, shows a toast and reports the error.
     */
    private suspend fun startPlayback(handler: PlaybackStartHandler, first: String, second: String): Any? {
        val controller = handler.controller
        controller.beginLoading()
        PlaybackLauncher.launchDefault(handler.launchContext, null, first, 0, 0, null, null, null, second, StartMode.DEFAULT, null, null, 7995389)
        val outcome = handler.entitlements.check(CheckType.DEFAULT).value
        if (outcome !is OutcomeFailure) {
            controller.endLoading()
        }
        val error = Outcome.exceptionOf(outcome) ?: return Unit
        controller.endLoading()
        handler.toasts.show(ToastRequest(GenericErrorText.DEFAULT))
        ErrorReporter.report(handler.errorReporter, error, "beamtoasterrorgenericmessage")
        return Unit
    }

    /**
     * Builds the state from the input, the two captured strings and the args id, and emits it to
     * the store.
     */
    private suspend fun updateScreenState(builder: ScreenStateBuilder, first: String, second: String, args: ScreenArgs, input: String): Any? {
        val store = builder.uiState
        val state = builder.buildState(input, first, second, args.id)
        store.emit(state)
        return Unit
    }

    /**
     * Tracks the page view, records history, publishes one SimplePageState with callbacks bound to
     * the model and paginator, then starts section observation. When pagination info is present,
     * it seeds the paginator and collects its trigger, suspending as long as that flow runs.
     */
    private suspend fun loadSimplePage(
        model: SimplePageViewModel,
        page: Page,
        contentPage: Page,
        pageId: String,
        scope: TaskScope,
        query: String,
    ): Any? {
        model.analytics.trackPageView(page.analyticsMeta)
        model.pageHistory.record(page)
        val screenState = model.screenState
        val configId = (model.config as ConfigProvider).currentId()
        val componentId = page.componentId
        val templateId = page.templateId
        val compactLayout = model.compactLayout
        val title = page.title
        val description = page.description
        // A logo URL is looked up only for this component and template pair, using the first
        // LogoImage relationship. A page with no LogoImage gets the same value as any other page.
        val logoUrl = if (componentId == "paywall-unauth-page" && templateId == "primary") {
            page.relationships.filterIsInstance<PageRelationship.LogoImage>().map { it.image.url }.firstOrNull() ?: ""
        } else {
            ""
        }
        val sourcePath = model.sourcePath
        val paginate = UnaryMethodRef(
            1, model.paginator, Paginator::class.java, "paginate",
            "paginate(Lkotlinx/coroutines/CoroutineScope;)V", 0, 6,
        )
        val shouldPaginate = BinaryMethodRef(
            2, model.paginator, Paginator::class.java, "shouldPaginate",
            "shouldPaginate(Ljava/lang/Integer;I)Z", 0, 13,
        )
        val relationships = SharedHelpers.toImmutable(contentPage.relationships as Iterable<*>)
        // Only the first section of the content page is used, and it is null when there are none.
        val section = contentPage.sections.firstOrNull()
        val onScrolling = UnaryMethodRef(
            1, model, SimplePageViewModel::class.java, "onScrolling",
            "onScrolling\$_apps_beam_template_engine_legos_pages_simple_page_presentation_viewmodel_main(Z)V", 0, 7,
        )
        val onFastVerticalMove = UnaryMethodRef(
            1, model, SimplePageViewModel::class.java, "onFastVerticalMove",
            "onFastVerticalMove\$_apps_beam_template_engine_legos_pages_simple_page_presentation_viewmodel_main(Z)V", 0, 8,
        )
        val onSignUpResetStartup = NullaryMethodRef(
            0, model, SimplePageViewModel::class.java, "onSignUpResetStartup", "onSignUpResetStartup()V", 0, 5,
        )
        val onSignUpUserCancelled = NullaryMethodRef(
            0, model, SimplePageViewModel::class.java, "onSignUpUserCancelled", "onSignUpUserCancelled()V", 0, 6,
        )
        screenState.update(
            SimplePageState(
                pageId, configId, templateId, componentId, compactLayout, title, description, logoUrl, sourcePath,
                paginate, shouldPaginate, relationships, section, onScrolling, onFastVerticalMove,
                onSignUpUserCancelled, onSignUpResetStartup,
            ),
        )
        // The refresh coroutine starts only when the policy is enabled, and launching it does not
        // suspend.
        if (model.refreshPolicy.enabled) {
            Coroutines.launch(scope, model.contextProvider.context(), RefreshTask(model, null, 1), 2)
        }
        model.observeSections(contentPage, scope)
        val paginator = model.paginator
        val onPageLoaded = LaunchTask(model, scope, null, 28)
        when (val paginationInfo = contentPage.paginationInfo) {
            is Absent -> {}
            is Present -> {
                val info = paginationInfo.value as PaginationInfo
                val nextPage = info.currentPageIndex + 1
                // For example, currentPageIndex 0 and pageSize 20 give nextPage 1 and a threshold
                // of toNearestInt(10.0), which is 10.
                val state = PaginationState(info.pageSize, info.availablePages, Rounding.toNearestInt(info.pageSize * 0.5), nextPage)
                val pageQuery = PageQuery(sourcePath)
                // The paginator is seeded before its trigger is collected, so the first trigger
                // already sees this state.
                paginator.pageState = state
                paginator.nextPage = nextPage
                paginator.requestHolder.current = pageQuery
                paginator.trigger.collect(ValueForwarder(paginator, query, onPageLoaded, 26))
            }
        }
        return Unit
    }

    /**
     * Absent access returns without sending any event. Present access sends AccessChanged, and
     * only granted access fetches content on the background dispatcher, with failures handled by
     * the error handler.
     */
    private suspend fun observeAccessUpdates(session: AccountSession, profileId: String, accessInfo: Maybe): Any? {
        val access = when (accessInfo) {
            is Absent -> return Unit
            is Present -> accessInfo.value as AccessInfo
        }
        (session.events as AccessEvents).send(AccessChanged(access.granted))
        if (access.granted) {
            val contentService = (session.services as ServiceBundle).content as ContentService
            val fetch = ContentFetchTask(contentService.api as ContentApi, access, profileId, null)
            // Collection suspends until the fetch flow ends.
            Streams.distinct(
                FlowOps.catchErrors(
                    Coroutines.flowOn(BlockFlow(fetch), (contentService.dispatchers as DispatcherProvider).background()),
                    ErrorHandlerTask(null, session, access, 13),
                ),
            ).collect(ResultCollector(session, profileId, 4))
        }
        return Unit
    }

    /**
     * Same steps as observeAccessUpdates; only the tags given to the error handler and the
     * collector differ.
     */
    private suspend fun observeAccess(session: AccountSession, profileId: String, accessInfo: Maybe): Any? {
        val access = when (accessInfo) {
            is Absent -> return Unit
            is Present -> accessInfo.value as AccessInfo
        }
        (session.events as AccessEvents).send(AccessChanged(access.granted))
        if (access.granted) {
            val contentService = (session.services as ServiceBundle).content as ContentService
            val fetch = ContentFetchTask(contentService.api as ContentApi, access, profileId, null)
            Streams.distinct(
                FlowOps.catchErrors(
                    Coroutines.flowOn(BlockFlow(fetch), (contentService.dispatchers as DispatcherProvider).background()),
                    ErrorHandlerTask(null, session, access, 12),
                ),
            ).collect(ResultCollector(session, profileId, 3))
        }
        return Unit
    }

    /**
     * Sync suspends before the dialog is shown, so an exception from sync means no dialog appears.
     * The dialog's callback is bound to the model's updateMyList.
     */
    private suspend fun showMyListDialog(model: MyListViewModel, itemId: String, item: MyListItem, first: String, second: String, third: String): Any? {
        model.myListService.sync(itemId, item)
        model.dialogs.show(
            MyListDialog(
                first, second, third,
                FourArgMethodRef(
                    4, model, MyListViewModel::class.java, "updateMyList",
                    "updateMyList(ZLjava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0, 9,
                ),
            ),
        )
        return Unit
    }
}
