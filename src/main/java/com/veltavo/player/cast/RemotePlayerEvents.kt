package com.veltavo.player.cast

import com.veltavo.player.common.events.CastRemotePlayerEvent
import io.reactivex.rxjava3.core.Observable

/** What a cast sender reports: the session state, the remote player and the remote tracks. */
class RemotePlayerEvents(
    val sessionStateObservable: Observable<CastSessionState>,
    val castRemotePlayerEventObservable: Observable<CastRemotePlayerEvent>,
    val castAvailableAudioTracksObservable: Observable<List<String>>,
    val castSelectedAudioTrackObservable: Observable<String>,
    val castAvailableTextTracksObservable: Observable<List<String>>,
    val castSelectedTextTrackObservable: Observable<String>,
)
