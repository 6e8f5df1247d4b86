/*
 * Derives Nielsen-facing data from player state and filters the plugin's event stream. The two
 * event filters are independent Flow operators: one suppresses events while playback is paused or
 * seeking, and the other drops repeats judged by event type and by the playhead from
 * getNielsenPlayheadPosition. The remaining functions map content metadata, map stream mode to a
 * manifest type, and build random GUIDs.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.plugin

import com.veltavo.adtech.common.extensions.sanitize
import com.veltavo.adtech.sdk.nielsen.dcr.domain.NielsenVideoMetadata
import com.veltavo.adtech.sdk.nielsen.dcr.domain.roundToWholeSeconds
import com.veltavo.adtech.sdk.nielsen.dcr.domain.toWholeSeconds
import com.veltavo.adtech.sdk.playerservices.airDate
import com.veltavo.adtech.sdk.playerservices.airingEndTimeMs
import com.veltavo.adtech.sdk.playerservices.airingStartTimeMs
import com.veltavo.adtech.sdk.playerservices.analyticsId
import com.veltavo.adtech.sdk.playerservices.channelAlternateId
import com.veltavo.adtech.sdk.playerservices.channelAnalyticsId
import com.veltavo.adtech.sdk.playerservices.contentPosition
import com.veltavo.adtech.sdk.playerservices.delineationId
import com.veltavo.adtech.sdk.playerservices.programEndTimeMs
import com.veltavo.adtech.sdk.playerservices.programStartTimeMs
import com.veltavo.adtech.sdk.playerservices.streamPosition
import com.veltavo.adtech.sdk.playerservices.videoPackages
import com.veltavo.adtech.sdk.playerservices.videoType
import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes
import com.veltavo.player.common.models.ContentMetadata
import com.veltavo.player.common.models.StreamMode
import com.veltavo.player.common.models.timeline.ChapterRange
import com.ralranex.adtech.common.LongValueWrapper
import com.ralranex.adtech.common.TimeMath
import kotlin.random.Random
import kotlin.ranges.coerceAtLeast
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

/**
 * Drops an event when it is considered a repeat of the previous one: a repeated type listed in
 * DEDUPLICATE_EVENTS, or an event at the same Nielsen playhead position that is not an allowed pair.
 * A stream complete event is never dropped.
 */
internal fun deduplicateEvents(
  events: Flow<NielsenPluginEvent>,
  streamMode: StreamMode,
): Flow<NielsenPluginEvent> =
  events.distinctUntilChanged { old, new ->
    val oldPlaybackPosition = getNielsenPlayheadPosition(streamMode, old)
    // distinctUntilChanged compares each incoming event with the last emitted one, not the last
    // received, so a run of dropped events is always checked against the same earlier event.
    val newPlaybackPosition = getNielsenPlayheadPosition(streamMode, new)
    // Because && binds tighter than ||, the type check pairs only with DEDUPLICATE_EVENTS. A
    // destination pair at an equal playhead is dropped even if it would otherwise count as an
    // allowed pair.
    new.type != NielsenPluginEvent.EventType.STREAM_COMPLETE &&
      (
        old.type == new.type &&
          NielsenPluginEvent.DEDUPLICATE_EVENTS.contains(old.type) ||
          (oldPlaybackPosition == newPlaybackPosition && isDestinationPair(old, new)) ||
          (oldPlaybackPosition == newPlaybackPosition && !isAllowedSamePlayheadPair(old, new))
      )
  }

/**
 * Live streams use the PDT value as is. Chapter ranges and stream completion use content position
 * in whole seconds. Other ranges use stream position relative to the range start.
 */
internal fun getNielsenPlayheadPosition(
  streamMode: StreamMode,
  nielsenPluginEvent: NielsenPluginEvent,
): LongValueWrapper {
  val data = nielsenPluginEvent.playheadData
  val currentRange = nielsenPluginEvent.currentRange
  val isStreamComplete = (nielsenPluginEvent.type == NielsenPluginEvent.EventType.STREAM_COMPLETE)
  return when {
    streamMode.isLiveContent -> LongValueWrapper(data.pdtData)
    // STREAM_COMPLETE takes this branch whatever the current range, so its position comes from
    // content position.
    currentRange is ChapterRange || isStreamComplete -> {
      data.contentPosition.toWholeSeconds()
    }
    else -> {
      // Position relative to the start of the current range, never negative
      (data.streamPosition - (LongValueWrapper(currentRange.startTimeMs) + LongValueWrapper(0L)))
        .coerceAtLeast(LongValueWrapper(0L))
        .roundToWholeSeconds()
    }
  }
}

/**
 * Live content reports a dynamic manifest; everything else reports a static one.
 */
