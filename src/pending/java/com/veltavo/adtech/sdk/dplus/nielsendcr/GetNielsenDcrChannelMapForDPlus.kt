/*
 * Builds the Danish Nielsen DCR channel map from two slug-keyed tables and hands it out by region:
 * getNielsenDcrChannelMapForDPlus returns that one shared map when the region string resolves to
 * DENMARK, and null for any other result.
 */
package com.veltavo.adtech.sdk.dplus.nielsendcr

import com.veltavo.adtech.nielsen.dcr.NielsenDcrRegion
import com.veltavo.adtech.sdk.defaultsdk.DefaultAdTechSdkConfig

/**
 * mapOf keeps insertion order, so the order of the entries in channelToSubbrandMapDK and
 * channelToStationIdMapDK determines the order of the resulting channel mappings.
 * */
private val channelToSubbrandMapDK = mapOf(
    "kanal-5" to "c01",
    "kanal-4" to "c02",
    "6eren" to "c03",
    "investigation-discovery" to "c04",
    "discovery" to "c05",
    "tlc" to "c06",
    "canal-9" to "c07",
    "eurosport-1" to "c08",
    "eurosport-1-denmark-sport" to "c08",
    "eurosport-2" to "c09",
    "eurosport-2-denmark-sport" to "c09",
    "animal-planet" to "c10",
    "discovery-science" to "c11",
    "food-network" to "c17",
    "travel-channel" to "c18",
    "discoveryplus" to "c19",
    "dplus-sport-sport" to "c20",
)

/**
 * Its keys are the first eleven slugs of channelToSubbrandMapDK, in the same order, so the six
 * later channels, such as animal-planet, have no station id here.
 */
private val channelToStationIdMapDK = mapOf(
    "kanal-5" to "GNAA173K6Y6N84T",
    "kanal-4" to "GN1MCR7M3PQG0WN",
    "6eren" to "GNFB0MY5ESBEV42",
    "investigation-discovery" to "GNASNSNV1N0WP7Y",
    "discovery" to "GN4RTR5E3CS7M1F",
    "tlc" to "GN50PNF74AERF7E",
    "canal-9" to "GN2BGRAV3WJ4QZV",
    "eurosport-1" to "GN2WKN1GKE4163B",
    "eurosport-1-denmark-sport" to "GN2WKN1GKE4163B",
    "eurosport-2" to "GNCPQRHAPJJPQN9",
    "eurosport-2-denmark-sport" to "GNCPQRHAPJJPQN9",
)

/**
 * Adding the two key sets gives an ordered set union, so a slug found in both tables yields a
 * single mapping: eleven from the station table plus six new ones make seventeen mappings.
 */
val dplusNielsenDcrChannelMapDk = DefaultAdTechSdkConfig.Features.NielsenDcr.ChannelMap(
    channelsMapping = (channelToStationIdMapDK.keys + channelToSubbrandMapDK.keys)
        .map {
            // A slug missing from a table gets null for that field, for example food-network
            // becomes subBrandId c17 with a null nielsenStationId.
            DefaultAdTechSdkConfig.Features.NielsenDcr.ChannelMap.ChannelMapping(
                channelSlug = it,
                subBrandId = channelToSubbrandMapDK[it],
                nielsenStationId = channelToStationIdMapDK[it])
        },
    defaultSubBrandId = "c21",
    defaultNielsenStationId = "c20",
    defaultNielsenAssetId = "c21",
)

internal fun getNielsenDcrChannelMapForDPlus(
    region: String,
): DefaultAdTechSdkConfig.Features.NielsenDcr.ChannelMap? = when (NielsenDcrRegion.fromString(region)) {
    NielsenDcrRegion.DENMARK -> dplusNielsenDcrChannelMapDk

    else -> null
}
