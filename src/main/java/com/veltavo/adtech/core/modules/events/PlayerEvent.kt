package com.veltavo.adtech.core.modules.events

import com.veltavo.adtech.common.AdContext
import com.veltavo.adtech.core.models.AdTechSession
import com.veltavo.adtech.core.models.AdTechTimeline
import com.veltavo.adtech.core.models.AssetType
import com.veltavo.adtech.core.models.CorePlaybackPosition
import com.veltavo.adtech.core.models.Model
import com.veltavo.adtech.core.models.ModuleEvent
import com.veltavo.adtech.core.models.PlaybackInfo
import com.veltavo.adtech.core.models.PlaybackStartType
import com.veltavo.adtech.core.models.TimedMetadata
import com.veltavo.adtech.core.models.VideoMetadata
import com.veltavo.adtech.core.models.ads.Ad
import com.veltavo.adtech.core.models.ads.AdBreak
import com.veltavo.adtech.core.models.ads.ChapterInfo

/** What the coordinator tells its modules: the stream's session, the playhead, and the ranges it enters and leaves. */
interface PlayerEvent : Model

/** Where the playhead is: on the stream (ads included) and in the content alone. */
data class PlayheadTime(val streamPosition: AdContext, val contentPosition: AdContext)

/** An event that happens at a playhead. */
interface TimeEvent : PlayerEvent {
    val time: PlayheadTime
}

/** An event that knows which range of the timeline the playhead is in. */
interface TimelineEvent : PlayerEvent {
    val timelineContext: TimelineContext
}

/** The range of the timeline the playhead is in: an ad (of a break), a chapter of content, or none. */
sealed class TimelineContext {
    data class Ad(
        override val ad: com.veltavo.adtech.core.models.ads.Ad,
        override val adIndexInBreak: Int,
        override val adBreakIndex: Int,
        override val adBreak: AdBreak,
    ) : TimelineContext(), AdState

    data class Chapter(val chapter: ChapterInfo, val chapterIndex: Int) : TimelineContext()

    data object None : TimelineContext()
}

/** The stream the events belong to. */
data class StreamData(
    override val videoId: String?,
    override val playbackId: String?,
    override val streamType: AssetType?,
) : PlaybackInfo

/** A stream starts: the user's session, its video, its timeline (empty when it has none), how its playback started. */
data class SessionEvent(
    val session: AdTechSession,
    val videoMetadata: VideoMetadata,
    val timeline: AdTechTimeline?,
    val stream: StreamData,
    val playbackType: PlaybackStartType = PlaybackStartType.USER_INITIATED,
) : PlayerEvent, PlaybackInfo by stream

/** The coordinator has what a stream needs (its metadata and timeline); its modules can follow it. */
data object CoordinatorReadyEvent : PlayerEvent

/** The playhead's own events. */
sealed class PlayheadEvent : TimeEvent, TimelineEvent {
    data class Started(override val time: PlayheadTime, override val timelineContext: TimelineContext) : PlayheadEvent()

    data class Resumed(override val time: PlayheadTime, override val timelineContext: TimelineContext) : PlayheadEvent()

    data class Paused(override val time: PlayheadTime, override val timelineContext: TimelineContext) : PlayheadEvent()

    data class Seeking(override val time: PlayheadTime, override val timelineContext: TimelineContext) : PlayheadEvent()

    data class Seeked(override val time: PlayheadTime, override val timelineContext: TimelineContext) : PlayheadEvent()

    data class Progress(override val time: PlayheadTime, override val timelineContext: TimelineContext) : PlayheadEvent()

    data class Ended(override val time: PlayheadTime, override val timelineContext: TimelineContext) : PlayheadEvent()

    /** The stream is over (the player left it); nothing plays until the next stream's session. */
    data class Idle(override val time: PlayheadTime, override val timelineContext: TimelineContext) : PlayheadEvent()
}

/** An ad break starts or ends at [time]. */
sealed class AdBreakEvent : TimeEvent, PlaybackInfo {
    abstract val adBreak: AdBreak
    abstract val adBreakIndex: Int
    abstract val stream: StreamData

    override val videoId: String? get() = stream.videoId
    override val playbackId: String? get() = stream.playbackId
    override val streamType: AssetType? get() = stream.streamType

    data class Start(
        override val adBreak: AdBreak,
        override val adBreakIndex: Int,
        override val time: PlayheadTime,
        override val stream: StreamData,
    ) : AdBreakEvent()

    data class End(
        override val adBreak: AdBreak,
        override val adBreakIndex: Int,
        override val time: PlayheadTime,
        override val stream: StreamData,
    ) : AdBreakEvent()
}

/** A linear ad starts or ends at [time]. */
sealed class AdEvent : TimeEvent, AdState, PlaybackInfo {
    abstract override val ad: Ad
    abstract override val adBreak: AdBreak
    abstract val stream: StreamData

    override val videoId: String? get() = stream.videoId
    override val playbackId: String? get() = stream.playbackId
    override val streamType: AssetType? get() = stream.streamType

    data class Start(
        override val ad: Ad,
        override val adIndexInBreak: Int,
        override val adBreakIndex: Int,
        override val adBreak: AdBreak,
        override val time: PlayheadTime,
        override val stream: StreamData,
    ) : AdEvent()

    data class End(
        override val ad: Ad,
        override val adIndexInBreak: Int,
        override val adBreakIndex: Int,
        override val adBreak: AdBreak,
        override val time: PlayheadTime,
        override val stream: StreamData,
    ) : AdEvent()
}

/** The name the client-side beaconing gives an ad's events. */
typealias LinearAdEvent = AdEvent

/** A chapter of content starts or ends at [time]. */
sealed class ChapterEvent : TimeEvent {
    abstract val chapter: ChapterInfo
    abstract val chapterIndex: Int

    data class Start(override val chapter: ChapterInfo, override val chapterIndex: Int, override val time: PlayheadTime) :
        ChapterEvent()

    data class End(override val chapter: ChapterInfo, override val chapterIndex: Int, override val time: PlayheadTime) :
        ChapterEvent()
}

/** The timed metadata the stream carries, as the player reads it. */
data class TimedMetadataEvent(val items: List<TimedMetadata>) : PlayerEvent

/** A module learned of ad breaks that the stream's timeline lacks (from its ad server); the coordinator adds them. */
data class AdBreaksAddedEvent(val adBreaks: List<AdBreak>) : ModuleEvent

/** A module asks the player to move its playhead to [streamPosition]. */
data class PlaybackPositionEvent(val streamPosition: CorePlaybackPosition) : ModuleEvent
