/*
 * Turns a page section into a stream of section states for a hero inline slot. bind records the
 * section's context and launches an initial load. It also registers the overlay loader, whose
 * updated sections go through the same load path, and starts signal collection and content
 * observation on the IO dispatcher. Each load waits for the signal repository, maps the section
 * with the stored location and ancestor ids, and emits a state with callbacks and feature flag
 * values into apiErrorHandler, whose state bind returns. bind must run before refreshInteractions,
 * which needs the scope that bind sets.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.PageSection
import com.veltavo.plus.cms.content.domain.usecases.GetOverlayBadgesFeatureFlagUseCase
import com.veltavo.plus.cms.content.domain.usecases.GetOverlayEyebrowsFeatureFlagUseCase
import com.veltavo.plus.cms.content.domain.usecases.GetOverlayHighlightsFeatureFlagUseCase
import com.veltavo.plus.cms.content.domain.usecases.GetQuickCatchupEnabledUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class HeroInlineViewModel(
    private val apiErrorHandler: ApiErrorHandler,
    private val dispatchers: DispatcherProvider2,
    private val overlayLoader: ThrottledExecutor,
    private val appConfig: PageSource,
    private val sectionMapper: SectionMapper,
    private val pageRepository: PageRepository,
    private val filterMapper: MappingSource,
    private val highlightsFeatureFlagUseCase: GetOverlayHighlightsFeatureFlagUseCase,
    private val badgesFeatureFlagUseCase: GetOverlayBadgesFeatureFlagUseCase,
    private val eyebrowsFeatureFlagUseCase: GetOverlayEyebrowsFeatureFlagUseCase,
    private val interactionHandler: UiMapper,
    private val refreshHandler: ContentAvailability,
    private val quickCatchupUseCase: GetQuickCatchupEnabledUseCase,
    private val signalRepository: MultiPurposeHolder,
    private val tracker: Tracker,
) : PageLifecycle {

    /**
     * Set to true once the signal repository is ready and never reset, so every later emitted
     * state reports explicit signals as ready.
     */
    private var isReady = false

    private lateinit var data: PageSection
    private lateinit var coroutineScope: CoroutineScope
    private var loadJob: Job? = null
    private lateinit var location: String
    private lateinit var ancestorIds: List<String>

    override fun bind(
        section: PageSection,
        pagePath: String,
        coroutineScope: CoroutineScope,
    ): ContentFlow<SectionState> {
        // Stored first because refreshInteractions, the overlay loader call and the observation
        // job all launch in this scope.
        this.coroutineScope = coroutineScope

        tracker.attach(coroutineScope, pagePath)
        data = section
        // location and ancestorIds come from the bound section and are reused by every later load,
        // including overlay updates.
        location = section.location
        ancestorIds = section.ancestorIds
        // Emits a state for the section as bound, without waiting for the overlay loader.
        coroutineScope.launch { this@HeroInlineViewModel.loadSection(section, pagePath) }
        val id = section.id
        val parameters = setOf(OverlayParameter((appConfig as DefaultPageSource).settings.current()))
        val filters = filterMapper.map(section.filters)
        val primaryContentId = section.primaryContentId
        // Each section the overlay loader delivers goes through loadSection with the same page
        // path, so a new state is emitted.
        overlayLoader.load(
            this.coroutineScope,
            id,
            parameters,
            data.locationVerticalPosition,
            DefaultLoadStrategy,
            filters,
            primaryContentId,
        ) { updatedSection -> this.loadSection(updatedSection, pagePath) }
        coroutineScope.launch(dispatchers.io()) { collectSignals() }
        // Only one observation job is kept alive at a time.
        loadJob?.cancel()
        loadJob = this.coroutineScope.launch(dispatchers.io()) { observeContent() }
        return apiErrorHandler.state
    }

    private fun createCallbacks(): UserActionsCallToActions = UserActionsCallToActions(
        addToMyList = ::onAddMyList,
        removeFromMyList = ::onRemoveMyList,
        onAddReminder = ::onAddReminder,
        onRemoveReminder = ::onRemoveReminder,
        goToRoute = ::goToRoute,
        onShareClick = ::onShareClicked,
        onUpsellButtonClick = ::onUpsellButtonClick,
        goToWebPage = ::launchContentBrowser,
        goToExternalPage = ::launchExternalBrowser,
        onSelectAction = ::onSelectActionDrawerClick,
        onShowExplicitSignalDrawer = ::onExplicitSignal,
        onRemoveExplicitSignal = ::onRemoveExplicitSignal,
        onAnimationEnd = ::onAnimationEnd,
        connectStreaming = ::goToConnectProvider,
    )

    fun refreshInteractions(contentId: String) {
        coroutineScope.launch(dispatchers.io()) { refreshHandler.updateContentAvailabilityForSection(contentId) }
    }

    private suspend fun loadSection(section: PageSection, pagePath: String) {
        // Suspends until the signal repository reports ready, so no state is emitted before then.
        signalRepository.awaitReady()
        isReady = true
        // Replaces the section's own location with the one stored at bind time, so overlay updates
        // keep the original location.
        val data = section.copy(location = location)
        val map = sectionMapper.map(data, "", ancestorIds)
        apiErrorHandler.emit(
            SectionState(
                id = section.id,
                section = map,
                userActions = createCallbacks(),
                onOverlayHeightChange = ::onInfoBlockHeightReporter,
                isExplicitSignalReady = isReady,
                onRatingError = ::onRatingImageError,
                highlightsFeatureFlagEnabled = highlightsFeatureFlagUseCase(),
                badgesFeatureFlagEnabled = badgesFeatureFlagUseCase(),
                eyebrowsFeatureFlagEnabled = eyebrowsFeatureFlagUseCase(),
                refreshInteractionCallback = ::addInteractionIdForRefresh,
                isQuickCatchupEnabled = quickCatchupUseCase(),
            ),
        )
    }

}
