/*
 * Handles user choices on a player error overlay and publishes the current error state.
 * reportError first sends a navigation event: a go-back topic event for unrestricted LiveCatchup
 * content, or a PlayerErrorEvent through sendRateLimitedEvent for everything else. It then sends
 * an interaction event named after the action's type. publishErrorState turns the externally set
 * overrideState and descriptionLevel into the value held by playerState.
 */
package unnamed;

import com.veltavo.player.common.models.ContentType;
import com.veltavo.player.common.models.StreamMode;

public final class PlayerErrorHandler implements ErrorListener, ErrorStateSource {
    public boolean isPaused;
    public ContentType contentType;
    public boolean isRestricted;
    /**
     * Both volatile fields may be written from another thread. publishErrorState reads each of
     * them once, and a null overrideState makes it publish IdleErrorState.
     */
    public volatile OverrideState overrideState;
    public volatile DescriptionLevel descriptionLevel;
    public boolean hasError;
    public final MetadataRepository metadataRepository;
    public final OverlayCoordinator overlayCoordinator;
    public final PlayerStateHolder stateHolder;
    public final OverlayCoordinator secondaryCoordinator;
    public final OverlayCoordinator topicCoordinator;
    public final String contentId;
    public final ErrorOverlayConfig errorOverlayConfig;
    public final ContextHolder contextHolder;
    public final CompositeDisposable disposables;
    public StreamMode streamMode;
    public final CastButtonState playerState;

    /**
     * streamMode starts as Vod and playerState as IdleErrorState, so the published state stays
     * idle until publishErrorState runs.
     */
    public PlayerErrorHandler(final MetadataRepository metadataRepository, final OverlayCoordinator overlayCoordinator, final ValueMapper3 valueMapper, final PlayerStateHolder stateHolder, final OverlayCoordinator secondaryCoordinator, final OverlayCoordinator topicCoordinator, final String contentId, final ErrorOverlayConfig errorOverlayConfig, final ContextHolder contextHolder) {
        this.metadataRepository = metadataRepository;
        this.overlayCoordinator = overlayCoordinator;
        this.stateHolder = stateHolder;
        this.secondaryCoordinator = secondaryCoordinator;
        this.topicCoordinator = topicCoordinator;
        this.contentId = contentId;
        this.errorOverlayConfig = errorOverlayConfig;
        this.contextHolder = contextHolder;
        this.disposables = new CompositeDisposable();
        this.streamMode = StreamMode.Vod.INSTANCE;
        this.playerState = CommonUtils.stateFlow(IdleErrorState.INSTANCE);
        new ErrorLogger();
    }

    public final void reportError(final ErrorAction action, final String label, final String details) {
        // live catch-up content goes back through the topic instead of a plain error event
        if (this.contentType == ContentType.LiveCatchup && !this.isRestricted) {
            final TopicEvent topicEvent = new TopicEvent("topic_qcu_go_back", this.contentId, TopicTag.DEFAULT);
            this.topicCoordinator.forwardToMatchingOverlays(topicEvent);
        }
        else {
            // A restricted LiveCatchup item, or any other content type, lands here, and the event
            // is sent with an empty third argument.
            this.overlayCoordinator.sendRateLimitedEvent(new PlayerErrorEvent(this.contentId, action, ""));
        }
        // The name comes from the action's runtime type. An action of none of the four types goes
        // to Unreachable.fail and the method returns without an interaction event, although the
        // navigation event above has already been sent.
        String eventName;
        if (action instanceof TryAgainError) {
            eventName = "PLAYER_ERROR_TRY_AGAIN";
        }
        else if (action instanceof GoHelpError) {
            eventName = "PLAYER_ERROR_GO_HELP";
        }
        else if (action instanceof GoSettingsError) {
            eventName = "PLAYER_ERROR_GO_SETTINGS";
        }
        else {
            if (!(action instanceof GoBackError)) {
                Unreachable.fail();
                return;
            }
            eventName = "PLAYER_ERROR_GO_BACK";
        }
        // The interaction event is wrapped with contentId and reported under
        // ErrorOverlayInteractionEvent; label and details pass through unchanged.
        final InteractionEvent interactionEvent = new InteractionEvent(20, null, eventName, label, null, details);
        this.overlayCoordinator.reportOverlayEvent(new ContentAdapter(this.contentId, interactionEvent), "ErrorOverlayInteractionEvent");
    }

    public final void publishErrorState() {
        // Each volatile field is read once into a local, so the null check and the state built
        // from it see the same value even if another thread writes in between.
        final CastButtonState playerState = this.playerState;
        final OverrideState overrideState = this.overrideState;
        final DescriptionLevel descriptionLevel = this.descriptionLevel;
        // Example: overrideState set with descriptionLevel null gives
        // DescriptiveErrorState(overrideState, Descriptive); a null overrideState gives
        // IdleErrorState whatever the level.
        playerState.setState(null, overrideState != null ? new DescriptiveErrorState(overrideState, descriptionLevel == null ? DescriptionLevel.Descriptive : descriptionLevel) : IdleErrorState.INSTANCE);
    }
}
