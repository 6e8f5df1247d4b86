/*
 * Binds a player's playback events to callbacks of this binder, or wraps a provided value,
 * depending on which constructor builds it. The first constructor creates a network-state
 * provider, then subscribes one callback to each event stream of the metadata repository and keeps
 * every subscription in a CompositeDisposable. release tears down the reporting session held in
 * session, and get returns the stored value unless it is marked absent. Because the fields are
 * typed Object, their contents depend on the constructor: the second one puts a key, a policy and
 * a factory in the slots the first uses for subscriptions, session and mapper.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import com.mediamelon.wrapper.smartstreaming.MMPlayerState;
import com.mediamelon.wrapper.smartstreaming.custom_sdk.MMSmartStreamingMedia3;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PlaybackEventBinder implements Binding {
  /**
   * When true, get returns null without looking at value.
   */
  public boolean absent;

  /**
   * Holds a NetworkStateProvider after the first constructor, or the passed value after the
   * second.
   */
  public final Object value;

  /**
   * release casts a non-null value here to the reporter type and then sets the field to null.
   */
  public Object session;

  public final Object mapper;

  public boolean initialized;
  /**
   * Holds a CompositeDisposable of the 17 stream subscriptions after the first constructor, or a
   * ValueKey after the second.
   */
  public final Object subscriptions;
  /**
   * Only the second constructor sets this, to true.
   */
  public boolean enabled;

  public PlaybackEventBinder(
      final PlayerId playerId,
      final Context context,
      final ContentConfig contentConfig,
      final MetadataRepository playbackRepository) {
    super();
    List defaults = NetworkStateProvider.DEFAULTS;
    // Created first so it exists before the subscriptions are added to it at the end.
    this.subscriptions = new CompositeDisposable();
    this.mapper = new ContextHolder(context, (byte) 12);

    ConnectivityHolder connectivityHolder = new ConnectivityHolder();
    // The connectivity service is only used when the network state permission is granted.
    int checkPermission =
        context
            .getPackageManager()
            .checkPermission("android.permission.ACCESS_NETWORK_STATE", context.getPackageName());
    ConnectivityManager manager = null;
    // Zero is PackageManager.PERMISSION_GRANTED. Without the grant, or if the service has another
    // type, the manager stays null and the holder receives null.
    if (checkPermission == 0) {
      Object systemService = context.getSystemService("connectivity");
      if (systemService instanceof ConnectivityManager) {
        manager = (ConnectivityManager) systemService;
      }
    }
    connectivityHolder.connectivityManager = manager;
    ConnectivityWrapper connectivityWrapper =
        new ConnectivityWrapper(connectivityHolder, (byte) 14);
    // The provider reads connectivity through the wrapper, which reads the holder filled just
    // above.
    this.value = new NetworkStateProvider(connectivityWrapper);

    Observable playbackStateEventsObservable =
        playbackRepository.getPlaybackStateEventsObservable();
    // Unlike the other handlers, the state callback also receives the player id, context, content
    // config and repository.
    StateEventCallback stateEventCallback =
        new StateEventCallback(
            this, playerId, context, contentConfig, playbackRepository, (byte) 7);
    // Each stream gets its own callback, told apart by its byte kind and wrapped in a
    // ConsumerAdapter. The returned Disposable is kept so that disposing subscriptions stops it.
    Disposable playbackStateSubscription =
        playbackStateEventsObservable.subscribe(new ConsumerAdapter(stateEventCallback, (byte) 13));

    Observable drmConfigurationChangedObservable =
        playbackRepository.getDrmConfigurationChangedObservable();
    EventCallback drmCallback = new EventCallback(this, (byte) 6);
    Disposable drmSubscription =
        drmConfigurationChangedObservable.subscribe(new ConsumerAdapter(drmCallback, (byte) 21));

    Observable playbackProgressObservable = playbackRepository.getPlaybackProgressObservable();
    EventCallback progressCallback = new EventCallback(this, (byte) 9);
    Disposable progressSubscription =
        playbackProgressObservable.subscribe(new ConsumerAdapter(progressCallback, (byte) 22));

    Observable playbackSpeedChangeObservable =
        playbackRepository.getPlaybackSpeedChangeObservable();
    EventCallback speedCallback = new EventCallback(this, (byte) 10);
    Disposable speedSubscription =
        playbackSpeedChangeObservable.subscribe(new ConsumerAdapter(speedCallback, (byte) 24));

    Observable playbackLoopObservable = playbackRepository.getPlaybackLoopObservable();
    EventCallback loopCallback = new EventCallback(this, (byte) 11);
    Disposable loopSubscription =
        playbackLoopObservable.subscribe(new ConsumerAdapter(loopCallback, (byte) 25));

    Observable lifecycleEventObservable = playbackRepository.getLifecycleEventObservable();
    EventCallback lifecycleCallback = new EventCallback(this, (byte) 4);
    Disposable lifecycleSubscription =
        lifecycleEventObservable.subscribe(new ConsumerAdapter(lifecycleCallback, (byte) 23));

    Observable backgroundPlaybackStateChangeObservable =
        playbackRepository.getBackgroundPlaybackStateChangeObservable();
    EventCallback backgroundCallback = new EventCallback(this, (byte) 12);
    Disposable backgroundSubscription =
        backgroundPlaybackStateChangeObservable.subscribe(
            new ConsumerAdapter(backgroundCallback, (byte) 27));

    Observable timelineUpdateObservable = playbackRepository.getTimelineUpdateObservable();
    EventCallback timelineCallback = new EventCallback(this, (byte) 13);
    Disposable timelineSubscription =
        timelineUpdateObservable.subscribe(new ConsumerAdapter(timelineCallback, (byte) 28));

    Observable videoRendererEventObservable = playbackRepository.getVideoRendererEventObservable();
    EventCallback videoRendererCallback = new EventCallback(this, (byte) 14);
    Disposable videoRendererSubscription =
        videoRendererEventObservable.subscribe(
            new ConsumerAdapter(videoRendererCallback, (byte) 29));

    Observable audioRendererEventObservable = playbackRepository.getAudioRendererEventObservable();
    EventCallback audioRendererCallback = new EventCallback(this, (byte) 15);
    Disposable audioRendererSubscription =
        audioRendererEventObservable.subscribe(
            new ConsumerAdapter(audioRendererCallback, (byte) 12));

    // ofType passes on only RangeChange items, so the range callback never sees other event types
    // on that stream.
    Observable rangeChangeObservable =
        playbackRepository.getRangeChangeObservable().ofType(RangeChange.class);
    EventCallback rangeCallback = new EventCallback(this, (byte) 0);
    Disposable rangeSubscription =
        rangeChangeObservable.subscribe(new ConsumerAdapter(rangeCallback, (byte) 14));

    Observable cdnChangedObservable = playbackRepository.getCdnChangedObservable();
    EventCallback cdnCallback = new EventCallback(this, (byte) 1);
    Disposable cdnSubscription =
        cdnChangedObservable.subscribe(new ConsumerAdapter(cdnCallback, (byte) 15));

    Observable networkRequestEventObservable =
        playbackRepository.getNetworkRequestEventObservable();
    EventCallback networkRequestCallback = new EventCallback(this, (byte) 2);
    Disposable networkRequestSubscription =
        networkRequestEventObservable.subscribe(
            new ConsumerAdapter(networkRequestCallback, (byte) 16));

    Observable selectedAudioTrackChangeObservable =
        playbackRepository.getSelectedAudioTrackChangeObservable();
    EventCallback audioTrackCallback = new EventCallback(this, (byte) 3);
    Disposable audioTrackSubscription =
        selectedAudioTrackChangeObservable.subscribe(
            new ConsumerAdapter(audioTrackCallback, (byte) 17));

    Observable selectedTextTrackChangeObservable =
        playbackRepository.getSelectedTextTrackChangeObservable();
    EventCallback textTrackCallback = new EventCallback(this, (byte) 5);
    Disposable textTrackSubscription =
        selectedTextTrackChangeObservable.subscribe(
            new ConsumerAdapter(textTrackCallback, (byte) 18));

    Observable listeningModeStateChangeObservable =
        playbackRepository.getListeningModeStateChangeObservable();
    EventCallback listeningModeCallback = new EventCallback(this, (byte) 7);
    Disposable listeningModeSubscription =
        listeningModeStateChangeObservable.subscribe(
            new ConsumerAdapter(listeningModeCallback, (byte) 19));

    Observable pipStateChangedEventObservable =
        playbackRepository.getPipStateChangedEventObservable();
    // The pip subscription is created inline as the last argument, and all 17 disposables are
    // added in one addAll call.
    EventCallback pipCallback = new EventCallback(this, (byte) 8);
    ((CompositeDisposable) subscriptions)
        .addAll(
            playbackStateSubscription,
            drmSubscription,
            progressSubscription,
            speedSubscription,
            loopSubscription,
            lifecycleSubscription,
            backgroundSubscription,
            timelineSubscription,
            videoRendererSubscription,
            audioRendererSubscription,
            rangeSubscription,
            cdnSubscription,
            networkRequestSubscription,
            audioTrackSubscription,
            textTrackSubscription,
            listeningModeSubscription,
            pipStateChangedEventObservable.subscribe(new ConsumerAdapter(pipCallback, (byte) 20)));
  }

  public void release() {
    // When session is null, release only sets it to null again.
    MediaMelonReporter reporter = (MediaMelonReporter) this.session;
    if (reporter != null) {
      MMSmartStreamingMedia3 smartStreaming = reporter.smartStreaming;
      EventListener eventSink = reporter.eventSink;
      // The event sink's subscription is disposed first, so no further player events reach the
      // reporter while it stops.
      if (eventSink != null) {
        SubscriptionUtils.dispose(eventSink.disposable, null);
      }
      // STOPPED is reported before the per-session fields are reset and before destroy, while the
      // streaming object is still live.
      smartStreaming.reportPlayerState(MMPlayerState.STOPPED);
      reporter.isAdPlaying = false;
      reporter.isSessionStarted = false;
      reporter.preload = false;
      reporter.streamInfo = null;
      reporter.customData5 = null;
      reporter.customData6 = null;
      reporter.customData7 = null;
      reporter.drmType = null;
      reporter.contentState = null;
      // Clearing the display view drops the reporter's reference to it.
      reporter.displayProvider.view = null;
      smartStreaming.destroy();
    }

    // Clearing session makes a second release call a no-op.
    this.session = null;
  }

  public Object get() {
    // absent takes priority: with absent true, get returns null even when value is set.
    if (this.absent) {
      return null;
    } else {
      Object current = this.value;
      if (current != null) {
        return current;
      } else {
        // A null value while not absent counts as unexpected: a warning is logged and Checks.fail
        // is called before null is returned.
        Logs.warn("Unexpected form of a provided value");
        Checks.fail();
        return null;
      }
    }
  }

  public PlaybackEventBinder(
      final ValueKey key,
      final Object value,
      final boolean absent,
      final ValuePolicy policy,
      final Function1 factory,
      final boolean initialized) {
    // This form gives the fields other meanings: the key goes into subscriptions, the policy into
    // session and the factory into mapper, and enabled starts true.
    this.subscriptions = key;
    this.absent = absent;
    this.session = policy;
    this.mapper = factory;
    this.initialized = initialized;
    this.value = value;
    this.enabled = true;
  }
}
