package com.veltavo.adtech.sdk.compat.rangesignaling

import com.veltavo.adtech.common.AdContext
import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.common.OptionalResult
import com.veltavo.adtech.common.toOptionalResult
import com.veltavo.adtech.core.models.ads.Ad
import com.veltavo.adtech.core.models.ads.ChapterInfo
import com.veltavo.adtech.core.modules.events.AdEvent
import com.veltavo.adtech.core.modules.events.ChapterEvent
import com.veltavo.adtech.core.modules.events.PlayheadEvent
import com.veltavo.adtech.core.modules.events.PlayerEvent
import com.veltavo.adtech.core.modules.events.TimeEvent
import com.veltavo.adtech.core.modules.events.TimelineContext
import com.veltavo.adtech.core.modules.events.TimelineEvent
import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType

/**
 * Detects a "range" change event that indicates if a particular ad or chapter has been entered.
 * Ranges exist from the time offset of the ad/chapter and last for the duration, shortened by
 * [suppressRangeEndEpsilon].
 */
fun Observable<PlayerEvent>.observeCompatRangeChanges(): Observable<CompatRangeChanged> =
    this
        .skipWhile { !it.indicatesRealPlayhead }
        .map { event ->
            when {
                // A Start event is reported as a range start whatever the playhead position, with
                // no epsilon check.
                event is AdEvent.Start ->
                    when (event.ad.type) {
                        // PROMO ads become TargetedPromo. Every other ad type, including future
                        // ones, falls through to Ad.
                        Ad.Type.PROMO ->
                            CompatRangeChanged.TargetedPromo(
                                event.adIndexInBreak,
                                event.adBreakIndex,
                                event.ad.timeOffset,
                                isRangeStart = true,
                            )
                        else ->
                            CompatRangeChanged.Ad(
                                event.adIndexInBreak,
                                event.adBreakIndex,
                                event.ad.timeOffset,
                                isRangeStart = true,
                            )
                    }.toOptionalResult()

                // As with ad starts, isRangeStart is always true here.
                event is ChapterEvent.Start ->
                    CompatRangeChanged.Chapter(
                        chapterIndex = event.chapterIndex,
                        timeOffset = event.chapter.timeOffset,
                        isRangeStart = true,
                    ).toOptionalResult()

                // Ended is excluded so the final playhead report never enters a range. The
                // position must satisfy start <= position < start + duration - 250ms. For an ad at
                // 60000 ms lasting 15000 ms, positions 60000 through 74749 match and 74750 does
                // not.
                event !is PlayheadEvent.Ended && event is TimelineEvent && event.timelineContext is TimelineContext.Ad &&
                    (event.timelineContext as TimelineContext.Ad).ad.contains(
                        (event as TimeEvent).time.streamPosition,
                    ) ->
                    with(event.timelineContext as TimelineContext.Ad) {
                        // The PROMO/Ad split mirrors the AdEvent.Start branch, so both paths
                        // produce the same subtype for the same ad. This keeps equalsByIndex able
                        // to suppress the duplicate.
                        when (ad.type) {
                            // isRangeStart is true only within 30 ms of the start. For an ad at
                            // 60000 ms, a position of 60030 is a start and 60031 is not.
                            Ad.Type.PROMO ->
                                CompatRangeChanged.TargetedPromo(
                                    adIndexInBreak,
                                    adBreakIndex,
                                    ad.timeOffset,
                                    isRangeStart = event.time.streamPosition <= ad.timeOffset.plus(
                                        detectRangeStartEpsilon,
                                    ),
                                )
                            else ->
                                CompatRangeChanged.Ad(
                                    adIndexInBreak,
                                    adBreakIndex,
                                    ad.timeOffset,
                                    isRangeStart = event.time.streamPosition <= ad.timeOffset.plus(
                                        detectRangeStartEpsilon,
                                    ),
                                )
                        }.toOptionalResult()
                    }

                // Chapters use ChapterInfo.contains, so a chapter without a positive duration
                // stays matched for every position after its start. Events matching no branch
                // yield an empty result, which is filtered out below.
                event !is PlayheadEvent.Ended && event is TimelineEvent && event.timelineContext is TimelineContext.Chapter &&
                    (event.timelineContext as TimelineContext.Chapter).chapter.contains(
                        (event as TimeEvent).time.streamPosition,
                    ) ->
                    with(event.timelineContext as TimelineContext.Chapter) {
                        // A chapter at 120000 ms reports isRangeStart for positions up to 120030.
                        // Later positions report false, but they are normally suppressed as
                        // repeats of the same chapterIndex.
                        CompatRangeChanged.Chapter(
                            chapterIndex = chapterIndex,
                            timeOffset = chapter.timeOffset,
                            isRangeStart = event.time.streamPosition <= chapter.timeOffset.plus(
                                detectRangeStartEpsilon,
                            ),
                        ).toOptionalResult()
                    }

                else -> null.toOptionalResult()
            }
        }
        .ofType<OptionalResult.Present<CompatRangeChanged>>()
        .map { it.value }
        .distinctUntilChanged { previous, current -> previous.equalsByIndex(current) }

