package com.veltavo.videoplayer.common.core

import com.veltavo.player.common.models.ContentMetadata
import com.veltavo.player.common.models.timeline.Timeline
import io.reactivex.Observable

/** The player's events as its overlays hear them. */
interface PlayerEventEmitters {
    /** The content of each load, as the app asked for it. */
    val contentLoadedObservable: Observable<ContentMetadata>

    /** The timeline laid on the stream: its content chapters and ad breaks; the latest is given to a new subscriber. */
    val timelineObservable: Observable<Timeline>
}
