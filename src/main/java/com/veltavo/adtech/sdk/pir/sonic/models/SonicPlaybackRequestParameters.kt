/*
 * Describes a playback request as a tree of serializable data classes. The top-level record holds
 * identifiers and flags, and nests advertiser, device (with player), stream provider and optional
 * config objects, each encoded as a nested object. All properties are vals, so instances are
 * immutable values compared by content.
 */
package com.veltavo.adtech.sdk.pir.sonic.models

import com.veltavo.adtech.googlepal.nonce.GooglePalNonce
import kotlinx.serialization.Serializable

@Serializable
internal data class SonicPlaybackRequestParameters(
    val product: String,
    val siteId: String,
    val gdpr: Int,
    val platform: String,
    val playbackId: String,
    val appBundle: String,
    val sessionId: String,
    val advertiser: Advertiser,
    val device: Device,
    val adDebug: String?,
    val streamProvider: StreamProvider,
    val config: Config?
) {
    /**
     * Nullable fields have no defaults, so callers pass null explicitly; GooglePalNonce must be
     * serializable for this class to compile.
     */
    @Serializable
    data class Advertiser(
        val adId: String?,
        val fwDid: String?,
        val firstPlay: Int,
        val fwIsLat: Int,
        val fwNielsenAppId: String?,
        val interactiveAdCapabilities: List<String>,
        val fwGdprConsent: String?,
        val fwCcpa: String?,
        val fwCana: String?,
        val teliaAdLimit: Int?,
        val cohorts: String?,
        val gpaln: GooglePalNonce?
    )

    /**
     * The whole object may be null at top level, and each field may independently be null.
     */
    @Serializable
    data class Config(
        val adProfile: String?,
        val adNetworkId: String?
    )

    @Serializable
    data class Device(
        val language: String,
        val make: String,
        val model: String,
        val os: String,
        val osVersion: String,
        val type: String,
        val player: Player
    ) {
        /**
         * Encoded as an object nested inside the device object.
         */
        @Serializable
        data class Player(
            val name: String,
            val version: String,
        )
    }

    /**
     * Only hlsVersion and version may be null.
     */
    @Serializable
    data class StreamProvider(
        val suspendBeaconing: Int,
        val hlsVersion: Int?,
        val pingConfig: Int,
        val version: String?
    )
}
