package com.veltavo.player.common.events

import io.reactivex.rxjava3.core.Observable

/** The player's event streams. */
interface PlayerEvents {
    val allEventsObservable: Observable<PlayerEvent>
    val playbackStateEventsObservable: Observable<PlaybackStateEvent>
    val playbackProgressObservable: Observable<PlaybackProgressEvent>
    val backgroundPlaybackStateChangeObservable: Observable<Boolean>
    val mediaSessionEventObservable: Observable<MediaSessionEvent>
    val castRemotePlayerEventObservable: Observable<CastRemotePlayerEvent>
    val timelineUpdateObservable: Observable<TimelineUpdatedEvent>
    val videoRendererEventObservable: Observable<VideoRendererEvent>
    val videoResizeModeChangedEventObservable: Observable<VideoResizeModeChangedEvent>
    val playerVideoViewSizeChangedEventObservable: Observable<VideoViewSizeChangedEvent>
}
