/*
 * Caches the live-stream flag and playhead position from player event streams in behavior subjects
 * so plain getters can read them. Values stay at their defaults (false and 0) until startObservers
 * runs, and the live flag then picks which playhead field is cached.
 */
package com.veltavo.adtech.sdk.ad.ui.viewmodel.repositories

import com.veltavo.player.common.events.PlaybackEvent
import com.veltavo.player.common.events.PlaybackProgressEvent
import com.veltavo.player.common.events.PlayerEvents2

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

internal class PlayerEventsDataSource(private val playerEvents: PlayerEvents2) :
    PlayerEventsDataSourceInterface {

    private val playheadPosition = BehaviorSubject.createDefault(0L)
    private val liveStream = BehaviorSubject.createDefault(false)

    override val isLiveStream: Boolean
        get() = liveStream.value ?: false

    /**
     * Falls back to adStartTime when the cached playhead lies outside that range; with start 10000
     * and end 40000, playhead 50000 gives 10000 and playhead 20000 gives 20000.
     */
    override fun currentPlayheadPosition(adEndTimeMs: Long, adStartTime: Long): Long {
        val playhead = playheadPosition.value ?: 0L
        return if (playhead < adStartTime || adEndTimeMs < playhead) {
            adStartTime
        } else {
            playhead
        }
    }

    override fun startObservers() {
        playerEvents.playbackStateEventsObservable.toIsLiveStream().subscribe(liveStream)

        // Since liveStream starts at false, progress is cached as the stream playhead until a
        // next-stream event reports live content.
        playerEvents.playbackProgressObservable.toPlayheadPosition(liveStream)
            .subscribe(playheadPosition)
    }

    private fun Observable<PlaybackEvent>.toIsLiveStream() =
        ofType(PlaybackEvent.NextStreamEvent::class.java)
            .map { it.streamInfo.initialStreamMode.isLiveContent() }

    // Live content is tracked by its PDT position, other content by the stream playhead.
    private fun Observable<PlaybackProgressEvent>.toPlayheadPosition(isLive: Observable<Boolean>) =
        Observable.combineLatest(isLive, this) { liveMode, progress ->
            when (liveMode) {
                true -> progress.playheadData.pdtData
                else -> progress.playheadData.streamPlayheadMs
            }
        }
}
