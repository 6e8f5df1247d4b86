/*
 * Turns the player's event streams into an ordered stream of Comscore plugin output events.
 * Detector functions derive internal signals from PlayerEvents2: first frame, media change, start
 * position, playing, seek and session end. buildComscoreEventObservable merges these with
 * lifecycle events and maps each to a list of output events through the transform functions, then
 * flattens and deduplicates the result. Ad transforms block on Single lookups of linear-ad and
 * ad-break data and turn ranges into core Ad and AdBreak models through the toCore extensions.
 * detectMediaChange keeps an AtomicInteger that is created once per call and shared by every
 * subscription to its result.
 */
package com.veltavo.adtech.sdk.comscore.plugin

import com.veltavo.adtech.common.AdContext
import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.common.OptionalResult
import com.veltavo.adtech.common.toOptionalResult
import com.veltavo.adtech.core.models.ads.AdBreak
import com.veltavo.adtech.core.models.ads.Ad
import com.veltavo.adtech.core.models.AssetType
import com.veltavo.adtech.core.modules.events.AdState
import com.veltavo.adtech.sdk.comscore.adapter.ComscorePluginOutputEvent
import com.veltavo.adtech.sdk.comscore.adapter.ComscorePluginOutputEvent.EndPlaybackSession
import com.veltavo.adtech.sdk.comscore.adapter.ComscorePluginOutputEvent.NotifyMediaChanged
import com.veltavo.adtech.sdk.comscore.adapter.ComscorePluginOutputEvent.NotifyMediaChanged.SetAdMetadata
import com.veltavo.adtech.sdk.comscore.adapter.ComscorePluginOutputEvent.NotifyStateChange
import com.veltavo.adtech.sdk.comscore.domain.models.ComscoreAdMetadata
import com.veltavo.adtech.sdk.comscore.domain.services.ComscoreAdMetadataFactory
import com.veltavo.adtech.sdk.playerservices.getDataRx
import com.veltavo.player.common.core.Initiator
import com.veltavo.player.common.events.LifecycleEvent
import com.veltavo.player.common.events.PlaybackEvent
import com.veltavo.player.common.events.PlaybackProgressEvent
import com.veltavo.player.common.events.PlayerEvents2
import com.veltavo.player.common.events.ActiveRangeChangeEvent
import com.veltavo.player.common.models.timeline.AdBreakRange
import com.veltavo.player.common.models.timeline.ChapterRange
import com.veltavo.player.common.models.timeline.LinearAdRange
import com.veltavo.player.common.models.timeline.vastdata.AdBreakData
import com.veltavo.player.common.models.timeline.vastdata.LinearAdData
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.ofType
import timber.log.Timber
import java.util.concurrent.atomic.AtomicInteger

/**
 * Each merged event maps to zero or more output events, and concatMapIterable emits them one by
 * one in list order. For example, PlayerExitingEvent becomes NotifyStateChange.End followed by
 * EndPlaybackSession. The ad transforms block the thread that delivers the event until their data
 * lookups finish. Inside publish, the two branches deduplicate independently, so a Pause between
 * two equivalent SetAdMetadata events does not stop the second one from being dropped.
 */