public val StreamMode.streamingManifestType: PlaybackAttributes.StreamingManifestType
  get() =
    if (this.isLiveContent) {
      PlaybackAttributes.StreamingManifestType.DYNAMIC
    } else {
      PlaybackAttributes.StreamingManifestType.STATIC
    }

/**
 * Only PAUSE followed by RESUME, or SEEK_START followed by SEEK_END, may share a playhead without
 * being dropped.
 */
private fun isAllowedSamePlayheadPair(
  old: NielsenPluginEvent,
  new: NielsenPluginEvent,
) = (
  (old.type == NielsenPluginEvent.EventType.PAUSE) &&
    (new.type == NielsenPluginEvent.EventType.RESUME)
) || (
  old.type == NielsenPluginEvent.EventType.SEEK_START &&
    new.type == NielsenPluginEvent.EventType.SEEK_END
)

private fun isDestinationPair(
  old: NielsenPluginEvent,
  new: NielsenPluginEvent,
) = NielsenPluginEvent.DESTINATION_EVENTS.contains(old.type) &&
  NielsenPluginEvent.DESTINATION_EVENTS.contains(new.type)

/**
 * Airing times take precedence over program times, and a bound is null only when both are absent.
 * A missing package list becomes empty.
 */
internal fun ContentMetadata.toNielsenVideoMetadata(
  streamMode: StreamMode,
  appId: String,
  timeMath: TimeMath,
) = NielsenVideoMetadata(
  streamMode,
  appId,
  this.id,
  this.analyticsId,
  this.channelAnalyticsId,
  this.delineationId,
  this.channelAlternateId,
  this.title.sanitize(),
  this.subtitle.sanitize(),
  (this.airingStartTimeMs ?: this.programStartTimeMs)?.let { LongValueWrapper(it) },
  (this.airingEndTimeMs ?: this.programEndTimeMs)?.let { LongValueWrapper(it) },
  this.airDate,
  this.videoType?.mapVideoType(),
  this.videoPackages?.map {
    it.mapVideoPackage()
  } ?: listOf(),
  playbackType,
  timeMath,
)

/**
 * Matching upper-cases the input before comparing it with entry names. An unmatched type yields
 * null, not a default.
 */
private fun String.mapVideoType() =
  NielsenVideoMetadata.VideoType.entries.firstOrNull {
    it.name == this.uppercase()
  }

/**
 * Unlike video types, an unrecognised package falls back to OTHER, so the list never holds nulls.
 */
private fun String.mapVideoPackage() =
  NielsenVideoMetadata.VideoPackage.entries.firstOrNull {
    it.name == this.uppercase()
  } ?: NielsenVideoMetadata.VideoPackage.OTHER

/**
 * Builds a GUID of [length] random alphanumeric characters followed by the timestamp in whole seconds.
 */
public fun buildNielsenGUID(
  currentTimestampMs: Long,
  length: Int = DEFAULT_GUID_LENGTH,
): String = buildString {
  // The pool holds 62 characters, and each position is drawn independently.
  val set = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz".toCharArray()
  repeat(length) { append(set[Random.nextInt(set.size)]) }
  append(currentTimestampMs.toWholeSeconds())
}

/**
 * Passes pause, resume and stream complete events through; seek events only while not paused,
 * and all other events only while neither paused nor seeking.
 */
internal fun Flow<NielsenPluginEvent>.suppressEventsWhenNotPlaying(): Flow<NielsenPluginEvent> =
  flow {
    // These flags live inside the flow builder, so each collector tracks its own pause and seek
    // state.
    var isPaused = false
    var isSeeking = false
    collect { event ->
      when (event.type) {
        NielsenPluginEvent.EventType.PAUSE -> {
          isPaused = true
          emit(event)
        }
        NielsenPluginEvent.EventType.RESUME -> {
          isPaused = false
          emit(event)
        }
        // A seek started while paused still sets isSeeking, so regular events stay blocked after
        // RESUME until SEEK_END arrives.
        NielsenPluginEvent.EventType.SEEK_START -> {
          isSeeking = true
          if (!isPaused) {
            emit(event)
          }
        }
        // SEEK_END while paused clears the flag without emitting, so the seek pair is either fully
        // emitted or fully hidden only if pause state is unchanged between them.
        NielsenPluginEvent.EventType.SEEK_END -> {
          isSeeking = false
          if (!isPaused) {
            emit(event)
          }
        }
        NielsenPluginEvent.EventType.STREAM_COMPLETE -> emit(event)
        else -> {
          if (!(isPaused || isSeeking)) {
            emit(event)
          }
        }
      }
    }
  }

/**
 * With this default, the GUID is 29 random characters followed by the seconds digits.
 */
private const val DEFAULT_GUID_LENGTH = 29
