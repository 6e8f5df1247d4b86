package com.veltavo.debugoverlay

import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import com.veltavo.videoplayer.common.core.PlayerAdapter
import java.util.concurrent.ConcurrentHashMap

/**
 * The player debug overlay's further rows, read from the session's engine: its error, its caption and audio tracks
 * (all, and the selected ones), and the URLs of the video and audio segments it is loading and has loaded.
 */
internal class ExtraDebugInfoHelper(private val player: PlayerAdapter) : AnalyticsListener {
    private val segmentUrls = ConcurrentHashMap<String, String>()
    private var listenedEngine: ExoPlayer? = null

    fun getDebugInfo(key: String): String? {
        val engine = listen() ?: return null
        return when (key) {
            "Exception" -> engine.playerError?.let { "${it.errorCodeName}: ${it.message}" }
            "AvailableCaptions" -> tracks(engine, C.TRACK_TYPE_TEXT, selectedOnly = false)
            "AvailableAudios" -> tracks(engine, C.TRACK_TYPE_AUDIO, selectedOnly = false)
            "SelectedCaptionTrack" -> tracks(engine, C.TRACK_TYPE_TEXT, selectedOnly = true)
            "SelectedAudioTrack" -> tracks(engine, C.TRACK_TYPE_AUDIO, selectedOnly = true)
            else -> null
        }
    }

    /** [key] is VideoSegmentUrl or AudioSegmentUrl, [phase] Loading or Playing (loaded, for the renderer). */
    fun getSegmentDebugInfo(key: String, phase: String): String? {
        listen()
        return segmentUrls["$key/$phase"]
    }

    override fun onLoadStarted(eventTime: AnalyticsListener.EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) {
        record(loadEventInfo, mediaLoadData, "Loading")
    }

    override fun onLoadCompleted(eventTime: AnalyticsListener.EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) {
        record(loadEventInfo, mediaLoadData, "Playing")
    }

    /** Starts listening to the session's engine once it is there (it is made on the first load). */
    private fun listen(): ExoPlayer? {
        val engine = player.engine
        if (engine != null && engine !== listenedEngine) {
            engine.addAnalyticsListener(this)
            listenedEngine = engine
        }
        return engine
    }

    private fun record(loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData, phase: String) {
        if (mediaLoadData.dataType != C.DATA_TYPE_MEDIA) return
        val key = when (mediaLoadData.trackType) {
            C.TRACK_TYPE_VIDEO -> "VideoSegmentUrl"
            C.TRACK_TYPE_AUDIO -> "AudioSegmentUrl"
            else -> return
        }
        segmentUrls["$key/$phase"] = loadEventInfo.uri.toString()
    }

    private fun tracks(engine: ExoPlayer, type: Int, selectedOnly: Boolean): String? =
        engine.currentTracks.groups.filter { it.type == type }
            .flatMap { group -> (0 until group.length).filter { !selectedOnly || group.isTrackSelected(it) }.map { group.getTrackFormat(it) } }
            .joinToString { it.label ?: it.language ?: it.sampleMimeType ?: it.id ?: "?" }
            .ifEmpty { null }
}
