/*
 * Builds a KantarStream for one playback start from the resolution result, the start event and the
 * player's event observables, then emits it downstream. Inside one coroutineScope it starts async
 * work for the stream mode, the stream end and the range state. It also starts eagerly shared
 * playhead and view-size state, so they are already collecting when the stream is emitted. It
 * returns without emitting if resolution fails, tracking is declined, the market string is
 * unrecognised or no attribute builder is made. Even then, coroutineScope does not return until
 * every child it started, including the stateIn collectors, has finished.
 */
package com.veltavo.adtech.sdk.kantar.plugin

import com.veltavo.adtech.common.PlayerDimensions
import com.veltavo.adtech.kantar.KantarMarket
import com.veltavo.adtech.sdk.playerservices.PlaybackInfoResolutionResult
import com.veltavo.player.common.core.PlayerDuration
import com.veltavo.player.common.core.PlayerTime
import com.veltavo.player.common.events.PlaybackEvent.NextStreamEvent
import com.veltavo.player.common.models.PlayheadData
import com.ralranex.adtech.common.LongValueWrapper
import io.reactivex.Observable
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import timber.log.Timber

internal suspend fun KantarPlugin.createKantarStream(
  pirResultDeferred: Deferred<PlaybackInfoResolutionResult>,
  pirStartEvent: NextStreamEvent,
  downstream: FlowCollector<KantarStream>
) = coroutineScope {
  // Only a Success result supplies a selected stream, so any other result falls back to the start
  // event's initial mode.
  val streamMode = async {
    when (val pirResult = pirResultDeferred.await()) {
      is PlaybackInfoResolutionResult.Success -> pirResult.selectedStream.streamMode
      else -> pirStartEvent.playbackInfo.initialStreamMode
    }
  }

  // Completes with the first Completed value, which arrives on the first state event that
  // StreamEndedFilterFlow lets through.
  val streamEnded = async {
    StreamEndedFlow(
      StreamEndedFilterFlow(playerEvents.playbackStateEventsObservable.asFlow())
    )
      .first()
  }

  val playheadState = MutableStateFlow(KantarPlayheadState())
  // Progress and state events both carry playhead data, and the merge takes whichever comes.
  // Eagerly starts collecting at once, so readers see the latest value, or PlayheadData.START
  // before any event.
  val playheadFlow = Observable.merge(
    playerEvents.playbackProgressObservable.map { it.playheadData },
    playerEvents.playbackStateEventsObservable.map { it.playheadData }
  ).asFlow().stateIn(
    scope = this,
    started = SharingStarted.Eagerly,
    initialValue = PlayheadData.START
  )

  val rangeState = async {
    KantarRangeStateFlowFactory(this@createKantarStream, this@coroutineScope, streamMode, playheadFlow).create()
  }
  // Reads as 0 by 0 until the first size-change event arrives.
  val videoViewSize = playerEvents.playerVideoViewSizeChangedEventObservable.asFlow()
    .map { PlayerDimensions(it.width, it.height) }
    .stateIn(
      scope = this,
      started = SharingStarted.Eagerly,
      initialValue = PlayerDimensions(0, 0)
    )

  val result: PlaybackInfoResolutionResult = pirResultDeferred.await()
  if (result !is PlaybackInfoResolutionResult.Success) return@coroutineScope

  val mode = streamMode.await()
  // Ends any tracer left from an earlier stream before replacing it, and each new tracer starts at
  // position zero.
  tracer?.endStream()
  tracer = telemetry?.createTracerForKantarPlaybackSession(
    playbackId = pirStartEvent.playbackId,
    contentId = pirStartEvent.playbackInfo.id,
    isManifestDynamic = mode.isLiveContent(),
    streamPosition = LongValueWrapper(0L),
    contentPosition = LongValueWrapper(0L),
    config = config
  )
  // The tracer must exist before this check because it is passed to the interactor.
  if (!kantarInteractor.shouldTrackStream(result.selectedStream, sessionState.value, tracer)) {
    Timber.tag("KantarPlugin").d("Kantar capability disabled, not tracking this stream")
    return@coroutineScope
  }

  // An unrecognised market string makes KantarMarket.fromValue throw, and then this stream is not
  // tracked.
  val market: KantarMarket = try {
    KantarMarket.fromValue(config.site.market)
  } catch (e: java.lang.IllegalArgumentException) {
    Timber.tag("KantarPlugin").w(e, "Unrecognised Kantar market ${config.site.market}, not tracking this stream")
    // Drops the tracer made above so that no session stays open for an untracked stream.
    tracer?.endStream()
    tracer = null
    return@coroutineScope
  }

  Timber.tag("KantarPlugin").d(
    "Kantar stream started for playbackId ${pirStartEvent.playbackId} in market $market with streamMode $mode"
  )

  // Launched in this scope only after the market is known, so it runs beside the emitted stream
  // and keeps the scope open.
  launch {
    trackPlayhead(
      market = market,
      playheadState = playheadFlow,
      kantarRangeStateDeferred = rangeState,
      plugin = this@createKantarStream,
      streamMode = mode,
      kantarPlayheadState = playheadState
    )
  }

  val kantarVideoMetadata = pirStartEvent.playbackInfo.toKantarVideoMetadata()

  // A null builder ends the stream silently after playhead tracking has already been launched.
  val attributeBuilder: KantarAttributeBuilder =
    createAttributeBuilder(mode, market, kantarVideoMetadata) ?: return@coroutineScope
  logChannelDelineation(attributeBuilder, kantarVideoMetadata)

  val stream = KantarStream(
    playbackId = pirStartEvent.playbackId,
    contentId = pirStartEvent.playbackInfo.id,
    streamMode = mode,
    site = config.site.eventEndpoint,
    appName = config.appName,
    market = market,
    attributeBuilder = attributeBuilder,
    playerViewSizeState = videoViewSize,
    playheadState = playheadState,
    kantarRangeStateDeferred = rangeState,
    streamEndedDeferred = streamEnded
  )
  // Emitted exactly once, and only after every check above has passed.
  downstream.emit(stream)
}
