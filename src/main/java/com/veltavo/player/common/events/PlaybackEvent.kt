package com.veltavo.player.common.events

import com.veltavo.player.common.core.PlayerSeekInitiator
import com.veltavo.player.common.models.ContentMetadata
import com.veltavo.player.common.models.Playable
import com.veltavo.player.common.models.PlayheadData
import com.veltavo.player.common.models.StreamInfo

/**
 * A change of a stream's playback state, with where the playhead was when it happened. The player reports them on
 * [PlayerEvents.playbackStateEventsObservable], in the order a stream goes through them: the next stream is asked
 * for ([NextStreamEvent]), its playback info resolved ([ResolutionEndEvent]), a stream selected and its first frame
 * shown ([StreamSelectedEvent]), then playing, pausing, buffering, seeking, until it completes, fails or the player
 * exits. Some of the SDK's files name the same events differently; those names are aliases.
 */
abstract class PlaybackEvent : PlaybackStateEvent() {
    abstract val position: PlayheadData

    fun position(): PlayheadData = position

    val playhead: PlayheadData
        get() = position

    val playheadData: PlayheadData
        get() = position

    fun playheadData(): PlayheadData = position

    /** Where a seek started (for a seek start) or landed (for a seek end). */
    val seekPlayhead: PlayheadData
        get() = position

    /** The next content to play was asked for; its playback info is being resolved. */
    class NextStreamEvent(
        val contentMetadata: ContentMetadata,
        override val playbackId: String,
        override val position: PlayheadData = PlayheadData.START,
        /** The session the player asked the playback info under. */
        val sessionId: String = playbackId,
    ) : PlaybackEvent() {
        val stream: ContentMetadata
            get() = contentMetadata

        val playable: ContentMetadata
            get() = contentMetadata

        val playbackRequest: ContentMetadata
            get() = contentMetadata

        val resolution: ContentMetadata
            get() = contentMetadata

        val mediaItem: ContentMetadata
            get() = contentMetadata

        val streamInfo: ContentMetadata
            get() = contentMetadata

        val playbackInfo: ContentMetadata
            get() = contentMetadata
    }

    /** The playback info of the requested content is resolved: its playable and streams are known. */
    class ResolutionEndEvent(
        val playable: Playable,
        override val playbackId: String,
        override val position: PlayheadData = PlayheadData.START,
    ) : PlaybackEvent() {
        val resolution: Playable
            get() = playable
    }

    /** A stream of the playable was selected and its first frame rendered. */
    class StreamSelectedEvent(
        val streamInfo: StreamInfo,
        override val position: PlayheadData,
    ) : PlaybackEvent() {
        val firstFrameData: StreamInfo
            get() = streamInfo

        /** Where the first frame played, as the live-start adjustment reads it. */
        val playable: PlayheadData
            get() = position
    }

    class Idle(override val position: PlayheadData = PlayheadData.START) : PlaybackEvent()

    /** A playback was initiated: the next content was asked for. */
    typealias Initiated = NextStreamEvent

    class Started(override val position: PlayheadData) : PlaybackEvent()

    class Playing(override val position: PlayheadData) : PlaybackEvent()

    typealias PlayingEvent = Playing
    typealias PlayEvent = Playing
    typealias Play = Playing

    class Resumed(override val position: PlayheadData) : PlaybackEvent()

    class Paused(override val position: PlayheadData) : PlaybackEvent()

    typealias PausedEvent = Paused
    typealias PauseEvent = Paused
    typealias Pause = Paused

    class Buffering(override val position: PlayheadData) : PlaybackEvent()

    typealias BufferingEvent = Buffering
    typealias BufferingStarted = Buffering

    class BufferingEnded(override val position: PlayheadData) : PlaybackEvent()

    typealias BufferedEvent = BufferingEnded

    /** A seek was asked for (by the user, the app or a plug-in), before the player starts it. */
    class SeekRequested(
        override val position: PlayheadData,
        val seekToMs: Long,
        val initiator: PlayerSeekInitiator,
    ) : PlaybackEvent()

    /** The playhead moves [from] where it was [to] a position in stream time. */
    class Seeking(
        val from: PlayheadData,
        val to: Long,
        val initiator: PlayerSeekInitiator = PlayerSeekInitiator.PLAYER,
    ) : PlaybackEvent() {
        override val position: PlayheadData
            get() = from

        val source: PlayerSeekInitiator
            get() = initiator

        /** Where the seek goes, in stream time. */
        val seekPosition: Long
            get() = to

        val targetPosition: Long
            get() = to

        fun seekFromPosition(): PlayheadData = from

        fun seekToMs(): Long = to
    }

    typealias SeekingEvent = Seeking
    typealias SeekStarted = Seeking
    typealias SeekStart = Seeking
    typealias SeekStartEvent = Seeking
    typealias SeekEvent = Seeking
    typealias ForwardSeek = Seeking
    typealias ForwardSkip = Seeking
    typealias BackwardSeek = Seeking
    typealias Seek = Seeking

    /** The seek ended; the playhead is at [position]. */
    class Seeked(override val position: PlayheadData) : PlaybackEvent() {
        /** Where the seek landed. */
        val seekEnd: PlayheadData
            get() = position
    }

    typealias SeekCompleted = Seeked
    typealias SeekEnd = Seeked
    typealias SeekEndEvent = Seeked

    /** The playhead moved on while playing. */
    class PlayheadUpdate(override val position: PlayheadData) : PlaybackEvent()

    typealias Playhead = PlayheadUpdate

    class AdBreakStarted(override val position: PlayheadData) : PlaybackEvent()

    class AdBreakEnded(override val position: PlayheadData) : PlaybackEvent()

    class PromoBreakStart(override val position: PlayheadData) : PlaybackEvent()

    class PromoBreakEnd(override val position: PlayheadData) : PlaybackEvent()

    /** The stream played to its end. */
    class Completed(override val position: PlayheadData) : PlaybackEvent()

    typealias PlaybackCompletedEvent = Completed
    typealias ContentCompleted = Completed
    typealias Complete = Completed
    typealias Ended = Completed
    typealias PlaybackEndedEvent = Completed
    typealias StreamEnded = Completed

    class Stopped(override val position: PlayheadData) : PlaybackEvent()

    typealias Stop = Stopped

    /** Playback failed; a fatal error ends the stream. */
    class PlayerErrorEvent(
        override val position: PlayheadData,
        val errorCode: String,
        val errorMessage: String?,
        val isFatal: Boolean,
    ) : PlaybackEvent() {
        @Volatile
        private var handled = false

        /** Whether a plug-in or the app took care of this error (a retry, a fallback stream). */
        fun isHandled(): Boolean = handled

        fun markHandled() {
            handled = true
        }

        val isRecoverable: Boolean
            get() = !isFatal
    }

    typealias Error = PlayerErrorEvent

    /** The player leaves the current stream (closed, released, backgrounded for good). */
    class PlayerExitingEvent(override val position: PlayheadData) : PlaybackEvent()
}

/** Playback of a loaded item started for the first time. */
typealias PlaybackStartedEvent = PlaybackEvent.Started

/** The name the ad-tech adapter gives the player's buffering. */
typealias BufferingEvent = PlaybackEvent.Buffering

/** The ad-break events under the names the ad-tech adapter gives them. */
object AdBreakEvents {
    typealias Start = PlaybackEvent.AdBreakStarted

    typealias End = PlaybackEvent.AdBreakEnded
}
