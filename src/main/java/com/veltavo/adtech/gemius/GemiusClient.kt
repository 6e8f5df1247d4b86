/*
 * Turns each GemiusStreamSession into a sequence of hits: a start hit, then one hit per update
 * merged from the playback state, the timeline ranges and the volume, and a final hit named by how
 * the stream ended. Sessions are handled strictly one after another, since track waits in
 * trackSession until that session's ending completes. Every hit is built by hit, which reads the
 * session's current volume and truncates positions to whole seconds.
 */
package com.veltavo.adtech.gemius

import com.veltavo.adtech.common.network.ApiFactory
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Gemius measurement over the hit collector of [config]: for each stream a `start` hit, then a hit for every state
 * change (play, pause, buffer, seek), ad or chapter entered and volume change, and one for how the stream ended.
 */
class GemiusClient(
    private val config: GemiusConfig,
    private val adapter: GemiusAdapter,
) : GemiusInteractor {

    /**
     * Builds the default adapter against config.baseUrl.
     */
    constructor(config: GemiusConfig, apiFactory: ApiFactory) : this(config, GemiusApiAdapterImpl(config.baseUrl, apiFactory))

    override suspend fun track(sessions: Flow<GemiusStreamSession>) {
        // Streams are measured one at a time; a stream's updates stop when it ends.
        sessions.collect { session -> trackSession(session) }
    }

    private suspend fun trackSession(session: GemiusStreamSession) = coroutineScope {
        Timber.tag("Gemius").d("Tracking stream ${session.contentId}")
        adapter.sendHit2(session.hit("start", session.initialPlayhead))
        // The updates run in a child coroutine so that this coroutine can wait for the ending
        // meanwhile; coroutineScope keeps trackSession from returning while that child runs.
        val updates = launch {
            // Initial is filtered out because the start hit was already sent. drop(1) skips the
            // volume the StateFlow holds at start, which the start hit already carries, so only
            // changes send a volume hit.
            merge(
                session.playbackStateFlow.filter { it != GemiusPlaybackState.Initial },
                session.activeRanges,
                session.audioStateFlow.drop(1).map { VolumeUpdate(it) },
            ).collect { update -> adapter.sendHit2(session.hitFor(update)) }
        }
        val ending = session.endingAsync.await()
        // Cancelled before the ending hit is sent, so no update hit can follow it.
        updates.cancel()
        adapter.sendHit2(session.hit(ending.hitValue, session.playheadFlow.value))
    }

    /**
     * State hits use the playhead recorded with the state, while ad, chapter and volume hits use
     * the latest playhead. For example, an ad of 30500 ms gives adDurationSeconds 30.
     */
    private fun GemiusStreamSession.hitFor(update: GemiusUpdate): GemiusHit = when (update) {
        is GemiusPlaybackState.Playing -> hit("play", update.playhead)
        is GemiusPlaybackState.Paused -> hit("pause", update.playhead)
        is GemiusPlaybackState.Buffering -> hit("buffer", update.playhead)
        is GemiusPlaybackState.Seeking -> hit("seek", update.target)
        GemiusPlaybackState.Initial -> hit("start", initialPlayhead)
        is TimelineUpdate.LinearAd -> hit("adStart", playheadFlow.value).copy(adDurationSeconds = update.duration.millis / 1000)
        TimelineUpdate.Chapter -> hit("contentStart", playheadFlow.value)
        is VolumeUpdate -> hit("volume", playheadFlow.value)
    }

    /**
     * Division truncates, so a stream position of 125999 ms gives 125. A null content duration or
     * size leaves dur or res out; a size of 1920 by 1080 gives 1920x1080.
     */
    private fun GemiusStreamSession.hit(event: String, playhead: GemiusPlayhead) = GemiusHit(
        applicationId = config.applicationId,
        playerId = config.playerId,
        event = event,
        contentId = contentId,
        mode = domain,
        streamPositionSeconds = playhead.streamPosition.millis / 1000,
        contentPositionSeconds = playhead.contentPosition.millis / 1000,
        volume = audioStateFlow.value,
        autoPlay = isPlaybackTypeAutoOrContinuous,
        programId = videoAnalyticsIdentifier,
        channelName = channelName,
        contentDurationSeconds = totalContentDuration?.millis?.div(1000),
        resolution = contentSize?.let { "${it.width}x${it.height}" },
    )
}
