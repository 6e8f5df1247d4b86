package com.veltavo.videoplayer.common.core

import io.reactivex.Observable

/** The player's state as its overlays follow it; each stream gives its current value to a new subscriber. */
interface PlayerStateEmitters {
    val playerStateObservable: Observable<PlayerState>

    /** Where the playhead is, in stream time (ms): while playing, and after each seek. */
    val playheadObservable: Observable<Long>
}