internal fun buildComscoreEventObservable(
    inputEvents: PlayerEvents2,
    adMetadataFactory: ComscoreAdMetadataFactory,
    streamType: AssetType,
): Observable<ComscorePluginOutputEvent> =
    Observable.merge(
        listOf(
            inputEvents.lifecycleEventObservable,
            detectSessionEnded(inputEvents),
            detectMediaSeek(inputEvents, streamType.isDvr),
            detectMediaChange(inputEvents),
            detectMediaFirstFrame(inputEvents),
            detectMediaStartPosition(inputEvents),
            detectMediaPlaying(inputEvents)
        )
    ).map { e ->
        when (e) {
            is MediaFirstFrame -> transformFirstFrame(e, adMetadataFactory, streamType)
            is MediaChangeState -> transformMediaChange(e, adMetadataFactory)
            is PlaybackEvent.Paused -> listOf(NotifyStateChange.Pause)
            is LifecycleEvent.PlayerDestroyedEvent -> listOf(EndPlaybackSession)
            is PlaybackEvent.PlayerExitingEvent -> listOf(NotifyStateChange.End, EndPlaybackSession)
            is PlaybackEvent.Completed -> listOf(NotifyStateChange.End)
            is PlaybackEvent.SeekStarted -> if (e.initiator == Initiator.USER || streamType.isDvr) {
                // A seek start is reported only when the user started the seek or the stream is
                // DVR; other seeks produce no output, and SeekCompleted never produces any.
                listOf(NotifyStateChange.SeekStart)
            } else {
                listOf()
            }
            is PlaybackEvent.SeekCompleted -> listOf()
            is PlaybackEvent.BufferingStarted -> listOf(NotifyStateChange.BufferStart)
            is PlaybackEvent.BufferingEnded -> listOf(NotifyStateChange.BufferStop)
            is MediaStartPosition -> transformMediaStartPosition(e, streamType)
            is MediaPlaying -> listOf(NotifyStateChange.Play)
            else -> listOf()
        }.toOptionalResult()
    }
        .ofType<OptionalResult.Value<List<ComscorePluginOutputEvent>>>()
        .map(OptionalResult.Value<List<ComscorePluginOutputEvent>>::value)
        .concatMapIterable { it }
        .doOnNext { event -> timber.log.Timber.tag("AdTechSdk").d("buildComscoreEventObservable emitting: $event") }
        .publish { shared ->
            // NotifyMediaChanged events are deduplicated with mediaChangedComparer,
            // all other events only drop consecutive duplicates.
            Observable.merge(
                shared
                    .ofType<NotifyMediaChanged>()
                    .distinctUntilChanged { left, right -> mediaChangedComparer(left, right) },
                shared
                    .filter { it !is NotifyMediaChanged }
                    .distinctUntilChanged()
            )
        }

/**
 * SIMULCAST streams never report a start position. Chapters report the content playhead, and
 * linear ads report the position inside the ad.
 */
private fun transformMediaStartPosition(
    event: MediaStartPosition,
    streamType: AssetType,
): List<ComscorePluginOutputEvent> {
    return if (streamType == AssetType.SIMULCAST) {
        listOf()
    } else when (event.activeRangeChangeEvent.activeRange) {
        is ChapterRange -> transformStartPositionContent(event)
        is LinearAdRange -> transformStartPositionAd(event, streamType)
        else -> listOf()
    }
}

/**
 * The range that is active at the first frame decides whether content or ad metadata opens the
 * session.
 */
private fun transformFirstFrame(
    event: MediaFirstFrame,
    adMetadataFactory: ComscoreAdMetadataFactory,
    streamType: AssetType
): List<ComscorePluginOutputEvent> {
    return when (event.activeRangeChangeEvent.activeRange) {
        is ChapterRange -> transformFirstFrameContent(event, streamType)
        is LinearAdRange -> transformFirstFrameAd(event, adMetadataFactory, streamType)
        else -> listOf()
    }
}

private fun transformFirstFrameAd(
    event: MediaFirstFrame,
    adMetadataFactory: ComscoreAdMetadataFactory,
    streamType: AssetType
): List<ComscorePluginOutputEvent> {
    // Output order is SetAdMetadata, then StartFromPosition for non-DVR streams, then Play. If the
    // blocking lookup throws, the error is logged and whatever was added before the failure is
    // returned, which is an empty list when buildAdMetadata fails.
    return (event.activeRangeChangeEvent.activeRange as LinearAdRange).let { activeAdRange ->
        val result = mutableListOf<ComscorePluginOutputEvent>()
        try {
            val (adMetadata, ad) = buildAdMetadata(activeAdRange, adMetadataFactory).blockingGet()
            result.add(
                NotifyMediaChanged.SetAdMetadata(adMetadata, ad)
            )
            if (streamType.isDvr.not()) {
                val playbackStartPosition =
                    AdContext(event.activeRangeChangeEvent.playheadData.contentPlayheadMs).clampToZero()
                result.add(NotifyStateChange.StartFromPosition(playbackStartPosition))
            }
            result.add(NotifyStateChange.Play)
        } catch (e: Exception) {
            Timber.tag("AdTechSdk").e(e, "Error transforming first frame ad")
        }
        result
    }
}

