/*
 * Runs in a fixed order. First it resolves the redesign and inline-video settings into fields on
 * the view model. Then it copies those fields and other flags into one HeroImmersiveUiState and
 * emits it on sectionState. Only when inline video is enabled does it then send a mute command and
 * launch the playback coroutines on the given scope. The view model's fields are the shared state
 * here: they are written in the first phase and read back when the state is built, so the emit
 * must come after them.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.PageSection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads the immersive hero section: resolves its feature flags, publishes the section state and,
 * when inline video is enabled, starts the inline video observers.
 */
internal class HeroImmersiveLoadCoroutine(
    private val viewModel: SectionViewModel,
    private val scope: CoroutineScope,
    private val sectionId: String,
    private val pageSection: PageSection,
) {
    suspend operator fun invoke() {
        // A failed redesign flag call falls back to the configured default; the resolved value is
        // stored in isRefreshing and later passed to the ui state under that name.
        viewModel.isRefreshing = viewModel.heroImmersiveRedesignEnabled.invoke()
            .getOrElse { viewModel.heroConfig.isRedesignEnabled }
        viewModel.isImpressionsEnabled = viewModel.inlineVideoDelegate.inlineVideoEnabled.invoke()
        if (viewModel.isImpressionsEnabled) {
            val preloadDelegate = viewModel.inlineVideoDelegate
            // Preloading is launched rather than awaited, so it runs alongside the preference and
            // mute reads below.
            scope.launch(preloadDelegate.dispatchers.default) { preloadDelegate.preloadInlineVideo() }
            val preferences = viewModel.inlineVideoDelegate.settings.preferences
            // The preference read moves to the preferences' io dispatcher, and this call suspends
            // until it returns.
            viewModel.isInlineVideoPreferenceSet = withContext(preferences.dispatchers.io) {
                preferences.readInlineVideoPreference()
            }
            viewModel.isInlineVideoMuted = viewModel.inlineVideoDelegate.muteState.isMuted()
        }
        val sectionState = viewModel.sectionState
        val impressionTracker = viewModel.createImpressionTracker()
        val onPageChanged = viewModel::onPageChanged
        val onRatingImageError = viewModel::onRatingImageError
        val deviceFlag = viewModel.deviceConfig.isEnabled()
        val redesignDefault = viewModel.heroConfig.isRedesignEnabled
        val highlightsEnabled = viewModel.overlayHighlightsFeatureFlag.invoke()
        val badgesEnabled = viewModel.overlayBadgesFeatureFlag.invoke()
        val eyebrowsEnabled = viewModel.overlayEyebrowsFeatureFlag.invoke()
        // These locals copy the fields written above, so the emitted state holds their values from
        // this moment; later field changes are not pushed into it.
        val isRefreshing = viewModel.isRefreshing
        val isImpressionsEnabled = viewModel.isImpressionsEnabled
        val isInlineVideoPreferenceSet = viewModel.isInlineVideoPreferenceSet
        val isInlineVideoMuted = viewModel.isInlineVideoMuted
        val addInteractionIdForRefresh = viewModel::addInteractionIdForRefresh
        val quickCatchupEnabled = viewModel.quickCatchupEnabled.invoke()
        val onUpdateInlineVideoTextTrackOffset = viewModel::onUpdateInlineVideoTextTrackOffset
        val onVolumeButtonClick = viewModel::onVolumeButtonClick
        sectionState.emit(
            HeroImmersiveUiState(
                sectionId,
                pageSection,
                impressionTracker,
                onPageChanged,
                onRatingImageError,
                deviceFlag,
                redesignDefault,
                highlightsEnabled,
                badgesEnabled,
                eyebrowsEnabled,
                isImpressionsEnabled,
                isInlineVideoPreferenceSet,
                isInlineVideoMuted,
                isRefreshing,
                addInteractionIdForRefresh,
                quickCatchupEnabled,
                { viewModel.onHeroSectionAction(pageSection) },
                onUpdateInlineVideoTextTrackOffset,
                onVolumeButtonClick
            )
        )
        // Without inline video the load ends right after emitting, and no mute command or playback
        // coroutines are started.
        if (!viewModel.isImpressionsEnabled) {
            return
        }
        // For example, a muted value of true sends MuteInlineVideo, so the player starts out
        // matching the mute state read earlier.
        val muteEvent = if (viewModel.isInlineVideoMuted) MuteInlineVideo else UnmuteInlineVideo
        val playerCommands = viewModel.playerCommands
        // The command is sent and awaited before any playback coroutine is launched.
        withContext(playerCommands.dispatchers.default) { playerCommands.send(muteEvent) }

        val playbackDelegate = viewModel.inlineVideoDelegate
        scope.launch(playbackDelegate.dispatchers.default) {
            playbackDelegate.observePlayback(
                onPlaybackStarted = { viewModel.onInlineVideoStarted() },
                onPlaybackStopped = { viewModel.onInlineVideoStopped() }
            )
        }
        val trackingDelegate = viewModel.inlineVideoDelegate
        scope.launch(trackingDelegate.dispatchers.default) { trackingDelegate.startPlaybackTracking() }
        // Event collection runs on the main dispatcher, so onInlineVideoEvent is called there,
        // while the other two coroutines use the default dispatcher.
        scope.launch(trackingDelegate.dispatchers.main) {
            trackingDelegate.collectPlaybackEvents { viewModel.onInlineVideoEvent(it) }
        }
    }
}
