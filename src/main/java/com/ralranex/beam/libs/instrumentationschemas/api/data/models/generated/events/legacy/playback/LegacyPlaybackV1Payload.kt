/*
 * Holds every value carried by one legacy playback event: the action, cast and stream details,
 * player and platform versions, geolocation and session identity. No property is nullable or has a
 * default, so every one must be supplied when an instance is built. The class has no @Serializable
 * annotation, so the plugin generates no serializer for it. Its KSerializer comes from the
 * companion's serializer(), which returns the serializer property of
 * LegacyPlaybackV1PayloadSerializer.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback

import kotlinx.serialization.KSerializer
import unnamed.LegacyPlaybackV1PayloadSerializer

/**
 * As a data class, equals and hashCode cover every constructor property. Two payloads that differ
 * only in currentTime, say 12.5 and 12.0, are therefore unequal. copy(action =
 * LegacyPlaybackV1Action.Pause) replaces the action and keeps every other value.
 */
data class LegacyPlaybackV1Payload(
    val action: LegacyPlaybackV1Action,

    val cast_type: LegacyPlaybackV1CastType,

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

    val device_player_sdk: String,

    val device_player_sdk_major_version: String,

    val device_player_sdk_minor_version: String,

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

    val mode: LegacyPlaybackV1Mode,

    val poll_result: String,

    val playerMode: LegacyPlaybackV1PlayerMode,

    val player_state: String,

    /**
     * the origin of this event
     */
    val ref: String,

    val session_id: String,

    val stream_audio_codec: LegacyPlaybackV1StreamAudioCodec,

    val stream_dash_playback_mode: String,

    val stream_type: LegacyPlaybackV1StreamType,

    val stream_video_codec: LegacyPlaybackV1StreamVideoCodec,

    val tech_type: String
) : BeamPayload() {
    /**
     * serializer() builds nothing itself; each call reads
     * LegacyPlaybackV1PayloadSerializer.serializer. Any change to how this payload is written or
     * read belongs in that object.
     */
    companion object {
        /** Return the special [KSerializer] for this type. */
        fun serializer(): KSerializer<LegacyPlaybackV1Payload> =
            LegacyPlaybackV1PayloadSerializer.serializer
    }
}
