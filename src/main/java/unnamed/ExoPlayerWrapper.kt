/*
 * Wraps one media3 ExoPlayer for a single player id. It builds the player on the first load,
 * attaches it to a video view and a caption view tree, and prepares media sources. While not
 * casting, it also keeps a media session in sync. Position queries read ExoPlayer's timeline and
 * the current HLS or DASH manifest, then use a resolver chosen per stream type to express time as
 * program date time, live offset or content time. While casting, cast-side positions are used
 * instead. Event streams are subscribed at construction into one disposable bag returned by
 * getDisposables. load must run before the seek, position and manifest methods have a player or
 * stream info to work with, and releasePlayer and onDestroy tear the player and views down.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.provider.Settings
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.dash.manifest.DashManifest
import androidx.media3.exoplayer.hls.HlsManifest

import com.ralranex.discovery.R
import com.veltavo.player.cast.interactor.CastInteractor
import com.veltavo.player.common.models.ContentMetadata
import com.veltavo.player.common.models.MediaItem
import com.veltavo.player.common.models.MediaRepresentationType
import com.veltavo.player.common.models.PlaybackPosition
import com.veltavo.player.common.models.StreamInfo
import com.veltavo.player.common.models.StreamMode
import com.veltavo.player.common.models.getArtWorkImageUrlOrNull
import com.veltavo.player.common.models.getStreamInfo
import com.veltavo.player.common.models.isDVREnabled
import com.veltavo.player.common.models.isUpNextContinuousPlayback

import java.util.Collections
import java.util.Objects

import unnamed.MediaSourceAdapter as PlayerEventAdapter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import androidx.media3.common.text.CueGroup

/**
 * Receives lifecycle callbacks (onDestroy) and player callbacks (onCues, onPlaybackStateChanged),
 * and holds every constructor dependency as a property; observable is the only one reassigned, set
 * to null in onDestroy.
 */