private fun transformFirstFrameContent(
    event: MediaFirstFrame,
    streamType: AssetType
): List<ComscorePluginOutputEvent> {
    // Same order as the ad case, with SetContentMetadata in place of ad metadata and no lookup
    // that can fail.
    return mutableListOf<ComscorePluginOutputEvent>().also { list ->
        list.add(NotifyMediaChanged.SetContentMetadata)
        if (streamType.isDvr.not()) {
            val playbackStartPosition =
                AdContext(event.activeRangeChangeEvent.playheadData.contentPlayheadMs).clampToZero()
            list.add(NotifyStateChange.StartFromPosition(playbackStartPosition))
        }
        list.add(NotifyStateChange.Play)
    }
}

private fun transformMediaChange(
    event: MediaChangeState,
    adMetadataFactory: ComscoreAdMetadataFactory
): List<ComscorePluginOutputEvent> {
    return when (event.activeRangeChangeEvent.activeRange) {
        is ChapterRange -> transformMediaChangeToContent(event)
        is LinearAdRange -> transformMediaChangeToAd(event, adMetadataFactory)
        else -> listOf()
    }
}

private fun transformMediaChangeToContent(event: MediaChangeState): List<ComscorePluginOutputEvent> {
    // A move from one chapter to another emits nothing. Arriving from an ad emits End then
    // SetContentMetadata, except when the stream playhead moved backward, where End is left out
    // and only the metadata is sent.
    return mutableListOf<ComscorePluginOutputEvent>().also { list ->
        if (event.isChapterToChapter.not()) {
            if (event.isProgressingBackward.not()) {
                list.add(NotifyStateChange.End)
            }
            list.add(NotifyMediaChanged.SetContentMetadata)
        }
    }
}

private fun transformMediaChangeToAd(
    event: MediaChangeState,
    adMetadataFactory: ComscoreAdMetadataFactory
): List<ComscorePluginOutputEvent> {
    // End is sent first unless this is the first reported change and it landed in an ad break. If
    // the metadata lookup then throws, the End already added is still returned on its own.
    return (event.activeRangeChangeEvent.activeRange as LinearAdRange).let { activeAdRange ->
        val result = mutableListOf<ComscorePluginOutputEvent>()
        try {
            if (event.isStartingFromAdBreak.not()) {
                result.add(NotifyStateChange.End)
            }
            val (adMetadata, ad) = buildAdMetadata(activeAdRange, adMetadataFactory).blockingGet()
            result.add(
                NotifyMediaChanged.SetAdMetadata(adMetadata, ad)
            )
        } catch (e: Exception) {
            timber.log.Timber.tag("AdTechSdk").e(e, "Error transforming media change to ad")
        }
        result
    }
}

private fun transformStartPositionAd(
    event: MediaStartPosition,
    streamType: AssetType,
): List<ComscorePluginOutputEvent> {
    // Both data lookups must succeed, but only the linear ad data is used, to build the Ad whose
    // start offset anchors the position.
    return (event.activeRangeChangeEvent.activeRange as LinearAdRange).let { activeAdRange ->
        val result = mutableListOf<ComscorePluginOutputEvent>()
        try {
            val (linearAdData, _) = Single.zip(
                activeAdRange.getDataRx(),
                activeAdRange.parent.getDataRx(),
                BiFunction<LinearAdData, AdBreakData, Pair<LinearAdData, AdBreakData>> { linearAdData, adBreakData ->
                    linearAdData to adBreakData
                }
            ).blockingGet()
            val ad = activeAdRange.toCore(linearAdData)
            if (streamType != AssetType.SIMULCAST) {
                val playbackStartPosition =
                    AdContext(event.playback.playheadData.streamPlayheadMs).toAdPosition(ad)
                result.add(NotifyStateChange.StartFromPosition(playbackStartPosition))
            }
        } catch (e: Exception) {
            timber.log.Timber.tag("AdTechSdk").e(e, "Error processing ad start position")
        }

        result
    }
}

private fun transformStartPositionContent(event: MediaStartPosition): List<ComscorePluginOutputEvent> {
    // Content start position comes from the content playhead, not the stream playhead, with
    // negatives clamped to 0.
    val playbackStartPosition = AdContext(event.playback.playheadData.contentPlayheadMs).clampToZero()
    return listOf(NotifyStateChange.StartFromPosition(playbackStartPosition))
}

