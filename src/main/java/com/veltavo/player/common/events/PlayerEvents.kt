package com.veltavo.player.common.events

import io.reactivex.Observable

/** A player's event streams as the SDK's plug-ins read them (RxJava 2). */
interface PlayerEvents {
    val allEventsObservable: Observable<PlayerEvent>
    val playbackStateEventsObservable: Observable<PlaybackStateEvent>
    val playbackProgressObservable: Observable<PlaybackProgressEvent>
    val timelineUpdateObservable: Observable<TimelineUpdatedEvent>
    val playerVideoViewSizeChangedEventObservable: Observable<VideoViewSizeChangedEvent>
}
