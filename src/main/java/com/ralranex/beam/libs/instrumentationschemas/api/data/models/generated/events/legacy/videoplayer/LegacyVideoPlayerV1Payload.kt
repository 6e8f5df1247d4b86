/*
 * Holds the values of one V1 video player event: the action, app and device identity, player
 * versions, geolocation, stream details and free-form custom data. Nine properties are non-null:
 * action, cast_type, current_time, event_time, identity, mode, playback_type, ref and stream_type.
 * All others are nullable but have no defaults, so each must still be passed. Encoding and
 * decoding go through LegacyVideoPlayerV1PayloadSerializer, named in the @Serializable annotation.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import unnamed.LegacyVideoPlayerV1PayloadSerializer

/**
 * custom_data and custom_data_variants are JsonElement?, so they hold any JSON tree, object, array
 * or primitive, and this class checks no shape. current_time is a Long, so a position such as 12.7
 * must be converted before it can be passed. playback_type and stream_type are distinct enums, so
 * one cannot be passed for the other.
 */
@Serializable(with = LegacyVideoPlayerV1PayloadSerializer::class)
data class LegacyVideoPlayerV1Payload(
    val action: LegacyVideoPlayerV1Action,

    val app_identity_amazon_ifa: String?,

    val app_identity_amazon_vendor: String?,

    val app_identity_ip_address: String?,

    val app_identity_wbda: String?,

    val app_identity_wbdi: String?,

    val app_identity_xbox: String?,

    val app_name: String?,

    val app_security_app_signing_key_fingerprint_md5: String?,

    val app_state: String?,

    val app_version: String?,

    val cast_type: LegacyVideoPlayerV1CastType,

    val current_time: Long,

    val custom_data: JsonElement?,

    val custom_data_variants: JsonElement?,

    val device_app_persistent_id: String?,

    val device_app_version: String?,

    val device_brand: String?,

    val device_model: String?,

    val device_os: String?,

    val device_os_integer_version: String?,

    val device_os_version: String?,

    val device_player_engine: String?,

    val device_player_engine_major_version: String?,

    val device_player_engine_minor_version: String?,

    val device_player_type: String?,

    val device_player_type_major_version: String?,

    val device_player_type_minor_version: String?,

    val device_type: String?,

    val event_message: String?,

    val event_name: String?,

    /**
     * TIMESTAMP '%Y-%m-%dT%H:%M:%SZ' (ISO8601)
     */
    val event_time: String,

    val event_uuid: String?,

    val event_uuid2: String?,

    val geo_city: String?,

    val geo_country: String?,

    val geo_ip_address: String?,

    val geo_region: String?,

    val geo_timezone: String?,

    val geo_zip_code: String?,

    /**
     * Identity atrribute (i.e. X-UID of requests in this session)
     */
    val identity: String,

    val mode: String,

    val player_mode: LegacyVideoPlayerV1PlayerMode?,

    val playback_type: LegacyVideoPlayerV1PlaybackType,

    /**
     * the origin of this event
     */
    val ref: String,

    val session_id: String?,

    val stream_audio_codec: LegacyVideoPlayerV1StreamAudioCodec?,

    val stream_type: LegacyVideoPlayerV1StreamType,

    val stream_video_codec: LegacyVideoPlayerV1StreamVideoCodec?,

    val title: String?,

    val tracking_serial: String?,

    val user: String?,

    val user_payer_id: String?,

    val user_subscription_id: String?,

    val video_url: String?
) : BeamPayload() {
    // The companion declares nothing; the plugin supplies serializer() from the class annotation.
    companion object {
    }
}