private fun buildAdMetadata(
    adLinearRange: LinearAdRange,
    adMetadataFactory: ComscoreAdMetadataFactory
): Single<Pair<ComscoreAdMetadata, AdState>> {
    val adBreakRange = adLinearRange.parent
    // Waits for both the linear ad data and its parent break data, builds the core models, and
    // lets the factory turn them into metadata. The returned AdState carries the break and ad
    // indices that mediaChangedComparer uses to recognise repeats. doOnError only logs, so the
    // error still reaches the caller's blockingGet.
    return Single.zip(
        adLinearRange.getDataRx(),
        adBreakRange.getDataRx(),
        BiFunction<LinearAdData, AdBreakData, Pair<ComscoreAdMetadata, AdState>> { adData, adBreakData ->
            val coreAdBreak = adBreakRange.toCore(adBreakData, adData)
            val coreAd = adLinearRange.toCore(adData)
            val metaData = adMetadataFactory.build(coreAd, coreAdBreak)

            metaData to object : AdState {
                override val adIndexInBreak: Int = adLinearRange.linearAdIndex
                override val adBreakIndex: Int = adBreakRange.adBreakIndex
                override val ad: Ad = coreAd
                override val adBreak: AdBreak = coreAdBreak
            }
        }
    )
        .doOnError { e -> timber.log.Timber.tag("AdTechSdk").e(e, "Error building ad metadata") }
}

// Active range changes are suppressed while the player is buffering.
fun sequencedActiveRangeChangeObservable(
    inputEvents: PlayerEvents2,
): Observable<ActiveRangeChangeEvent> {
    // Only buffering events move this flag; seek events leave it unchanged. It starts false, and
    // replay(1) with refCount hands the latest value to each subscriber while any subscription is
    // active.
    val isBufferingOrSeekingObservable = inputEvents.playbackStateEventsObservable
        .filter { it is PlaybackEvent.BufferingStarted }
        .map { true }
        .mergeWith(
            inputEvents.playbackStateEventsObservable
                .filter { it is PlaybackEvent.BufferingEnded }
                .map { false }
        )
        .startWith(false)
        .distinctUntilChanged()
        .replay(1)
        .refCount()

    // combineLatest re-emits the last range change when buffering ends, so a change that arrives
    // during buffering is delivered afterwards. The same change can be emitted again after each
    // buffering cycle.
    return Observable.combineLatest(
        inputEvents.activeRangeChangeObservable,
        isBufferingOrSeekingObservable,
        BiFunction<ActiveRangeChangeEvent, Boolean, OptionalResult<ActiveRangeChangeEvent>> { activeRangeChangeEvent, isBufferingOrSeeking ->
            activeRangeChangeEvent.takeIf { isBufferingOrSeeking.not() }.toOptionalResult()
        }
    )
        .ofType<OptionalResult.Value<ActiveRangeChangeEvent>>()
        .map { it.value }
}

internal fun detectMediaChange(inputEvents: PlayerEvents2): Observable<MediaChangeState> {
    // Leading chapter changes are skipped and counted, so only a first change that
    // lands in an ad is reported as starting from the ad break.
    val counter = AtomicInteger(0)

    // Nothing is emitted until at least one progress event has arrived. After that, every progress
    // tick re-pairs with the latest change.
    return Observable.combineLatest(
        sequencedActiveRangeChangeObservable(inputEvents),
        inputEvents.playbackProgressObservable,
        BiFunction<ActiveRangeChangeEvent, PlaybackProgressEvent, Pair<PlaybackProgressEvent, ActiveRangeChangeEvent>> { change, progress ->
            progress to change
        }
    )
        .scan(InitialMediaState()) { state, (progress, change) ->
            val isProgressingBackward = state.change?.playheadData
                ?.let { it.streamPlayheadMs > change.playheadData.streamPlayheadMs }
                ?: false
            val isChapterToChapter =
                state.change?.activeRange is ChapterRange && change.activeRange is ChapterRange
            if (state.change != change) {
                InitialMediaState(
                    progress,
                    change,
                    isProgressingBackward,
                    isChapterToChapter
                )
            } else {
                state
            }
        }
        .skip(1)
        .distinctUntilChanged { state1, state2 -> state1.change == state2.change }
        .skipWhile { state ->
            when (state.change?.activeRange) {
                is ChapterRange -> {
                    // skipWhile stops for good at the first non-chapter state, so only leading
                    // chapters are counted here.
                    counter.incrementAndGet()
                    true
                }

                else -> false
            }
        }
        .map { state ->
            when {
                // Only the first mapped change sees the counter reach 1, and only if no chapters
                // were skipped. For example, an ad first gives 1, which is true. One skipped
                // chapter followed by an ad gives 2, which is false. Every later change is also
                // false.
                state.change != null && state.progress != null ->
                    MediaChangeState(
                        activeRangeChangeEvent = state.change,
                        isStartingFromAdBreak = counter.incrementAndGet() == 1,
                        isProgressingBackward = state.isProgressingBackward,
                        isChapterToChapter = state.chapterToChapter
                    )

                else -> null
            }.toOptionalResult()
        }
        .ofType<OptionalResult.Value<MediaChangeState>>()
        .map { it.value }
}

