/*
 * Subscribes to manifest-parsed and playback-state events when constructed and keeps both
 * subscriptions in one CompositeDisposable. Manifest events are moved to the main UI scheduler
 * before they reach their callback, while state events arrive on whichever thread emits them.
 * pendingRequests starts empty and streamMode starts at StreamMode.Vod.
 */
package unnamed;

import com.veltavo.player.common.models.StreamMode;

import java.util.HashMap;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.Observable;

public final class PlaybackObserver {
  public final ErrorReporter eventSink;
  public final CastSessionController timeline;
  public final MetadataSync tracker;

  public HashMap pendingRequests;

  public final CompositeDisposable disposables;

  public long lastUpdateMs;

  public StreamMode streamMode;

  public PlaybackObserver(PlaybackEventsProvider playerStateCacher, ErrorReporter eventSink, PlayerLifecycleController lifecycleController, CastSessionController timeline, MetadataSync tracker) {
    // Each getClass call throws NullPointerException for a null argument, so a null argument fails
    // before any subscription is made.
    playerStateCacher.getClass();

    eventSink.getClass();

    lifecycleController.getClass();

    timeline.getClass();

    tracker.getClass();

    this.eventSink = eventSink;
    this.timeline = timeline;
    this.tracker = tracker;
    this.pendingRequests = new HashMap();
    // Created before the subscriptions below, because both are added to it.
    this.disposables = new CompositeDisposable();
    this.streamMode = StreamMode.Vod.INSTANCE;

    // The cast requires the lifecycle controller to be a PlayerLifecycleControllerImpl; any other
    // implementation throws ClassCastException.
    Observable manifestEvents = ((PlayerLifecycleControllerImpl) lifecycleController).manifestParsedEvents;
    Observable mainThreadManifestEvents = manifestEvents.observeOn(UiSchedulers.main());
    DispatchFunction1 manifestCallback = new DispatchFunction1(1, this, PlaybackObserver.class, "onManifestParsed", "onManifestParsed(Lcom/veltavo/player/manifest/DashManifestWrapper;)V", 0, (byte) 10);
    ConsumerAdapter manifestConsumer = new ConsumerAdapter(manifestCallback, (byte) 4);
    SubscriptionHandle manifestSubscription = mainThreadManifestEvents.subscribe(manifestConsumer);
    manifestSubscription.getClass();
    CompositeDisposable manifestDisposables = this.disposables;
    // Keeping both subscriptions in one composite lets a single dispose end both event streams.
    manifestDisposables.add(manifestSubscription);

    StateCallback stateCallback = new StateCallback(this, (byte) 8);
    Observable stateEvents = playerStateCacher.getPlaybackStateEventsObservable();
    ConsumerAdapter stateConsumer = new ConsumerAdapter(stateCallback, (byte) 5);
    SubscriptionHandle stateSubscription = stateEvents.subscribe(stateConsumer);
    stateSubscription.getClass();
    CompositeDisposable stateDisposables = this.disposables;
    stateDisposables.add(stateSubscription);
  }
}
