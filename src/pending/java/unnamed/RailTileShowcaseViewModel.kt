/*
 * Drives a page-section rail. render stores the caller's scope, launches a section load on the
 * main dispatcher and returns the repository's update flow. The load hands the repository the
 * presenter callbacks, a refresher and a hook for registering long-press action URLs per content
 * id. The first registration starts a collector that maps each long-press event key back to a
 * registered URL and passes it to the action handler, with navigation as the handler's callback.
 * render must run before any URL is added, because the scope is lateinit.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.PageSection
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class RailTileShowcaseViewModel(
    private val contentInteractionTracker: ContentInteractionTracker,
    private val dispatcherProvider: DispatcherProvider,
    private val sectionRepository: SectionRepository,
    private val paginator: Paginator,
    private val myListActions: MyListActions,
    private val reminderActions: ReminderActions,
    private val routeNavigator: RouteNavigator,
    private val longPressEvents: LongPressEventSource,
    private val longPressKeyResolver: LongPressKeyResolver,
    private val actionUrlHandler: ActionUrlHandler,
) : PageLifecycle {

    private lateinit var coroutineScope: CoroutineScope
    /**
     * Long-press collector, started when none is active; refreshSection never cancels or resets it.
     */
    private var refreshJob: Job? = null
    private var pendingCount = 0

    /**
     * Builds a new callbacks bundle on each call, sending pagination to the paginator and UI
     * actions to this view model's handlers.
     */
    private fun presenterCallbacks() =
        PresenterCallbacks(
            paginate = paginator::paginate,
            shouldPaginate = paginator::shouldPaginate,
            isCompleted = paginator::isCompleted,
            onVisibleItemsChanged = this@RailTileShowcaseViewModel::onVisibleItemsChanged,
            load = this@RailTileShowcaseViewModel::load,
            onFocusChanged = this@RailTileShowcaseViewModel::onFocusChanged,
            callToActions = UserActionsCallToActions(
                onAddMyList = this@RailTileShowcaseViewModel::onAddMyList,
                onRemoveMyList = this@RailTileShowcaseViewModel::onRemoveMyList,
                onAddReminder = this@RailTileShowcaseViewModel::onAddReminder,
                onRemoveReminder = this@RailTileShowcaseViewModel::onRemoveReminder,
                goToRoute = this@RailTileShowcaseViewModel::goToRoute,
            ),
            longPress = LongPressCallbacks(
                onLongPressStart = this@RailTileShowcaseViewModel::onLongPressStart,
                onLongPressHoldComplete = this@RailTileShowcaseViewModel::onLongPressHoldComplete,
                onLongPressReleased = this@RailTileShowcaseViewModel::onLongPressReleased,
            ),
        )

    /**
     * Content id to action URL; a concurrent map because the collector reads it on the default
     * dispatcher while loads may add or clear entries.
     */
    private val longPressActionUrls = ConcurrentHashMap<String, String>()

    // Starts listening for long-press events once the first action URL is registered.
    private fun addLongPressActionUrl(contentId: String, url: String) {
        longPressActionUrls[contentId] = url
        // The check "!= true" also covers null, so a collector is launched on the first
        // registration or after the previous one has finished or been cancelled.
        if (refreshJob?.isActive != true) {
            refreshJob = coroutineScope.launch(dispatcherProvider.default) {
                longPressEvents.events.collect { onLongPressEvent(it) }
            }
        }

    }

    // Runs the action URL registered for the content whose resolved key matches the event.
    suspend fun onLongPressEvent(event: LongPressEvent) {
        // Resolves the key of each entry in turn until one matches, so the cost grows with the
        // number of entries; if several entries resolve to the event key, the first one found
        // wins.
        val entry = longPressActionUrls.entries.firstOrNull { longPressKeyResolver.resolve(it.key) == event.key }
        // An event with no matching entry is ignored.
        val url = entry?.value ?: return
        actionUrlHandler.handle(url) {
            routeNavigator.navigate(url)
        }
    }

    override fun render(
        model: Any,
        id: String,
        coroutineScope: CoroutineScope
    ): SharedFlow<ScreenStateChangeIntent> {
        // Throws ClassCastException if the model is not a PageSection.
        val section = model as PageSection
        // Stored before launching, because addLongPressActionUrl and refreshSection launch into
        // this scope.
        this.coroutineScope = coroutineScope

        coroutineScope.launch(dispatcherProvider.main) {
            refreshSection(section, id)
        }

        return sectionRepository.dataUpdated
    }

    private suspend fun refreshSection(section: PageSection, id: String) {
        // Drops the URLs from the previous load so that stale content ids cannot match new events.
        longPressActionUrls.clear()
        sectionRepository.load(
            refresh = SectionRefresh(
                localId = id,
                pageSection = section,
                callbacks = presenterCallbacks(),
                contentRefresher = this@RailTileShowcaseViewModel::onRefreshEvent,
                longPressActionUrlAdder = this@RailTileShowcaseViewModel::addLongPressActionUrl,
            ),
        )
        // Runs as its own coroutine on the default dispatcher after load returns, so reporting
        // does not hold up the main-dispatcher refresh.
        coroutineScope.launch(dispatcherProvider.default) {
            contentInteractionTracker.interactionSetChanged(
                InteractionSet.Load(
                    sectionId = section.id,
                    pageInfo = RailSetInfo.Default(isFirstBulkInteractions = true),
                )
            )
        }
    }
}