/**
 * Determines whether the given [framePosition] is within an instance of a [TimelineContext.Chapter] component of a
 * [TimelineContext].
 */
private fun ChapterInfo.contains(framePosition: AdContext): Boolean =
    // A chapter without a positive duration is treated as open-ended.
    if (duration <= Duration(0L)) {
        // This check is strict, so a position exactly at an open-ended chapter's start does not
        // count, unlike bounded ranges. No end epsilon applies.
        framePosition > timeOffset
    } else {
        (timeOffset to duration).contains(
            framePosition,
        )
    }

/**
 * Determines whether the given [framePosition] is within an instance of a [TimelineContext.Ad] component of a
 * [TimelineContext].
 */
private fun Ad.contains(framePosition: AdContext): Boolean =
    (timeOffset to duration).contains(framePosition)

/**
 * Provides an enter/exit check on whether [framePosition] is within an entity represented by a tuple of
 * its start offset and its duration.
 *
 * As an example, if the start is `0` and the duration is 11500, and [framePosition] is 10000, then
 * a tuple of those types of values will return `true`.
 *
 * This function takes into account [suppressRangeEndEpsilon] and excludes the return of `true` once that threshold is
 * reached.
 *
 * @returns `true` if [framePosition] is between the start value (inclusive) and the end value minus
 * [suppressRangeEndEpsilon] (exclusive), `false` otherwise.
 */
private fun Pair<AdContext, Duration>.contains(framePosition: AdContext) =
    framePosition >= first &&
        framePosition < first.plus(second).minus(suppressRangeEndEpsilon)

/**
 * A flag that indicates whether or not a given [PlayerEvent] represents an actual player state.
 */
private val PlayerEvent.indicatesRealPlayhead: Boolean
    get() =
        when (this) {
            is PlayheadEvent.Started -> true
            is PlayheadEvent.Seeking -> true
            is PlayheadEvent.Resumed -> true
            is PlayheadEvent.Progress -> time.streamPosition > AdContext(0L)
            else -> false
        }

/**
 * The value added to the start time of a range; positions up to this far past the start still count as the range's
 * start.
 */
private const val DETECT_RANGE_START_EPSILON_MS = 30L

/**
 * A subtractive value to the range's end value used to detect when the end of a range is reached. An epsilon must
 * exist since the "true" end of this range will not occur exactly on a player time and so the range is left
 * once the expected end minus [SUPPRESS_RANGE_END_EPSILON_MS] is reached.
 */
private const val SUPPRESS_RANGE_END_EPSILON_MS = 250L

/**
 * [DETECT_RANGE_START_EPSILON_MS] expressed as a [Duration] value.
 */
private val detectRangeStartEpsilon = Duration(DETECT_RANGE_START_EPSILON_MS)

/**
 * [SUPPRESS_RANGE_END_EPSILON_MS] expressed as a [Duration] value.
 */
private val suppressRangeEndEpsilon = Duration(SUPPRESS_RANGE_END_EPSILON_MS)
