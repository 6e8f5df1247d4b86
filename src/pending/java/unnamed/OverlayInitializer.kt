/*
 * Sets up a RailViewModel for one page section and publishes its first overlay UI state. It copies
 * section data into the view model, then reads feature flags, one of them on the store's
 * background dispatcher through switchContext. It builds OverlayState from those values and the
 * view model's callbacks. End-card setup runs only after publishing, and only when the end-card
 * flag is enabled.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.PageSection

class OverlayInitializer(
    val viewModel: RailViewModel,
    val section: PageSection,
    val sectionId: String,
    val flag: Boolean,
    val flag2: Boolean,
    val scope: CoroutineScope2
    ) {
    suspend fun run() {
        viewModel.setSection(section)
        viewModel.primaryContentId = section.primaryContentId
        viewModel.sectionEvent = Event(
            section.locationVerticalPosition,
            section.id,
            sectionId,
            section.primaryContentId,
            viewModel.filterMapper.map(section.filters)
        )
        viewModel.endCardEnabled = viewModel.endCardFlag.isEnabled()
        viewModel.timeout = viewModel.loadTimeout()
        val store = viewModel.featureFlagHolder.store
        // True only when the store task yields true and either flag is false or flag2 is true; for
        // example, flag=true with flag2=false gives false whatever the store returns.
        viewModel.featureFlagEnabled = switchContext(
            store.dispatchers.background(),
            FeatureFlagStoreTask(store, null, 8)
        ) && (!flag || flag2)

        viewModel.overlayHighlightsEnabled = viewModel.getOverlayHighlightsFeatureFlag()
        viewModel.overlayBadgesEnabled = viewModel.getOverlayBadgesFeatureFlag()

        // This must come after the flag reads above, because OverlayState takes endCardEnabled
        // (inverted) and both overlay flags as they stand at this point.
        viewModel.uiState.publish(OverlayState(
            sectionId,
            section,
            !viewModel.endCardEnabled,
            listOf(
                PrimaryAction(PrimaryActionCallback(viewModel)),
                SecondaryAction(ViewModelCallback(viewModel, 10))
            ),
            viewModel.railConfig(),
            viewModel::onTimerButtonVisible,
            viewModel::onPageChangedCallback,
            viewModel::onDismissClicked,
            viewModel.overlayHighlightsEnabled,
            viewModel.overlayBadgesEnabled,
            viewModel::onRatingImageError,
            viewModel::hasEndCardData,
            viewModel::addInteractionIdForRefresh
        ))
        // The check is assigned before the job is launched on the main dispatcher; when the end
        // card is disabled, neither step happens.
        if (viewModel.endCardEnabled) {
            viewModel.endCardController.canShowEndCardCheck = viewModel::canShowEndCard
            scope.launchJob(viewModel.dispatcherProvider.main(), RailViewModelTask(viewModel, null, 1))
        }
    }

}
