/*
 * Turns a bound page section into hero UI state. bind stores the section, page id and caller's
 * scope, starts loading through the section loader unless the template is welcome, and returns the
 * state holder's stream. loadSection later maps the stored section data and emits a
 * HeroImmersiveState carrying feature flags, playback values and callbacks into this instance.
 * bind must run before the other methods, because the scope, section, location and ancestor ids
 * are lateinit and the launching and mapping methods read them. Interaction tracking keeps a set
 * of seen item ids so each id is handled once.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.PageSection
import com.veltavo.plus.cms.content.domain.usecases.GetOverlayBadgesFeatureFlagUseCase
import com.veltavo.plus.cms.content.domain.usecases.GetOverlayEyebrowsFeatureFlagUseCase
import com.veltavo.plus.cms.content.domain.usecases.GetOverlayHighlightsFeatureFlagUseCase
import com.veltavo.plus.cms.content.domain.usecases.GetQuickCatchupEnabledUseCase
import com.veltavo.plus.cms.content.domain.usecases.IsHeroImmersiveRedesignEnabledUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Binds a page section and emits its hero state.
 */
class SectionViewModel(
    val lifecycleHelper: LifecycleHelper,
    val stateHolder: StateHolder,
    val dispatcherProvider: DispatcherProvider,
    val sectionLoader: SectionLoader,
    val pageSource: PageSource,
    val sectionMapper: SectionMapper,
    val filterMapper: FilterMapper,
    val overlayHighlightsFeatureFlag: GetOverlayHighlightsFeatureFlagUseCase,
    val overlayBadgesFeatureFlag: GetOverlayBadgesFeatureFlagUseCase,
    val overlayEyebrowsFeatureFlag: GetOverlayEyebrowsFeatureFlagUseCase,
    val uiMapper: UiMapper,
    val shelfViewHolder: ShelfViewHolder,
    val contentAvailability: ContentAvailability,
    val lifecycleHelperScope: ScreenLifecycle,
    val heroImmersiveRedesignEnabled: IsHeroImmersiveRedesignEnabledUseCase,
    val quickCatchupEnabled: GetQuickCatchupEnabledUseCase,
    val multiPurposeHolder: MultiPurposeHolder,
    val featureHolder: FeatureHolder,
    val tileStateHolder: TileStateHolder,
    val featureFlags: FeatureFlags,
) : SectionComponent {

    /**
     * Set only by bind; launching methods throw UninitializedPropertyAccessException if called
     * earlier.
     */
    lateinit var coroutineScope: CoroutineScope

    var pageId: String? = null
    lateinit var data: PageSection

    var isFocused: Boolean = false
    /**
     * Gates both notifyImpressions and the feature-holder reset in loadSection.
     */
    var isImpressionsEnabled: Boolean = false
    /**
     * Keep their last values when loadSection skips the refresh, so the first emission with
     * impressions disabled carries false and false.
     */
    var isInlineVideoMuted: Boolean = false
    var isPlaying: Boolean = false

    /**
     * Copied from the bound section so loadSection can stamp it onto the section it maps.
     */
    lateinit var location: String
    lateinit var ancestorIds: List<String>

    override fun bind(data: Any, pageId: String, coroutineScope: CoroutineScope): StateStream {
        // Throws ClassCastException when data is not a PageSection.
        val pageSection = data as PageSection

        this.coroutineScope = coroutineScope

        this.pageId = pageId
        this.data = pageSection

        location = pageSection.location
        ancestorIds = pageSection.ancestorIds

        lifecycleHelperScope.observe(coroutineScope, {}, {})

        coroutineScope.launch {
        }

        val sectionId = pageSection.id
        val pageSectionsPreferences = setOf(
            SectionsPreference(
                (pageSource as DefaultPageSource).preferences.current(),
            ),
        )
        val lookups = filterMapper.map(pageSection.filters)
        val primaryContentId = pageSection.primaryContentId

        // Welcome sections are not loaded through the section loader.
        if (this.data.templateId != "welcome") {
            sectionLoader.load(
                this.coroutineScope,
                sectionId,
                pageSectionsPreferences,
                this.data.locationVerticalPosition,
                DefaultLoadMode,
                lookups,
                primaryContentId,
            ) {}
        }

        // Cancels the job from an earlier bind so rebinding leaves only one running.
        sectionJob?.cancel(null)
        sectionJob = this.coroutineScope.launch(dispatcherProvider.main()) {
        }

        coroutineScope.launch(dispatcherProvider.main()) {
        }

        // Returns the holder's stream, which loadSection later emits into.
        return stateHolder.state
    }

    /**
     * Builds a fresh SectionActions on each call, every entry a reference to a method of this
     * instance.
     */
    fun createActions(): SectionActions = SectionActions(
        addMyList = ::onAddMyList,
        removeMyList = ::onRemoveMyList,
        addReminder = ::onAddReminder,
        removeReminder = ::onRemoveReminder,
        expandCollapseSection = ::goToRoute,
        onUpsellButtonClick = ::onUpsellButtonClick,
        showContentPage = ::launchContentBrowser,
        showDeeplinkMetaData = ::launchExternalBrowser,
        connectProvider = ::goToConnectProvider,
    )

    var sectionJob: Job? = null

    fun trackInteraction(
        eventType: String,
        visibleItem: InteractionItem,
    ) {
        // Deduplicates by id: the first call for an id records it and proceeds, later calls with
        // that id return here.
        if (interactionIds.contains(visibleItem.id)) {
            return
        } else {
            interactionIds.add(visibleItem.id)
        }
        coroutineScope.launch(dispatcherProvider.io()) {
        }
    }

    fun refresh(location: String) {
        coroutineScope.launch(dispatcherProvider.main()) {
        }
    }

    fun notifyImpressions(s: String, trigger: ImpressionTrigger, force: Boolean, isInTouchMode: Boolean, visibleItems: List<*>, section: PageSection) {
        // Disabled impressions return before any coroutine is launched.
        if (!isImpressionsEnabled) return
        coroutineScope.launch(dispatcherProvider.getDefault()) {
        }
    }

    /**
     * Builds the hero state for the given section and emits it.
     */
    suspend fun loadSection(section: PageSection, pageId: String) {
        if (isImpressionsEnabled) {
            // Hides the feature and resets its label state to the current label before the new
            // state is emitted.
            featureHolder.isShown.value = false
            featureHolder.labelState.value = LabelState(featureHolder.label.value)
            val store = (featureHolder.settings as DefaultSettings).store
            // Reads the mute setting on the store's io dispatcher and suspends until it returns.
            isInlineVideoMuted = withContext(store.dispatcherProvider.io()) {
                store.isMuted()
            }
            isPlaying = featureHolder.flagSource.isEnabled()
        }
        multiPurposeHolder.prepare()
        // Replaces the section's location with the one stored at bind, then maps it with the
        // stored ancestor ids.
        val heroSection = sectionMapper.map(section.copy(location = location), "", ancestorIds)
        stateHolder.emit(
            HeroImmersiveState(
                pageId,
                heroSection,
                createActions(),
                ::onPageChanged,
                ::onRatingImageError,
                lifecycleHelper.isEnabled(),
                featureFlags.enabled,
                overlayHighlightsFeatureFlag.invoke(),
                overlayBadgesFeatureFlag.invoke(),
                overlayEyebrowsFeatureFlag.invoke(),
                isFocused,
                isImpressionsEnabled,
                isInlineVideoMuted,
                isPlaying,
                ::addInteractionIdForRefresh,
                quickCatchupEnabled.invoke(),
                {},
                ::onUpdateInlineVideoTextTrackOffset,
                ::onVolumeButtonClick,
            ),
        )
    }

    /**
     * Initialised at construction, so trackInteraction can use it from the first call.
     */
    val interactionIds: MutableSet<String> = mutableSetOf()

}
