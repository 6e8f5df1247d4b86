/*
 * Holds every value carried by one V2 legacy playback event. Every property is non-null and has no
 * default, so all must be passed at construction. stream_audio_codec and stream_video_codec are
 * plain String, so any codec text is accepted without checking. The class is not annotated
 * @Serializable. Its KSerializer is reached through the companion's serializer().
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback

import kotlinx.serialization.KSerializer
import unnamed.LegacyPlaybackV2PayloadSerializer

/**
 * Data-class equality compares every property, so payloads that differ only in session_id are
 * unequal. copy(stream_video_codec = "x") changes that one field and keeps the others.
 */
data class LegacyPlaybackV2Payload(
    val action: LegacyPlaybackV2Action,

    val cast_type: LegacyPlaybackV2CastType,

    val currentTime: Double,

    val database_id: Long,

    val database_name: String,

    val device_info: String,

    val device_platform: String,

    val device_platform_major_version: String,

    val device_platform_minor_version: String,

    val device_player_engine: String,

    val device_player_engine_major_version: String,

    val device_player_engine_minor_version: String,

    val device_player_type: String,

    val device_player_type_major_version: String,

    val device_player_type_minor_version: String,

    val device_type: String,

    val event_message: String,

    val event_name: String,

    /**
     * Timestamp '%Y-%m-%dT%H:%M:%SZ' (ISO8601) (UTC timezone)
     */
    val event_time: String,

    val geo_city: String,

    val geo_country: String,

    val geo_ip_address: String,

    val geo_state: String,

    val geo_timezone: String,

    val geo_zip: String,

    /**
     * Identity attribute (i.e. X-UID of requests in this session)
     */
    val identity: String,

    val mode: LegacyPlaybackV2Mode,

    val poll_result: String,

    val playerMode: LegacyPlaybackV2PlayerMode,

    val player_state: String,

    /**
     * the origin of this event
     */
    val ref: String,

    val session_id: String,

    val stream_audio_codec: String,

    val stream_dash_playback_mode: String,

    val stream_type: LegacyPlaybackV2StreamType,

    val stream_video_codec: String,

    val tech_type: String
) : BeamPayload() {
    /**
     * Each call returns LegacyPlaybackV2PayloadSerializer.serializer, so the encoding rules for
     * this payload are kept in that object, not here.
     */
    companion object {
        /** Return the special [KSerializer] for this type. */
        fun serializer(): KSerializer<LegacyPlaybackV2Payload> =
            LegacyPlaybackV2PayloadSerializer.serializer
    }
}
