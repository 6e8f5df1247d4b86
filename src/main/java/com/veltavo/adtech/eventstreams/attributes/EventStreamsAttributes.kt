package com.veltavo.adtech.eventstreams.attributes

import com.veltavo.adtech.common.AdContext
import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.eventstreams.models.PlaybackStartType
import com.veltavo.adtech.eventstreams.models.StreamType

/** The stream an event-streams record belongs to. */
interface StreamAttributes {
    val streamType: StreamType
    val videoId: String?
    val streamProviderSessionId: String?
    val playbackStartType: PlaybackStartType?
    val playbackId: String?

    /** How long the stream has been watched. */
    val streamTimer: Duration
    val clientStreamType: String?
    val playlistId: String?
}

/** Where the playhead was: in content time, in stream time and as wall-clock time (0 for on-demand streams). */
interface PlayheadAttributes2 {
    val contentPosition: AdContext
    val streamPosition: AdContext
    val wallClock: AdContext
}

/** A record's stream and playhead. */
interface EventStreamsAttributes : StreamAttributes, PlayheadAttributes2

/** The ad break a record belongs to. */
interface AdBreakAttributes {
    val breakTitle: String?
    val numAds: Int
    val breakIndex: Int
    val breakType: String
    val adBreakDuration: Duration
}

/** The linear ad a record belongs to, with its break. */
interface LinearAdAttributes2 : AdBreakAttributes {
    val adDuration: Duration
    val adIndex: Int
    val assetId: String?
    val creativeId: String?
    val thirdPartyCreativeId: String?
    val adUnitId: String?
    val adId: String?
    val campaignId: String?
    val creativeName: String?
}

/** A linear ad and its break, as the branded-content adapter names them. */
typealias AdAttributes = LinearAdAttributes2

/** The playlist a record's stream plays in. */
object PlaylistAttributes {
    /** No record the SDK builds knows its stream's playlist, so it is empty. */
    fun playlistId(attributes: StreamAttributes): String = ""
}
