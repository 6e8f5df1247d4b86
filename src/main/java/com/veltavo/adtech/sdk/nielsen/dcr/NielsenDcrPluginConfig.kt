package com.veltavo.adtech.sdk.nielsen.dcr

import kotlinx.serialization.Serializable

/**
 * Nielsen DCR plugin configuration.
 *
 * @param region The Nielsen server region.
 * @param applicationId Unique identifier of the application.
 * @param eventEndpoint URL of the Nielsen SDK API.
 * @param emmPingEndpoint URL of the Nielsen SDK pings endpoint.
 * @param channelMap Nielsen specific channel map configuration.
 * @param applicationName Name of the application.
 * @param applicationVersion Version of the application.
 * @param operationMode Tells if the Nielsen SDK plugin should enable Certification mode.
 * Default: [OperationMode.Production]
 */
@Serializable
data class NielsenDcrPluginConfig(
    val region: String?,
    val applicationId: String?,
    val eventEndpoint: String?,
    val emmPingEndpoint: String?,
    val channelMap: ChannelMap?,
    val applicationName: String? = null,
    val applicationVersion: String? = null,
    val operationMode: OperationMode = OperationMode.Production
) {

    /**
     * All three default subbrands are nullable, so a config may omit any of them.
     */
    @Serializable
    data class ChannelMap(
        val mappings: List<ChannelMapping>,
        val defaultSubbrand: String?,
        val defaultSubbrandForLive: String?,
        val defaultSubbrandForVod: String?
    ) {

        /**
         * channelId is the only required field. assetId has a default, so serialized input may
         * leave it out.
         */
        @Serializable
        data class ChannelMapping(
            val channelId: String,
            val subbrand: String?,
            val stationId: String?,
            val clientPassParam: String?,
            val assetId: String? = null
        )
    }

    /**
     * Sealed so kotlinx.serialization can pick the subclass from a class discriminator in the
     * serialized form. Only Certification carries data, and it redirects apiEndpoint.
     */
    @Serializable
    sealed class OperationMode {

        /**
         * Carries no endpoint, so apiEndpoint falls back to eventEndpoint.
         */
        @Serializable
        data object Production : OperationMode()

        /**
         * Certification operation mode.
         *
         * @param sandboxEndpoint URL of the Nielsen SDK API sandbox to be used when certification operation mode is enabled.
         */
        @Serializable
        data class Certification(val sandboxEndpoint: String) : OperationMode()
    }

    // Sandbox endpoint in certification mode, otherwise the event endpoint; empty when neither is set.
    val apiEndpoint: String = when (operationMode) {
        is OperationMode.Certification -> operationMode.sandboxEndpoint
        else -> eventEndpoint
    } ?: ""
}
