// Stand-in for the GMSS client library's forecast timeline entry: what happens ([metadata]) when the playhead reaches
// [triggerTimes] (on the stream, ads included, and in the content), with the playhead the forecast expects there.
package com.ralranex.gmss.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GpsTimelineEntry(
    val metadata: Metadata,
    val triggerTimes: TriggerTimes,
    val playheadNormalized: Long = triggerTimes.ad,
) {
    fun metadata(): Metadata = metadata

    @Serializable
    data class Metadata(
        val type: Type,
        val action: String? = null,
        val trackingEvent: String? = null,
        val adBreakIndex: Int? = null,
        val adIndex: Int? = null,
        val chapterIndex: Int? = null,
        val chapterDuration: Double? = null,
        val adBreakStartWallClockTime: Long? = null,
    ) {
        fun type(): Type = type
    }

    @Serializable
    data class TriggerTimes(val ad: Long, val content: Long)

    @Serializable
    enum class Type {
        @SerialName("ad") AD,
        @SerialName("adBreak") AD_BREAK,
        @SerialName("chapter") CHAPTER,
        @SerialName("beacon") BEACON,
        @SerialName("playback") PLAYBACK,
    }
}

/** The name the Wisteria response gives a forecast timeline entry. */
typealias d1 = GpsTimelineEntry