internal fun detectMediaFirstFrame(inputEvents: PlayerEvents2): Observable<MediaFirstFrame> {
    // Reads the raw range stream rather than the buffering-gated one, so buffering never delays
    // the first frame, and only the first change is used.
    return inputEvents.activeRangeChangeObservable
        .take(1)
        .map { rangeChangeEvent ->
            MediaFirstFrame(
                activeRangeChangeEvent = rangeChangeEvent
            )
        }
}

// Two SetContentMetadata events are equivalent; two SetAdMetadata events are
// equivalent when they point at the same ad break and ad index.
private fun mediaChangedComparer(
    left: NotifyMediaChanged,
    right: NotifyMediaChanged,
): Boolean {
    val basicEventEquivalence =
        left == NotifyMediaChanged.SetContentMetadata && right == NotifyMediaChanged.SetContentMetadata

    // A true result marks the right event as a duplicate and drops it. Content and ad metadata
    // never match each other. For example, break 2 ad 0 followed by break 2 ad 0 is dropped, while
    // break 2 ad 1 passes.
    return basicEventEquivalence ||
            (left is SetAdMetadata && right is SetAdMetadata && equalsByIndices(left, right))
}

/**
 * Only the two indices are compared; the ad and break contents are ignored.
 */
private fun equalsByIndices(
    left: AdState,
    right: AdState,
) = (left.adBreakIndex == right.adBreakIndex) && (left.adIndexInBreak == right.adIndexInBreak)

fun detectMediaSeek(inputEvents: PlayerEvents2, isDvr: Boolean): Observable<PlaybackEvent> {
    // Each playback state event advances the SeekState fold, which starts with isLive set from
    // isDvr. Only steps whose output holds a value are emitted downstream.
    return inputEvents.playbackStateEventsObservable
        .scan(SeekState(isLive = isDvr)) { state, event -> state.step(event) }
        .map { it.output.toOptionalResult() }
        .ofType<OptionalResult.Value<PlaybackEvent>>()
        .map { it.value }
}

fun detectSessionEnded(inputEvents: PlayerEvents2): Observable<OptionalResult<PlaybackEvent.PlayerExitingEvent>> {
    // Each PlayerExitingEvent is passed on wrapped by toOptionalResult rather than as the bare
    // event.
    return inputEvents.playbackStateEventsObservable
        .ofType<PlaybackEvent.PlayerExitingEvent>()
        .map { it.toOptionalResult() }
}

internal fun detectMediaStartPosition(inputEvents: PlayerEvents2): Observable<MediaStartPosition> {
    // Playback events that arrive before any range change are dropped by withLatestFrom. Each
    // Playing event is paired with the current range, and a repeat of the same pair is suppressed.
    return inputEvents.playbackStateEventsObservable
        .withLatestFrom(
            inputEvents.activeRangeChangeObservable,
            BiFunction<PlaybackEvent, ActiveRangeChangeEvent, Pair<PlaybackEvent, ActiveRangeChangeEvent>> { playback, activeRangeChangeEvent ->
                playback to activeRangeChangeEvent
            }
        )
        .filter { (playback, _) -> playback is PlaybackEvent.Playing }
        .distinctUntilChanged()
        .map { (playback, activeRangeChangeEvent) ->
            MediaStartPosition(
                activeRangeChangeEvent = activeRangeChangeEvent,
                playback = playback
            )
        }
}

