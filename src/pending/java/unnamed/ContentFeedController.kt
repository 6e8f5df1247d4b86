/*
 * Drives one paged content-feed section. bindSection sets up the FeedFetcher from the section's
 * pagination, starts background watchers and fetch jobs, and returns the reducer's state flow.
 * refreshSection later passes the section through the reducer as AppendContent and compares item
 * counts before and after. It then either signals the pause-ad beacon tracker or asks the fetcher
 * for more. The scope given to bindSection is kept and reused by refreshSection, so binding must
 * happen first.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.ContentFeedMaxItemCount
import com.veltavo.plus.cms.content.domain.models.PageSection
import com.veltavo.plus.cms.content.domain.models.PaginationInfo
import com.veltavo.plus.cms.content.domain.usecases.GetContentFeedConfigUseCase
import com.veltavo.plus.cms.content.domain.usecases.GetOverlayHighlightsFeatureFlagUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ContentFeedController(
    val dispatcherProvider: DispatcherProvider2,
    val feedReducer: ContentFeedReducer,
    val feedConfig: FeedConfig,
    val uiMapper: UiMapper,
    val actionHandler: FeedActionHandler,
    val overlayHighlightsUseCase: GetOverlayHighlightsFeatureFlagUseCase,
    val contentConfigUseCase: GetContentFeedConfigUseCase,
    val exclusiveRunner: ExclusiveRunner,
    val pageSource: PageSource,
    val feedFetcher: FeedFetcher,
    val feedState: FeedState,
    val cardHolder: CardHolder,
    val sectionEvents: SectionEvents,
    val pauseTracker: PauseAdBeaconTracker,
    val cardViews: CardViews,
) : SectionBinder {

    /**
     * Set by bindSection; refreshSection reads it, so calling refreshSection before any bind
     * throws UninitializedPropertyAccessException.
     */
    lateinit var coroutineScope: CoroutineScope

    var refreshJob: Job? = null
    var impressionJob: Job? = null
    var feedJob: Job? = null
    var configJob: Job? = null
    var maxItemCountJob: Job? = null

    /**
     * Counts consecutive refreshes that added no items; it goes back to 0 whenever a refresh grows
     * the feed.
     */
    var refreshAttempts = 0

    /**
     * Cache for fetchMaxItemCount. It stays null while the use case returns null, so the use case
     * is asked again on each call until it gives a value.
     */
    var maxItemCount: ContentFeedMaxItemCount? = null

    val feedStateFlow: ContentFlow2 = feedReducer.state as ContentFlow2

    @Volatile
    var targetItemId: String = ""

    override fun bindSection(
        section: PageSection,
        pageKey: String,
        scope: CoroutineScope
    ): ContentFlow2 {
        coroutineScope = scope
        scope.launch(pauseTracker.dispatcherProvider.getDefault()) {
            pauseTracker.observeBeacons()
        }

        when (val it = section.paginationInfo) {
            is IdentifierNone -> {
            }
            is TextDescription -> {
                // currentPageIndex is treated as zero-based. With index 0 of 3 pages the fetcher
                // asks for page 1 and hasMore is true; with index 2 it asks for page 3 and hasMore
                // is false.
                val pagination: PaginationInfo = it.value
                feedFetcher.pageSize = pagination.pageSize
                feedFetcher.page = pagination.currentPageIndex + 1
                feedFetcher.availablePages = pagination.availablePages
                feedFetcher.hasMore = pagination.currentPageIndex + 1 < pagination.availablePages
                val filters = feedFetcher.filters.map(section.filters)
                feedFetcher.info = ItemsSinkInfo(
                    section.locationVerticalPosition,
                    section.id,
                    section.primaryContentId,
                    filters
                ).also {
                    feedFetcher.sink.value = it
                }
            }
        }

        // These two watchers are not kept in fields, so a rebind does not cancel them; they end
        // only with the scope.
        scope.launch(dispatcherProvider.getBackground()) {
            pageSource.observeOverlay(this)
        }

        scope.launch(dispatcherProvider.getBackground()) {
            sectionEvents.watch(pageKey, section, this)
        }

        // Each long-running job replaces the one started by a previous bind.
        refreshJob?.cancel(null)
        refreshJob = coroutineScope.launch(dispatcherProvider.getBackground()) {
            feedFetcher.fetchFeed(this)
        }

        impressionJob?.cancel(null)
        impressionJob = coroutineScope.launch(dispatcherProvider.getBackground()) {
            feedFetcher.fetchImpressions(this)
        }

        feedJob?.cancel(null)
        feedJob = coroutineScope.launch(dispatcherProvider.getBackground()) {
            feedFetcher.fetchPages(this)
        }

        configJob?.cancel(null)
        configJob = coroutineScope.launch(dispatcherProvider.getBackground()) {
            feedFetcher.fetchConfig(this)
        }

        return feedStateFlow
    }

    fun createActionCallbacks(): UserActionsCallToActions {
        // Bound references keep this controller reachable for as long as the callbacks live;
        // goToRoute is passed last to UserActionsCallToActions.
        val goToRoute = this::goToRoute
        val onAddMyList = this::onAddMyList
        val onRemoveMyList = this::onRemoveMyList
        val onAddReminder = this::onAddReminder
        val onRemoveReminder = this::onRemoveReminder

        return UserActionsCallToActions(
            onAddMyList,
            onRemoveMyList,
            onAddReminder,
            onRemoveReminder,
            goToRoute
        )
    }

    suspend fun fetchMaxItemCount(): ContentFeedMaxItemCount? =
        maxItemCount ?: contentConfigUseCase.invoke().maxItemCount.also { maxItemCount = it }

    suspend fun refreshSection(section: PageSection) {
        // A state that is not ContentFeedLoaded counts as zero items, so the first successful load
        // compares against 0.
        val prevItemCount =
            ((feedReducer.state as ContentFlow2).value as ContentFeedState as? ContentFeedLoaded)?.itemCount ?: 0
        val callActions = createActionCallbacks()
        val overlayFeatureFlag = overlayHighlightsUseCase.invoke()
        val addInteractionId = this::addInteractionIdForRefresh
        val targetItemIdGetter = this::targetItemId
        val sendImpression = this::sendImpressionEvent
        val contentFeedMaxItemCount = fetchMaxItemCount()

        feedReducer.reduce(
            AppendContent(
                section,
                callActions,
                overlayFeatureFlag,
                addInteractionId,
                targetItemIdGetter,
                sendImpression,
                contentFeedMaxItemCount,
            )
        )

        val currentItemCount =
            ((feedReducer.state as ContentFlow2).value as ContentFeedState as? ContentFeedLoaded)?.itemCount ?: 0

        // Example: 10 items before and 14 after resets the counter and sends the current
        // targetItemId with the new state to the beacon tracker. 10 before and 10 after, with the
        // fetcher unfinished, triggers another refresh instead.
        if (currentItemCount > prevItemCount) {
            refreshAttempts = 0
            val itemId = targetItemId
            val state = (feedReducer.state as ContentFlow2).value as ContentFeedState
            pauseTracker.events.offer(BeaconRefreshEvent(itemId, state))
        } else if (!feedFetcher.isFinished() && refreshAttempts < 3) {
            // Nothing new arrived: ask for more, at most three times in a row.
            refreshAttempts++
            feedFetcher.refresh(coroutineScope)
        }
    }
}
