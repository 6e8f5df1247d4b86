/*
 * Tracks closed-caption state for a player and reports caption changes. The constructor subscribes
 * to the player's available-track and selected-track streams, and the resulting handles are kept
 * in one disposable set. reportTrackState reads subtitlesEnabled, tells analytics which track
 * applies, then publishes a text-track event and an overlay interaction event with the same
 * visibility. setSubtitlesRequested derives subtitlesVisible from the stored request and
 * hasTextTracks.
 */
package unnamed;

import io.reactivex.Observable;

public final class TextTrackController implements ClosedCaptionActionDelegate, ClosedCaptionBindings {
   public TextTrack selectedTextTrack;
   public boolean hasTextTracks;
   public boolean subtitlesRequested;
   public final OverlayCoordinator eventBus;
   public final OverlayCoordinator analytics;
   public final String eventSource;
   public final ObservableValue subtitlesVisible;
   public final ObservableValue subtitlesEnabled;
   public final DisposableSet disposables;

   /**
    * Both subscriptions go into disposables. Both observable values start at false until a track
    * event arrives.
    */
   public TextTrackController(OverlayCoordinator eventBus, PlayerContext2 player, OverlayCoordinator analytics, String eventSource) {
      super();
      this.eventBus = eventBus;
      this.analytics = analytics;
      this.eventSource = eventSource;
      this.subtitlesVisible = new ObservableValue(false);
      this.subtitlesEnabled = new ObservableValue(false);
      this.disposables = new DisposableSet();
      // Each stream gets its own ClosedCaptionSelectionAction bound to this controller, told apart
      // by the byte passed in.
      Observable observable = player.getAvailableTextTracksObservable();
      ClosedCaptionSelectionAction action = new ClosedCaptionSelectionAction(this, (byte)0);
      SubscriptionHandle subscription = observable.subscribe(new ActionConsumer(action, (byte)17));
      this.disposables.add(subscription);
      observable = player.getSelectedTextTrackChangeObservable();
      action = new ClosedCaptionSelectionAction(this, (byte)1);
      subscription = observable.subscribe(new ActionConsumer(action, (byte)18));
      this.disposables.add(subscription);
   }

   @Override
   public final void reportTrackState() {
      Object value = this.subtitlesEnabled.getValue();
      // A null value stops the method here, so no analytics call or event is sent.
      if (value == null) {
         ErrorUtils.fail("Required value was null.");
         return;
      }
      boolean enabled = (Boolean) value;
      String sessionId = this.eventSource;
      OverlayCoordinator analytics = this.analytics;
      TrackVisibility visibility;
      // When enabled is false, the selected track's id (null if no track is selected) is passed
      // and OFF is reported. When it is true, null is passed and ON is reported.
      if (!enabled) {
         TextTrack track = this.selectedTextTrack;
         String trackId = null;
         if(track != null) {
            trackId = track.getId();
         }
         OverlayCoordinator.selectTextTrack2(analytics, sessionId, trackId);
         visibility = TrackVisibility.OFF;
      } else {
         OverlayCoordinator.selectTextTrack2(analytics, sessionId, null);
         visibility = TrackVisibility.ON;
      }
      TextTrackEvent event = new TextTrackEvent(visibility, sessionId, "");
      OverlayCoordinator eventBus = this.eventBus;
      eventBus.publish(event);
      // The interaction details map the same visibility, so both events carry one state.
      OverlayInteractionEvent interaction = new OverlayInteractionEvent(sessionId, new InteractionDetails(20, null, InteractionMappers.fromVisibility(visibility), null, null, null));
      eventBus.reportOverlayEvent(interaction, "PlayerControlsInteractionEvent");
   }

   /**
    * The request is stored even when there are no text tracks. Subtitles are visible only when
    * tracks exist and subtitles are requested.
    */
   public final void setSubtitlesRequested(boolean requested) {
      this.subtitlesRequested = requested;
      ObservableValue visible = this.subtitlesVisible;
      Boolean value;
      // For example, requested true with hasTextTracks false sets visible to false, but
      // subtitlesRequested stays true.
      if (this.hasTextTracks && requested) {
         value = true;
      } else {
         value = false;
      }
      visible.setValue(value);
   }
}
