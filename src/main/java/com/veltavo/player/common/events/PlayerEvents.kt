package com.veltavo.player.common.events

import io.reactivex.Observable

/** A player's event streams as the SDK's plug-ins read them (RxJava 2). */
interface PlayerEvents {
    val allEventsObservable: Observable<PlayerEvent>
    val playbackStateEventsObservable: Observable<PlaybackEvent>
    val playbackProgressObservable: Observable<PlaybackProgressEvent>
    val timelineUpdateObservable: Observable<PlayerEventEnvelope>
    val activeRangeChangeObservable: Observable<ActiveRangeChangeEvent>

    /** The leaf ranges (chapters, ads, promos) the playhead enters. */
    val rangeChangeObservable: Observable<RangeChangeEvent>
    val lifecycleEventObservable: Observable<LifecycleEvent>
    val playerVideoViewSizeChangedEventObservable: Observable<VideoViewSizeChangedEvent>
    val uiEventObservable: Observable<UiEvent>
    val audioStateChangedObservable: Observable<AudioStateChangedEvent>
    val scrubActionEventObservable: Observable<ScrubActionEvent>

    /** The stream's timed metadata; a player that reads none sends none. */
    val timedMetadataEventObservable: Observable<TimedMetadataEvent>
        get() = Observable.never()

    /** The content's duration as it becomes known; a player that reports none sends none. */
    val contentDurationUpdatedObservable: Observable<ContentDurationUpdatedEvent>
        get() = Observable.never()

    /** The player's events since a stream's startup began, as the timeline updates carry them. */
    val playerEventsObservable: Observable<PlayerEventEnvelope>
        get() = timelineUpdateObservable
}

/** The name some plug-ins give the player's event streams. */
typealias PlayerEvents2 = PlayerEvents

/** The player's event streams under the name the pause-ads overlay reads them by. */
typealias EventConsumer = PlayerEvents