class ExoPlayerWrapper(
    val playerId: PlayerId,
    val configRepository: ConfigRepository,
    val playbackStateHolder: PlaybackStateHolder,
    val castInteractor: CastInteractor,
    val castSessionController: CastSessionController,
    val contentConfigProvider: ContentConfigProvider,
    val castStateHolder: CastStateHolder,
    val metadataRepository: MetadataRepository,
    val errorReporter: PlaybackEventSink,
    val trackRepository: TrackRepository,
    val subtitleController: SubtitleController,
    var observable: Observable<*>?,
    val playbackTracker: PlaybackTracker,
    val sessionRegistry: SessionRegistry,
  ) : ForegroundListener, PlayerListener, PlaceholderMarker, CastButtonState {
  /**
   * When set, replaces the source passed to seekToPlaybackPosition, and that call always clears it
   * afterwards, so it applies to at most one seek.
   */
  var pendingSeekSource: PlaybackSource? = null
  /**
   * While non-null, the next playback state change that finds a current manifest runs
   * updateManifestRefresh and clears this; releasePlayer also clears it.
   */
  var pendingPlaybackAction: PendingPlaybackAction? = null
  /**
   * While true, onCues leaves the caption view untouched; only setCuesSuppressed writes it.
   */
  var cuesHidden: Boolean = false
  /**
   * Removed from layoutChangeTarget and cleared, together with it, in onDestroy.
   */
  var layoutChangeListener: View.OnLayoutChangeListener? = null
  var layoutChangeTarget: ViewGroup? = null
  /**
   * Assigned only when loadMedia creates a new player, so reading it before the first load throws
   * UninitializedPropertyAccessException; it is not cleared by releasePlayer and is replaced on
   * the next player creation.
   */
  lateinit var playbackDurationProvider: PlaybackDurationProvider
  /**
   * Holds the last position requested through seekToPlaybackPosition; seekTo clears it first, so a
   * direct seekTo leaves it null while seekToPlaybackPosition leaves the requested position here.
   */
  var pendingSeekPosition: PlaybackPosition? = null
  /**
   * Null before the first load and again after releasePlayer.
   */
  var exoPlayer: ExoPlayer? = null
  var mediaItem: MediaItem? = null
  var playerTracks: PlayerTracks? = null
  var streamInfo: StreamInfo? = null
  /**
   * Picked by updateStreamInfo (a DASH or HLS variant, otherwise null); while null, both program
   * date time lookups yield null.
   */
  var pdtResolver: PdtResolver? = null
  /**
   * When true, load returns immediately without touching any state.
   */
  var released: Boolean = false
  var videoViewHeight: Int? = null
  var videoContainer: ViewGroup? = null
  var videoViewWidth: Int? = null
  var videoView: VideoView? = null
  var captionsLayout: LinearLayout? = null
  var captionsContainer: FrameLayout? = null
  var pendingLoad: PendingLoad? = null
  /**
   * onDestroy removes the caption views from their parents only when this is true, then resets it.
   */
  var viewsAttached: Boolean = false
  var castPositionUpdatedAtMs: Long = 0L
  var captionView: CaptionView? = null
  var aspectRatioLayout: AspectRatioLayout? = null
  /**
   * Written only by updateManifestRefresh and returned by getMinUpdatePeriodMs; null means no
   * periodic manifest refresh applies.
   */
  var manifestUpdatePeriodMs: Long? = null
  /**
   * Read at player creation to start at volume 0, and by updateAudioFocus to decide between
   * abandoning and requesting focus.
   */
  var muted: Boolean = false
  var reportedVideoHeight: Int? = null
  var safeZone: SafeZone? = null
  /**
   * Cleared in onDestroy, together with listenerDisposables, before the player is released.
   */
  val playerDisposables: CompositeDisposable = CompositeDisposable()
  val listenerDisposables: CompositeDisposable = CompositeDisposable()
  /**
   * Holds at most the session-update subscription of the latest load; it is cleared before each
   * new one is added.
   */
  private val sessionUpdateDisposables: CompositeDisposable = CompositeDisposable()
  /**
   * -1 means no cast position is known; getPlayerPositionInContentTimeMs returns any other value
   * while casting.
   */
  var castPlaybackPosition: Long = -1L
  /**
   * Returned by getPlaybackDurationMs while casting, in place of the tracker position.
   */
  var lastPlayerPositionMs: Long = 0L
  /**
   * Resolved from this player's DI scope on first access, with synchronized initialization; the
   * result is cast to VolumeListener at each use.
   */
  val volumeListener: Lazy<Any> = lazy(
    LazyThreadSafetyMode.SYNCHRONIZED,
    ScopedGetter(PlayerDi.koin().getScope(PlayerDi.scopeIdOf(playerId)), ParametersFactory(Parameters.empty(), 10), 3)
  )
  val playerState: Lazy<Any> = lazy(
    LazyThreadSafetyMode.SYNCHRONIZED,
    ScopedGetter(PlayerDi.koin().getScope(PlayerDi.scopeIdOf(playerId)), ParametersFactory(Parameters.empty(), 11), 4)
  )
  /**
   * Default lazy mode; the value is cast to PlayerEventSink and is the target every adapter
   * attaches to and detaches from in updatePlayerListeners.
   */
  val playerEvents: Lazy<Any> = lazy(PlayerEventsFactory(this, 10))
  val audioFocusManager: Lazy<Any> = lazy(
    LazyThreadSafetyMode.SYNCHRONIZED,
    ScopedGetter(PlayerDi.koin().getScope(PlayerDi.scopeIdOf(playerId)), ParametersFactory(Parameters.empty(), 12), 5)
  )
  val playheadProvider: Lazy<Any> = lazy(
    LazyThreadSafetyMode.SYNCHRONIZED,
    ScopedGetter(PlayerDi.koin().getScope(PlayerDi.scopeIdOf(playerId)), ParametersFactory(Parameters.empty(), 13), 6)
  )
  /**
   * Unlike the lazy lookups, this one and metadataDispatcherFactory are resolved from the player's
   * DI scope during construction.
   */
  val pdtResolverFactory: PdtResolverFactory = PlayerDi.koin().getScope(PlayerDi.scopeIdOf(playerId))
    .get(PdtResolverFactory::class, null, ParametersFactory(Parameters.empty(), 8)) as PdtResolverFactory
  val metadataDispatcherFactory: MetadataDispatcherFactory = PlayerDi.koin().getScope(PlayerDi.scopeIdOf(playerId))
    .get(MetadataDispatcherFactory::class, null, ParametersFactory(Parameters.empty(), 9)) as MetadataDispatcherFactory
  /**
   * Supplies the reusable Period and Window objects that getProgramDateTimeMs passes to
   * Timeline.getPeriod and getWindow.
   */
  val timelineHolders: Lazy<Any> = lazy(
    LazyThreadSafetyMode.SYNCHRONIZED,
    ScopedGetter(PlayerDi.koin().getScope(PlayerDi.scopeIdOf(playerId)), ParametersFactory(Parameters.empty(), 14), 2)
  )
  /**
   * Mirrors the speed last applied through setPlaybackSpeed; releasePlayer resets it to 1.00, so a
   * new player is compared against normal speed.
   */
  var playbackSpeed: PlaybackSpeed = PlaybackSpeed.SPEED_1_00
  /**
   * Adapters currently attached to playerEvents; kept in step with attach and detach calls by
   * updatePlayerListeners.
   */
  var activeListeners: List<PlayerEventAdapter> = emptyList()
  /**
   * One fixed instance passed to setAudioAttributes both when the player is created and in
   * updateAudioFocus.
   */
  val audioAttributes: PlayerAudioAttributes = PlayerAudioAttributes(3, 0, 1, 1, 0, false, true)
  /**
   * Assigned once in init and returned by getDisposables; onDestroy does not clear it.
   */
  val subscriptions: CompositeDisposable

  /**
   * Subscribes to seven streams and binds each to a handler of this wrapper, either by method name
   * or by WrapperEventHandler with an index. All seven disposables go into one bag.
   */
  init {
    val bag = CompositeDisposable()
    val castEventsSubscription = castInteractor.observeCastEvents().subscribe(
      RxCallback(
        WrapperMethodRef(
          1, this, ExoPlayerWrapper::class.java, "handleCastEvents",
          "handleCastEvents(Lcom/veltavo/player/cast/events/CastEvent;)V", 0, 0
        ),
        12
      )
    )
    // Delivers playback state events on the main thread; a second subscription below takes the
    // same stream with a different filter and no observeOn, so its handler runs on the emitting
    // thread.
    val mainThreadStateSubscription = metadataRepository.playbackStateEventsObservable
      .observeOn(UiSchedulers.main())
      .filter(RxCallback(StateFilter(9), 2))
      .subscribe(RxCallback(WrapperEventHandler(this, 0), 3))
    val stateSubscription = metadataRepository.playbackStateEventsObservable
      .filter(RxCallback(StateFilter(8), 4))
      .subscribe(RxCallback(WrapperEventHandler(this, 1), 5))
    val timelineSubscription = metadataRepository.timelineUpdateObservable.subscribe(
      RxCallback(
        WrapperMethodRef(
          1, this, ExoPlayerWrapper::class.java, "handleTimelineUpdatedEvent",
          "handleTimelineUpdatedEvent(Lcom/veltavo/player/common/events/TimelineUpdatedEvent;)V", 0, 1
        ),
        8
      )
    )
    val videoRendererSubscription = metadataRepository.videoRendererEventObservable.subscribe(
      RxCallback(
        WrapperMethodRef(
          1, this, ExoPlayerWrapper::class.java, "handleVideoSizeChangeEvent",
          "handleVideoSizeChangeEvent(Lcom/veltavo/player/common/events/VideoRendererEvent;)V", 0, 2
        ),
        9
      )
    )
    val resizeModeSubscription = metadataRepository.videoResizeModeChangedEventObservable.subscribe(
      RxCallback(
        WrapperMethodRef(
          1, this, ExoPlayerWrapper::class.java, "handleVideoResizeModeChangeEvent",
          "handleVideoResizeModeChangeEvent(Lcom/veltavo/player/common/events/VideoResizeModeChangedEvent;)V",
          0, 3
        ),
        10
      )
    )
    // The seventh subscription, for video view size changes, is created inline here.
    bag.addAll(
      castEventsSubscription,
      mainThreadStateSubscription,
      stateSubscription,
      timelineSubscription,
      videoRendererSubscription,
      resizeModeSubscription,
      metadataRepository.playerVideoViewSizeChangedEventObservable.subscribe(
        RxCallback(WrapperEventHandler(this, 3), 11)
      )
    )
    subscriptions = bag
  }

  /**
   * Reapplied to the player at creation when not muted.
   */
  var volume: Float = 1.0f
  var preloadType: PreloadType? = null
  val mediaLoader = MediaLoader()
  var isBackgrounded: Boolean = false
  val seekRequests = SeekRequests()
  var pendingCastSeekPositionMs: Long? = null

  companion object {
    // Current program date time in ms, or null when it cannot be resolved from the manifest.
    @JvmStatic
    fun getProgramDateTimeMs(wrapper: ExoPlayerWrapper): Long? {
      // Converts the player position into a position inside its period, then adds the period's
      // resolved program date time. Example: if the window starts 5,000 ms into its period and the
      // player is at 30,000 ms, getPeriodPositionUs yields 35,000,000 µs, which becomes 35,000 ms;
      // a resolved period start of 1,000,000 then gives 1,035,000. It returns null for an empty
      // timeline, no player, an unknown period, or an unresolved start.
      val player = wrapper.exoPlayer
      if (player != null && !player.currentTimeline.isEmpty) {
        val holders = wrapper.timelineHolders.value as TimelineHolders
        val currentTimeline = player.currentTimeline
        val currentPeriodIndex = player.currentPeriodIndex
        val currentMediaItemIndex = player.currentMediaItemIndex
        val currentPosition = player.currentPosition
        val period = currentTimeline.getPeriod(currentPeriodIndex, holders.period)
        val window = currentTimeline.getWindow(currentMediaItemIndex, holders.window)
        val periodPositionUs = currentTimeline.getPeriodPositionUs(
          window, period, currentMediaItemIndex, TimeConversions.msToUs(currentPosition)
        )
        // The pair's second value is the position within the period in microseconds, and its first
        // value is the period uid looked up on the next line.
        val positionInPeriodMs = TimeConversions.usToMs((periodPositionUs.second as Number).toLong())
        // -1 means the uid is not in the current timeline, which ends in null.
        val indexOfPeriod = player.currentTimeline.getIndexOfPeriod(periodPositionUs.first)
        if (indexOfPeriod != -1) {
          var periodTiming = wrapper.getPeriodStartTime(indexOfPeriod)
          val currentPlayer = wrapper.exoPlayer
          // DASH falls back to the current period's timing when the containing period has none.
          // Every other type, including a null streamInfo, goes through getProgramDateTime, which
          // for OTHER ends in null because pdtResolver is null.
          when (wrapper.streamInfo?.mediaRepresentationType) {
            MediaRepresentationType.DASH -> {
              var periodStart: Long? = null
              if (currentPlayer != null) {
                if (periodTiming == null) {
                  periodTiming = wrapper.getPeriodStartTime(currentPlayer.currentPeriodIndex)
                }
                periodStart = wrapper.pdtResolver?.getPeriodStart(periodTiming)
              }
              if (periodStart != null) {
                return periodStart + positionInPeriodMs
              }
            }
            else -> {
              val resolver = wrapper.pdtResolver
              val programDateTime = if (currentPlayer != null && resolver != null) {
                resolver.getProgramDateTime(periodTiming)
              } else {
                null
              }
              if (programDateTime != null) {
                return programDateTime + positionInPeriodMs
              }
            }
          }
        }
      }
      return null
    }
  }

  /**
   * Returns the timing source for a period, derived from the manifest type actually loaded and not
   * from streamInfo. For HLS, periodIndex is ignored and the media playlist start time is
   * converted from µs to ms. For DASH, the indexed period's startMs is paired with the manifest's
   * availabilityStartTimeMs. It returns null without a player or manifest, or for any other
   * manifest type.
   */
  fun getPeriodStartTime(periodIndex: Int): ContentPayload? {
    val player = exoPlayer ?: return null
    val manifest = player.currentManifest ?: return null
    val isHls = manifest is HlsManifest
    val manifestType = if (isHls) {
      PlayerMode.HLS_MANIFEST
    } else if (manifest is DashManifest) {
      PlayerMode.DASH_MANIFEST
    } else {
      PlayerMode.UNSUPPORTED_MANIFEST
    }
    when (manifestType) {
      PlayerMode.HLS_MANIFEST -> {
        // The wrapper is built and immediately unwrapped; the null check only guards the safe
        // cast.
        val hlsWrapper = (manifest as? HlsManifest)?.let { ValueWrapper(HlsManifestHolder(it, 23), 18) }
        if (hlsWrapper != null) {
          val hlsManifest = (hlsWrapper.value as HlsManifestHolder).manifest as HlsManifest
          return HlsPeriodTiming(TimeConversions.usToMs(hlsManifest.mediaPlaylist.startTimeUs))
        }
      }
      PlayerMode.DASH_MANIFEST -> {
        val dashBox = (manifest as? DashManifest)?.let { ValueBox(DashManifestHolder(it), 22) }
        if (dashBox != null) {
          val dashManifest = (dashBox.value as DashManifestHolder).manifest
          val period = dashManifest.getPeriod(periodIndex)
          return DashPeriodTiming(period.startMs, dashManifest.availabilityStartTimeMs)
        }
      }
      else -> {}
    }
    return null
  }

  /**
   * While casting, returns lastPlayerPositionMs. Otherwise it asks the tracker, which requires
   * loadMedia to have initialized playbackDurationProvider. LiveEdgePosition seeks use this value
   * as their target.
   */
  fun getPlaybackDurationMs(): Long {
    return if (castInteractor.isCasting()) {
      lastPlayerPositionMs
    } else {
      (playbackDurationProvider as PlaybackPositionTracker).getCurrentPositionMs()
    }
  }

  /**
   * Returns the cast position only when a cast session is active, the caller passes false, and the
   * position is not -1. Otherwise it converts the player position (0 without a player) to content
   * time through castSessionController, logging both values.
   */
  fun getPlayerPositionInContentTimeMs(isCasting: Boolean): Long {
    if (castInteractor.isCasting() && !isCasting && !PlaybackTime.isEqual(castPlaybackPosition, -1L)) {
      LogSink.info("getPlayerPositionInContentTimeMs castPlaybackPosition: " + PlaybackTime.format(castPlaybackPosition))
      return castPlaybackPosition
    }
    val exoPosition = exoPlayer?.currentPosition ?: 0L
    val contentPosition = castSessionController.toContentTime(exoPosition, null)
    val contentStr = PlaybackTime.format(contentPosition)
    val posStr = (exoPlayer?.currentPosition).toString()
    LogSink.info("getPlayerPositionInContentTimeMs exoPlayer position in content time: $contentStr in stream time: $posStr")
    return contentPosition
  }

  /**
   * For live content, returns elapsed time since the current period's start, both as program date
   * time. Example: start 1,000,000 and now 1,045,000 give 45,000. If either value is missing, or
   * now is earlier than the start, it logs a warning and falls back to the raw player position.
   * Non-live content uses the player position, and with no player the result is 0.
   */
  fun getCurrentPositionMs(): Long {
    val info = streamInfo
    var position: Long? = null
    if (info?.streamMode?.isLiveContent == true) {
      var pdtStart: Long? = null
      val player = exoPlayer
      if (player != null) {
        val periodStart = getPeriodStartTime(player.currentPeriodIndex)
        pdtStart = pdtResolver?.getPeriodStart(periodStart)
      }
      val nowPdt = getProgramDateTimeMs(this)
      val livePosition: Long?
      if (nowPdt != null && pdtStart != null && pdtStart <= nowPdt) {
        livePosition = nowPdt - pdtStart
      } else {
        LogSink.warn("ExoPlayerWrapper", "Invalid Live PDT value. Initial: $pdtStart Current: $nowPdt")
        livePosition = null
      }
      position = livePosition ?: exoPlayer?.currentPosition
    } else {
      position = exoPlayer?.currentPosition
    }
    return position ?: 0L
  }

  /**
   * Clears the two disposable bags and releases the player first, so listeners and the media
   * session are handled while the player still exists. Only then does it detach and drop the
   * views.
   */
  override fun onDestroy(owner: LifecycleOwner) {
    playerDisposables.clear()
    listenerDisposables.clear()
    releasePlayer()
    if (viewsAttached) {
      captionsContainer?.let { container ->
        (container.parent as? ViewGroup)?.removeView(container)
      }
      captionsLayout?.let { captions ->
        (captions.parent as? ViewGroup)?.removeView(captions)
      }
    }
    videoView = null
    videoViewWidth = null
    videoViewHeight = null
    captionView = null
    captionsLayout = null
    captionsContainer = null
    aspectRatioLayout = null
    videoContainer = null
    layoutChangeTarget?.removeOnLayoutChangeListener(layoutChangeListener)
    layoutChangeTarget = null
    layoutChangeListener = null
    observable = null
    viewsAttached = false
  }

  /**
   * The parameter is nullable, so the type check is a null check: null logs and returns null.
   * Width and height are read right after construction, before any layout, so they start as the
   * unmeasured size. loadMedia attaches this view to the player only when it creates the player,
   * so this must run before the first load for the surface to be set.
   */
  fun createVideoView(context: Context, videoViewSource: VideoViewSource?): VideoView? {
    val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    return if (videoViewSource is VideoViewSource) {
      val view = VideoView(context, errorReporter)
      view.layoutParams = params
      videoView = view
      videoViewWidth = view.width
      videoViewHeight = videoView?.height
      view
    } else {
      Unreachable.log()
      null
    }
  }

  /**
   * Stacks the video view at index 0 and, when given, the captions layout above it at index 1 with
   * its existing layout params. It registers an aspect ratio callback that carries
   * sizeChangeCallback and this wrapper.
   */
  fun createAspectRatioLayout(
    context: Context,
    videoView: VideoView,
    sizeChangeCallback: SizeChangeCallback?,
    captionsLayout: LinearLayout?
  ): AspectRatioLayout {
    val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    val layout = AspectRatioLayout(context)
    layout.id = R.id.aspectRatioLayout
    layout.addView(videoView, 0, params)
    if (captionsLayout != null) {
      val captionsParams = captionsLayout.layoutParams
      layout.addView(captionsLayout, 1, captionsParams)
    }
    layout.setAspectRatioListener(AspectRatioCallback(sizeChangeCallback, this, 22))
    aspectRatioLayout = layout
    return layout
  }

  /**
   * timeMs is stream time. A SeekEvent carrying the current playhead data is emitted before the
   * seek and is emitted even when there is no player, in which case no seek happens.
   */
  fun seekTo(timeMs: Long, source: PlaybackSource) {
    pendingSeekPosition = null
    val playheadData = (playheadProvider.value as PlayheadStateHolder).playheadData
    configRepository.eventBus.emit(SeekEvent(timeMs, playheadData, source))
    LogSink.log("seekTo stream time: $timeMs")
    exoPlayer?.seekTo(timeMs)
  }

  override fun getDisposables(): CompositeDisposable {
    return subscriptions
  }

  /**
   * Order matters: captions are hidden and the DI scope is checked before any state changes.
   * updateStreamInfo then sets streamInfo and pdtResolver, which loadMedia and its audio focus
   * choice read. The media item must have a primary stream info, or the !! below throws
   * NullPointerException. playWhenReady is applied only after loadMedia has prepared the player.
   */
  fun load(
    mediaItem: MediaItem,
    playWhenReady: Boolean,
    overrideInitialPlaybackPosition: PlaybackPosition?,
    mediaSourceHolder: MediaSourceHolder?
  ) {
    LogSink.log("load(mediaItem: $mediaItem, playWhenReady: $playWhenReady, release: false, initialPlaybackPosition: $overrideInitialPlaybackPosition)")
    if (released) return
    captionView?.visibility = View.GONE
    if (PlayerDi.isReleased(PlayerDi.scopeIdOf(playerId))) {
      LogSink.warn("ExoPlayerWrapper", "DI has been released unexpectedly, will NOT play the content.")
      return
    }
    this.mediaItem = mediaItem
    updateStreamInfo(mediaItem.getStreamInfo(StreamInfo.Type.PRIMARY))
    loadMedia(mediaItem, streamInfo!!, overrideInitialPlaybackPosition, mediaSourceHolder)
    exoPlayer?.playWhenReady = playWhenReady
  }

  /**
   * Replays the stored pendingLoad with a new initial position; does nothing when pendingLoad is
   * null and does not clear it.
   */
  fun loadResolvedMedia(initialPlaybackPosition: PlaybackPosition?) {
    LogSink.log("loadResolvedMedia, initialPlaybackPosition: $initialPlaybackPosition")
    pendingLoad?.let { load(it.mediaItem, it.playWhenReady, initialPlaybackPosition, it.mediaSourceHolder) }
  }

  /**
   * Works in two passes. First it picks a metadata sink by streamInfo type (HLS or DASH, otherwise
   * none). It sends that sink either the HLS playlist tags or every DASH event stream tagged with
   * its period's startMs. Second, it derives the refresh period from the loaded manifest: a
   * dynamic DASH manifest gives its minUpdatePeriodMs (for example 2,000), HLS without an end tag
   * gives its target duration (6,000,000 µs becomes 6,000 ms), and anything else gives null.
   */
  fun updateManifestRefresh() {
    val player = exoPlayer ?: return
    val manifest = player.currentManifest
    var updatePeriodMs: Long? = null
    val manifestWrapper: ManifestWrapper? = manifest?.let { ManifestWrapper(it) }
    val mediaRepresentationType = streamInfo?.mediaRepresentationType ?: MediaRepresentationType.OTHER
    val eventSink = metadataDispatcherFactory.eventSink
    val dispatcher: PlaybackDispatcher? = when (mediaRepresentationType) {
      // requireNonNull throws NullPointerException when the dispatcher factory has no event sink
      // for an HLS or DASH stream.
      MediaRepresentationType.HLS -> ManifestMetadataSink(Objects.requireNonNull(eventSink), 1)
      MediaRepresentationType.DASH -> ManifestMetadataSink(Objects.requireNonNull(eventSink), 0)
      else -> null
    }
    if (dispatcher != null) {
      val payload: ContentPayload? = if (manifestWrapper != null) {
        when (manifestWrapper.type as PlayerMode) {
          PlayerMode.HLS_MANIFEST -> {
            val hls = manifestWrapper.asHls()
            if (hls != null) {
              EventTags(Objects.requireNonNull(((hls.value as HlsManifestHolder).manifest as HlsManifest).mediaPlaylist.tags))
            } else {
              null
            }
          }
          PlayerMode.DASH_MANIFEST -> {
            val dashBox = (manifestWrapper.manifest as? DashManifest)?.let { ValueBox(DashManifestHolder(it), 22) }
            if (dashBox != null) {
              val eventStreams = ArrayList<PeriodEventStream>()
              val dashManifest = (dashBox.value as DashManifestHolder).manifest
              val periodCount = dashManifest.periodCount
              for (i in 0 until periodCount) {
                val startMs = dashManifest.getPeriod(i).startMs
                eventStreams.addAll(dashManifest.getPeriod(i).eventStreams.map { PeriodEventStream(it, startMs) })
              }
              DashEventPayload(eventStreams)
            } else {
              null
            }
          }
          else -> null
        }
      } else {
        null
      }
      // When the sink's type and the manifest's type differ, or there is no manifest, the payload
      // is null and is still dispatched.
      dispatcher.dispatch(payload)
    }
    if (manifestWrapper != null) {
      val dashBox = (manifestWrapper.manifest as? DashManifest)?.let { ValueBox(DashManifestHolder(it), 22) }
      val manifestType = manifestWrapper.type as PlayerMode
      if (manifestType == PlayerMode.DASH_MANIFEST && dashBox != null &&
        (dashBox.value as DashManifestHolder).manifest.dynamic
      ) {
        updatePeriodMs = (dashBox.value as DashManifestHolder).manifest.minUpdatePeriodMs
      } else if (manifestType == PlayerMode.HLS_MANIFEST) {
        val hls = manifestWrapper.asHls()
        if (hls != null && !((hls.value as HlsManifestHolder).manifest as HlsManifest).mediaPlaylist.hasEndTag) {
          val hlsAgain = manifestWrapper.asHls()
          if (hlsAgain != null) {
            updatePeriodMs = TimeConversions.usToMs(
              ((hlsAgain.value as HlsManifestHolder).manifest as HlsManifest).mediaPlaylist.targetDurationUs
            )
          }
        }
      }
    }
    manifestUpdatePeriodMs = updatePeriodMs
  }

  /**
   * Without a player, it only logs and leaves the stored speed as it is. A request for the current
   * speed is skipped without a report. Otherwise it applies the speed, stores it, and reports the
   * old speed, new speed and source.
   */
  fun setPlaybackSpeed(playbackSpeed: PlaybackSpeed, source: SpeedChangeSource?) {
    val player = exoPlayer
    if (player == null) {
      LogSink.log("setPlaybackSpeed: exoPlayer instance is null, can't set playback speed.")
      return
    }
    val oldPlaybackSpeed = this.playbackSpeed
    if (oldPlaybackSpeed == playbackSpeed) {
      LogSink.log("setPlaybackSpeed: requested speed $playbackSpeed matches current playback speed, skipping.")
      return
    }
    player.setPlaybackSpeed(playbackSpeed.value.toFloat())
    this.playbackSpeed = playbackSpeed
    errorReporter.report(PlaybackSpeedChange(oldPlaybackSpeed, playbackSpeed, source))
  }

  override fun onCues(cueGroup: CueGroup) {
    val cues = cueGroup.cues
    if (!cuesHidden) {
      captionView?.setCues(cues)
      // 8 and 0 are View.GONE and View.VISIBLE, so the view is hidden whenever the cue list is
      // empty.
      captionView?.visibility = if (cues.isEmpty()) 8 else 0
    }
  }

  /**
   * The state value itself is ignored; only the pending action and manifest presence decide
   * whether to refresh.
   */
  override fun onPlaybackStateChanged(playbackState: Int) {
    if (pendingPlaybackAction != null && exoPlayer?.currentManifest != null) {
      updateManifestRefresh()
      pendingPlaybackAction = null
    }
  }

  /**
   * A new resolver instance replaces the old one on every call, even for the same type. A null
   * streamInfo is treated as OTHER, which leaves no resolver.
   */
  fun updateStreamInfo(streamInfo: StreamInfo?) {
    val mediaRepresentationType = streamInfo?.mediaRepresentationType ?: MediaRepresentationType.OTHER
    pdtResolver = when (mediaRepresentationType) {
      MediaRepresentationType.DASH -> ManifestSourceDash(27)
      MediaRepresentationType.HLS -> ManifestSourceHls()
      else -> null
    }
    this.streamInfo = streamInfo
  }

  /**
   * Un-suppressing reads the player's current cues to restore captions immediately instead of
   * waiting for the next onCues; without a player, the view stays hidden.
   */
  fun setCuesSuppressed(suppressed: Boolean) {
    cuesHidden = suppressed
    if (suppressed) {
      captionView?.visibility = View.GONE
    } else {
      val cues = exoPlayer?.currentCues?.cues
      cues?.let {
        captionView?.setCues(it)
        captionView?.visibility = if (it.isEmpty()) 8 else 0
      }
    }
  }

  /**
   * For Channel streams, focus is managed here: muted abandons the stored request, using the API
   * that matches the SDK level, and unmuted requests focus. For any other stream mode, focus is
   * left to ExoPlayer through setAudioAttributes, handling it only while unmuted.
   */
  fun updateAudioFocus() {
    if (streamInfo?.streamMode is StreamMode.Channel) {
      if (muted) {
        val focusManager = audioFocusManager.value as AudioFocusManager
        val audioManager = focusManager.audioManager
        val request = focusManager.focusRequest
        if (request != null) {
          val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioFocusRequests.abandon(audioManager, request.toAudioFocusRequest())
          } else {
            audioManager.abandonAudioFocus(request.listener)
          }
          LogSink.log("Abandon audio focus request result: $result")
          return
        }
        Unreachable.log("AudioFocusRequestCompat must not be null")
        return
      }
      (audioFocusManager.value as AudioFocusManager).requestFocus()
      return
    }
    exoPlayer?.setAudioAttributes(audioAttributes, !muted)
  }

  override fun getMinUpdatePeriodMs(): Long? {
    return manifestUpdatePeriodMs
  }

  /**
   * Sets the caption bottom margin to a percentage of the video container height. Example: 10% of
   * 1,080 px gives 108. The margin is 0 before the container is laid out, and nothing happens
   * without a caption view or container.
   */
  fun applySafeZone(safeZone: SafeZone) {
    val captions = captionView ?: return
    val params = captions.layoutParams as LinearLayout.LayoutParams
    val videoContainer = videoContainer ?: return

    val height = videoContainer.height
    val bottomMarginInPixels = safeZone.percent / 100.0f * height

    params.bottomMargin = bottomMarginInPixels.toInt()

    captions.layoutParams = params

    LogSink.log(
      "Safe Zone - bottomMarginPercentage: ${safeZone.percent}% - bottomMarginInPixels: $bottomMarginInPixels "
    )
  }

  /**
   * Builds a horizontal row that wraps a vertical column holding the caption view and an empty
   * buffer view. Both children have zero height with weights of about 0.9 and 0.1, so the captions
   * take roughly the top 90% of the column. The style comes from the system captioning user style
   * when a captioning manager exists, and the view starts hidden until cues arrive.
   */
  fun createCaptionsLayout(context: Context): LinearLayout {
    val captionsParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 0.9f)
    val captions = CaptionView(context, null)
    captions.cueList = Collections.EMPTY_LIST
    val style = CaptionStyle.DEFAULT
    captions.captionStyle = style
    captions.textSizeType = 0
    captions.textSizeRatio = 0.0533f
    captions.bottomPaddingRatio = 0.08f
    captions.applyEmbeddedStyles = true
    captions.applyEmbeddedFontSizes = true
    val textView = CaptionTextView(context, 0)
    captions.textView = textView
    captions.outputView = textView
    captions.addView(textView)
    captions.viewType = 1
    captions.id = R.id.player_video_view
    captions.layoutParams = captionsParams
    val captioningManager = subtitleController.captioningManager
    captions.setStyle(if (captioningManager != null) CaptionStyle.fromUserStyle(captioningManager.userStyle) else style)
    captions.updateOutput()
    captions.visibility = View.GONE
    captions.addOnLayoutChangeListener(CaptionLayoutListener(this, captions))
    captionView = captions
    val captionsRowParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 0.95f)
    val buffer = View(context)
    buffer.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 0.100000024f)
    val captionsRow = LinearLayout(context).apply {
      layoutParams = captionsRowParams
      orientation = LinearLayout.VERTICAL
      weightSum = 1.0f
      gravity = Gravity.CENTER_HORIZONTAL
      addView(captions)
      addView(buffer)
    }
    val outerRowParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    val outerRow = LinearLayout(context).apply {
      layoutParams = outerRowParams
      orientation = LinearLayout.HORIZONTAL
      weightSum = 1.0f
      gravity = Gravity.CENTER_HORIZONTAL
      addView(captionsRow)
    }
    captionsLayout = outerRow
    return outerRow
  }

  /**
   * Runs in two phases. The first happens only when no player exists: it creates and wires the
   * player. The second runs on every load while not casting: it resolves a media source, resets
   * the per-load reporting state, syncs the media session, then sets the source, prepares and
   * seeks. While casting, only the tracker's stream mode is updated.
   */
  fun loadMedia(
    mediaItem: MediaItem,
    streamInfo: StreamInfo,
    initialPlaybackPosition: PlaybackPosition?,
    mediaSourceHolder: MediaSourceHolder?
  ) {
    val currentPlayer = this.exoPlayer

    if (currentPlayer == null) {
      val playerParameters = Parameters.of(mediaItem.metadata, streamInfo, null)
      val playerScope = PlayerDi.koin().getScope(PlayerDi.scopeIdOf(playerId))
      val newPlayer = playerScope.get(ExoPlayer::class, null, ParametersFactory(playerParameters, 5)) as ExoPlayer
      this.exoPlayer = newPlayer
      val durationParameters = Parameters.of(newPlayer)
      val durationScope = PlayerDi.koin().getScope(PlayerDi.scopeIdOf(playerId))
      playbackDurationProvider = durationScope.get(
        PlaybackDurationProvider::class, null, ParametersFactory(durationParameters, 6)
      ) as PlaybackDurationProvider
      (playbackDurationProvider as PlaybackPositionTracker).player = newPlayer

      videoView?.let { vv ->
        newPlayer.setVideoSurfaceView(vv)
      }

      newPlayer.addListener(this)

      // Reads the field set by updateStreamInfo in load, not the streamInfo argument.
      val useCustomAudioFocusHandling = this.streamInfo?.streamMode is StreamMode.Channel
      LogSink.log("Audio focus, useCustomAudioFocusHandling $useCustomAudioFocusHandling")

      this.exoPlayer?.setAudioAttributes(audioAttributes, !useCustomAudioFocusHandling)
      if (useCustomAudioFocusHandling && !muted) {
        (audioFocusManager.value as AudioFocusManager).requestFocus()
      }

      newPlayer.addListener(configRepository)

      val volumeObserver = (volumeListener.value as VolumeListener).observer
      // Watches system settings for volume changes, then pushes the current music-stream level
      // (stream 3 is STREAM_MUSIC) as the starting value.
      volumeObserver.context.contentResolver.registerContentObserver(
        Settings.System.CONTENT_URI,
        true,
        volumeObserver
      )

      val audioManager = volumeObserver.audioManager
      if (audioManager != null) {
        val currentVolume = audioManager.getStreamVolume(3) / volumeObserver.maxVolume
        volumeObserver.volumeSubject.onNext(currentVolume)
      }

      newPlayer.addListener(volumeListener.value as VolumeListener)

      for (listener in trackRepository.analyticsListeners) {
        newPlayer.addAnalyticsListener(listener)
      }

      // A muted wrapper starts the new player silent and applies its focus rule; otherwise the
      // stored volume is applied.
      if (muted) {
        this.exoPlayer?.volume = 0.0f
        muted = true
        updateAudioFocus()
      } else {
        val currentVolume = volume
        volume = currentVolume
        this.exoPlayer?.volume = currentVolume
      }
    }

    playbackDurationProvider
    mediaItem.isDVREnabled()
    val tracker = playbackDurationProvider as PlaybackPositionTracker
    // Updated on every load, including while casting.
    tracker.streamMode = streamInfo.streamMode

    // While casting, no media source is set and the player is neither prepared nor seeked.
    if (!castInteractor.isCasting()) {
      val playable = mediaItem.playable
      val cdnInfo = playable?.cdnInfo
      var subtitle = ""

      val playerMediaSourceHolder: MediaSourceHolder
      // A caller-supplied holder is used as given. Otherwise one is resolved from DI with the
      // active session id and content id; an empty session id is only logged.
      if (mediaSourceHolder == null) {
        val sessionId = sessionRegistry.activeSessionId()
        if (sessionId.length == 0) {
          LogSink.debug(
            "ExoPlayerWrapper",
            "CMCD sessionId is empty at media source resolution; no ACTIVE PlaybackSessionId was registered."
          )
        }
        val contentId = mediaItem.playable?.contentId ?: ""
        val sourceParameters = Parameters.of(streamInfo, cdnInfo, MediaSourceParams(sessionId, contentId), false)
        val sourceScope = PlayerDi.koin().getScope(PlayerDi.scopeIdOf(playerId))
        playerMediaSourceHolder = sourceScope.get(
          MediaSourceHolder::class, null, ParametersFactory(sourceParameters, 7)
        ) as MediaSourceHolder
      } else {
        playerMediaSourceHolder = mediaSourceHolder
      }

      // Swaps the event adapters to the new holder's list before the media source is set.
      updatePlayerListeners(playerMediaSourceHolder.listeners)
      val loadConfig = playerMediaSourceHolder.loadConfig

      val eventTracker = configRepository.tracker()
      if (eventTracker != null) {
        EventTracker.track(
          eventTracker,
          "ExoPlayerEventHandler",
          "engine",
          listOf("player.load"),
          null, null, null, null,
          120
        )
      }

      // Clears the load flag, the four timing marks and the buffering tracker so values from the
      // previous item do not carry over.
      configRepository.loadReported = false
      val timings = configRepository.timings
      timings.startedAt = null
      timings.preparedAt = null
      timings.firstFrameAt = null
      timings.endedAt = null

      configRepository.streamInfoObserver.onStreamInfo(streamInfo)
      configRepository.streamInfo = streamInfo
      configRepository.loadConfig = loadConfig

      configRepository.bufferingTracker.reset()

      val sessionPlayer = exoPlayer
      if (sessionPlayer != null) {
        val castState = castStateHolder
        val sessionState = castState.mediaSessionState
        val playbackState = castState.playbackState
        if (castState.config.mediaSessionEnabled) {
          castState.dvrEnabled = mediaItem.isDVREnabled()
          castState.sessionState = castState.buildState(streamInfo, playbackState.currentState)

          val artworkHolder = castState.artworkHolder
          val metadata: ContentMetadata? = mediaItem.metadata
          val title = metadata?.title ?: ""
          val metadataSubtitle = metadata?.subtitle
          if (metadataSubtitle != null) {
            subtitle = metadataSubtitle
          }
          // For up-next continuous playback, the previous artwork URI is left as it was.
          if (metadata == null || !metadata.isUpNextContinuousPlayback()) {
            var artWorkImageUrlOrNull = metadata?.getArtWorkImageUrlOrNull()
            // A blank URL sets no artwork.
            if (artWorkImageUrlOrNull != null && artWorkImageUrlOrNull.isBlank()) {
              artWorkImageUrlOrNull = null
            }
            artworkHolder.artworkUri = artWorkImageUrlOrNull?.let { Uri.parse(it) }
          }

          val metadataBuilder = SessionMetadataBuilder()
          metadataBuilder.title = title
          metadataBuilder.displayTitle = title
          metadataBuilder.subtitle = subtitle
          val artworkUri = artworkHolder.artworkUri
          if (artworkUri != null) {
            metadataBuilder.artworkUri = artworkUri
          }
          val baseMetadata = SessionMetadataHolder(metadataBuilder)

          val liveDvr = streamInfo.streamMode.isLiveContent && castState.dvrEnabled

          val factoryChain = MediaSessionFactory(
            sessionPlayer,
            liveDvr,
            castState,
            playbackStateHolder,
            baseMetadata
          )

          val sessionWrapper = factoryChain.player as SessionPlayer

          // An existing session is reused only if the new session player can be advertised and
          // shares the existing player's looper, and the calling thread is on that looper. The
          // wrapped player is replaced only when it is a different instance.
          val existingMediaSession = sessionState.getValue() as MediaSessionHolder?
          if (existingMediaSession != null) {
            LogSink.verbose("MediaSessionWrapper", "MediaSession reused (player swapped)")
            Checks.checkArgument(sessionWrapper.canAdvertiseSession())
            Checks.checkArgument(sessionWrapper.applicationLooper == existingMediaSession.getPlayer().applicationLooper)
            Checks.checkState(sessionWrapper.applicationLooper == Looper.myLooper())

            val impl = existingMediaSession.impl
            val currentState = impl.playerWrapper
            if (factoryChain !== currentState.player as SessionPlayer) {
              impl.setPlayerWrapper(currentState, WrapperState(factoryChain))
            }
          } else {
            val environment = castState.environment
            val ctx = environment.context
            val sessionBuilder = SessionBuilder(ctx, factoryChain)
            sessionBuilder.id = PlayerDi.scopeIdOf(environment.playerId)
            sessionBuilder.callback = castState

            val intentClass = environment.appConfig.launchActivityClass
            if (intentClass != null) {
              val intent = Intent(ctx, intentClass)
              intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
              // PendingIntent must be immutable; from Android S the check below enforces it.
              val pendingIntent = PendingIntent.getActivity(ctx, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Checks.checkArgument(PendingIntentChecks.isImmutable(pendingIntent))
              }
              sessionBuilder.sessionActivity = pendingIntent
            }

            // A builder can be built only once.
            Checks.checkState(!sessionBuilder.built)
            sessionBuilder.built = true
            val sessionLock = MediaSessionHolder.LOCK

            var maxBitmapSize = MediaSessionImpl.bitmapSizeLimit.get() as Int
            val sdkInt = Build.VERSION.SDK_INT
            val builderContext = sessionBuilder.context
            // Below O_MR1, the bitmap limit is raised to at least 320 dp in pixels; for example,
            // at density 3.0 that is 960 px.
            if (sdkInt < Build.VERSION_CODES.O_MR1) {
              maxBitmapSize = Math.max(
                maxBitmapSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 320.0f, builderContext.resources.displayMetrics).toInt()
              )
            }

            val currentLoader = sessionBuilder.artworkLoader
            var loader: ArtworkLoader
            if (currentLoader == null) {
              val options = ArtworkLoaderOptions(builderContext)
              options.maxBitmapSize = maxBitmapSize
              options.limitSize = true
              loader = DefaultArtworkLoader(options)
              sessionBuilder.artworkLoader = loader
            } else {
              loader = SizedArtworkLoader(currentLoader, maxBitmapSize, 13)
              sessionBuilder.artworkLoader = loader
            }

            // On Android Q only, artwork is also bounded by a sixth of the display size in each
            // orientation, computed once and cached. Example: a usable size of 1080×2280 on a real
            // 1080×2400 display gives a rotated size of 2400×960, so the limits are 380 and 400.
            if (sdkInt == Build.VERSION_CODES.Q) {
              val sizeCache = SessionBuilder.displaySizeCache
              var sizeLimits = sizeCache.get() as DisplaySizeLimits?
              if (sizeLimits == null) {
                val defaultDisplay = builderContext.getSystemService(WindowManager::class.java)!!.defaultDisplay
                val size = Point()
                defaultDisplay.getSize(size)
                val realSize = Point()
                defaultDisplay.getRealSize(realSize)
                val realY = realSize.y
                val realX = realSize.x
                // Size of the display when rotated by 90 degrees.
                val rotatedSize = Point(realY - (realX - size.x), realX - (realY - size.y))
                val maxSize = Math.max(size.x / 6, size.y / 6)
                val maxRotatedSize = Math.max(rotatedSize.x / 6, rotatedSize.y / 6)
                sizeLimits = DisplaySizeLimits(intArrayOf(maxSize, maxRotatedSize))
                sizeCache.set(sizeLimits)
              }
              loader = DisplaySizedArtworkLoader(loader, sizeLimits, false, 18)
              sessionBuilder.artworkLoader = loader
            }

            // The caching loader wraps the whole chain built above.
            sessionBuilder.artworkLoader = CachingArtworkLoader(loader, 6)

            // Stores the new session only if none was stored meanwhile.
            sessionState.compareAndSet(
              null,
              MediaSessionHolder(
                builderContext,
                sessionBuilder.id,
                sessionBuilder.player,
                sessionBuilder.sessionActivity,
                sessionBuilder.layoutButtons,
                sessionBuilder.preferenceButtons,
                sessionBuilder.commandButtons,
                sessionBuilder.callback,
                sessionBuilder.sessionExtras,
                sessionBuilder.tokenExtras,
                sessionBuilder.artworkLoader
              )
            )
            LogSink.verbose("MediaSessionWrapper", "MediaSession created")
          }

          sessionUpdateDisposables.clear()
          val bindings = SessionStateUpdater(castState, streamInfo, 21)
          // A new subscription is added to playbackState.disposables on every load that reaches
          // this point, and the one from the previous load is disposed first.
          val sub = playbackState.updates.subscribe(SessionConsumer(bindings, 28))
          Disposables.addTo(sub, playbackState.disposables)
          // Also tracked locally so the next load can dispose of it.
          sessionUpdateDisposables.addAll(sub)
        }
      }

      exoPlayer?.setMediaSource(playerMediaSourceHolder.mediaSource)
      val loopPlayback = mediaItem.metadata.loopPlaybackEnabled
      // 1 and 0 are REPEAT_MODE_ONE and REPEAT_MODE_OFF.
      exoPlayer?.setRepeatMode(if (loopPlayback) 1 else 0)
      exoPlayer?.prepare()

      // An explicit initial position overrides the one in the item metadata. A live-edge position
      // skips the seek and leaves the player at its default start position.
      val playbackPosition = initialPlaybackPosition ?: mediaItem.metadata.initialPlaybackPosition
      if (playbackPosition !is PlaybackPosition.LiveEdgePosition) {
        seekToPlaybackPosition(playbackPosition, PlaybackSource.APP)
      }
    }
  }

  /**
   * Tears down in order: analytics listeners, the media session (unless background playback keeps
   * it), player listeners and the volume observer, the player itself, then the event adapters.
   * After that it resets the speed and pending action, clears the pending events queue, and
   * announces the session clear when the bus is active.
   */
  fun releasePlayer() {
    val player = exoPlayer
    if (player != null) {
      for (listener in trackRepository.analyticsListeners) {
        player.removeAnalyticsListener(listener)
      }
    } else {
      LogSink.warn("ExoPlayerWrapper", "Player instance is null, releasePlayer() API call couldn't perform safely")
    }
    val castState = castStateHolder
    val mediaSession = castState.mediaSessionState
    if (FeatureConfigProvider.isBackgroundPlaybackEnabled(castState.getUpdateConsumer())) {
      LogSink.verbose("MediaSessionWrapper", "MediaSession release deferred (background playback enabled)")
    } else {
      val existingSession = mediaSession.getValue() as MediaSessionHolder?
      existingSession?.release()
      mediaSession.update(null)
    }
    exoPlayer?.removeListener(configRepository)
    exoPlayer?.removeListener(this)
    val volumeObserver = (volumeListener.value as VolumeListener).observer
    // Runs even when no player exists, which resolves volumeListener if it was never used.
    volumeObserver.context.contentResolver.unregisterContentObserver(volumeObserver)
    exoPlayer?.removeListener(volumeListener.value as VolumeListener)
    exoPlayer?.release()
    updatePlayerListeners(emptyList())
    exoPlayer = null
    playbackSpeed = PlaybackSpeed.SPEED_1_00
    pendingPlaybackAction = null
    val repository = contentConfigProvider.repository
    if (repository.eventBus.isActive) {
      repository.pendingEvents.clear()
      repository.eventBus.emit(PlaybackSessionCleared())
    }
    captionView?.visibility = View.GONE
  }

  /**
   * Adapters are compared by identity and position: [A,B] against the same [A,B] returns early,
   * while [B,A] detaches B and then A and attaches B and then A. If any detach fails, the first
   * failure is thrown with the others suppressed, and activeListeners is left unchanged.
   */
  fun updatePlayerListeners(newListeners: List<PlayerEventAdapter>) {
    if (activeListeners.size == newListeners.size &&
      activeListeners.indices.all { i -> activeListeners[i] === newListeners[i] }
    ) {
      return
    }

    // Detach the current listeners in reverse order, collecting every failure.
    var failure: Throwable? = null
    for (listener in activeListeners.asReversed()) {
      try {
        listener.detach(playerEvents.value as PlayerEventSink)
      } catch (throwable: Throwable) {
        if (failure != null) {
          failure.addSuppressed(throwable)
          continue
        }
        failure = throwable
      }
    }
    if (failure != null) {
      throw failure
    }

    // Emptied before attaching so that a failed attach leaves no adapter recorded as active.
    activeListeners = emptyList()
    val appliedListeners = ArrayList<PlayerEventAdapter>()

    try {
      for (listener in newListeners) {
        listener.attach(playerEvents.value as PlayerEventSink)
        appliedListeners.add(listener)
      }
      activeListeners = newListeners.toList()
    } catch (e: Throwable) {
      // Roll back the listeners attached so far.
      for (listener in appliedListeners.asReversed()) {
        // Failures during rollback are added to the original exception, which is then rethrown.
        runCatching {
          listener.detach(playerEvents.value as PlayerEventSink)
        }.exceptionOrNull()?.let { e.addSuppressed(it) }
      }
      throw e
    }
  }

  /**
   * Converts a requested position into stream time and seeks. A UTC position subtracts the
   * tracker's window start (0 when unknown): for example, 1,000,060,000 minus 1,000,000,000 gives
   * 60,000. A live-edge position seeks to getPlaybackDurationMs, and any other position is
   * converted by castSessionController. A pending source overrides the given one and is then
   * cleared.
   */
  fun seekToPlaybackPosition(playbackPosition: PlaybackPosition, source: PlaybackSource) {
    LogSink.log("seekToPlaybackPosition: $playbackPosition")
    when (playbackPosition) {
      is PlaybackPosition.LiveStreamPositionUtc -> {
        val utcTimeMs = playbackPosition.positionInUtcMs
        val startTime = (playbackDurationProvider as PlaybackPositionTracker).getWindowStartMs() ?: 0L
        val streamPosition = utcTimeMs - startTime
        seekTo(streamPosition, pendingSeekSource ?: source)
      }
      is PlaybackPosition.LiveEdgePosition -> {
        val duration = getPlaybackDurationMs()
        seekTo(duration, pendingSeekSource ?: source)
      }
      else -> {
        val streamTime = CastSessionController.toStreamTime(castSessionController, playbackPosition, streamInfo, 2)
        seekTo(streamTime, pendingSeekSource ?: source)
      }
    }
    pendingSeekPosition = playbackPosition
    pendingSeekSource = null
  }
}