internal fun detectMediaPlaying(inputEvents: PlayerEvents2): Observable<MediaPlaying> {
    // Because of combineLatest, a range change that arrives while the last playback event is
    // Playing forms a new pair and emits MediaPlaying. The first qualifying pair is skipped.
    return Observable.combineLatest(
        inputEvents.activeRangeChangeObservable,
        inputEvents.playbackStateEventsObservable,
        BiFunction<ActiveRangeChangeEvent, PlaybackEvent, Pair<PlaybackEvent, ActiveRangeChangeEvent>> { change, playback ->
            playback to change
        }
    )
        .filter { (playback, _) -> playback is PlaybackEvent.Playing }
        .distinctUntilChanged()
        .skip(1) // Skip first init
        .map { (playback, _) ->
            MediaPlaying(
                playback = playback
            )
        }
}

/**
 * Relies on AdContext being comparable, so any value below zero becomes AdContext(0).
 */
fun AdContext.clampToZero(): AdContext = maxOf(this, AdContext(0L))

/**
 * Converts an absolute stream position into an offset from the ad's start, never below zero.
 */
fun AdContext.toAdPosition(ad: Ad): AdContext =
    AdContext(minus(ad.timeOffset).millis).clampToZero()

/**
 * timeOffset holds the range's absolute start time, which toAdPosition subtracts.
 */
fun LinearAdRange.toCore(linearAdData: LinearAdData): Ad =
    Ad(
        duration = Duration(durationMs),
        timeOffset = AdContext(startTimeMs),
        adId = linearAdData.adId,
        vendorAdType = linearAdData.type.toVendorAdType()
    )

/**
 * A `when` expression over the enum must cover every constant, so adding a Type constant fails
 * compilation until it is mapped here.
 */
fun LinearAdData.Type.toVendorAdType(): Ad.AdType = when (this) {
    LinearAdData.Type.AD -> Ad.AdType.AD
    LinearAdData.Type.KIDS_BUMPER -> Ad.AdType.KIDS_BUMPER
    LinearAdData.Type.FILLER -> Ad.AdType.FILLER
    LinearAdData.Type.SPONSOR -> Ad.AdType.SPONSOR
}

fun AdBreakRange.toCore(adBreakData: AdBreakData, linearAdData: LinearAdData): AdBreak {
    // Every child must be a LinearAdRange, or the cast throws. Inside buildAdMetadata, that
    // exception becomes an error of the Single and is caught by the transform that blocks on it.
    val ads = children.map { child ->
        val adRange = child as LinearAdRange
        Ad(
            duration = Duration(adRange.durationMs),
            timeOffset = AdContext(0L),
            adId = linearAdData.adId,
            vendorAdType = linearAdData.type.toVendorAdType()
        )
    }
    // The break starts at offset zero. The two trailing arguments are fixed at 0 and false.
    return AdBreak(
        adBreakData.spliceEventId ?: "",
        adBreakData.id,
        ads,
        Duration(durationMs),
        AdContext(0L),
        adBreakData.type.toVendorAdType(),
        adBreakData.position,
        AdBreak.Beacons(adBreakData.beacons.impression, adBreakData.beacons.complete),
        0,
        false
    )
}

/**
 * An exhaustive mapping, so a new AdBreakType constant must be added here before the code
 * compiles.
 */
fun AdBreakData.AdBreakType.toVendorAdType(): AdBreak.BreakType = when (this) {
    AdBreakData.AdBreakType.PREROLL -> AdBreak.BreakType.PREROLL
    AdBreakData.AdBreakType.MIDROLL -> AdBreak.BreakType.MIDROLL
    AdBreakData.AdBreakType.POSTROLL -> AdBreak.BreakType.POSTROLL
    AdBreakData.AdBreakType.SIDECAR -> AdBreak.BreakType.SIDECAR
    AdBreakData.AdBreakType.UNKNOWN -> AdBreak.BreakType.UNKNOWN
}
