/*
 * Null-safe lookups on channel mapping configuration that fall back to an empty string whenever a
 * mapping or the value it needs is absent.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.domain

import com.veltavo.adtech.sdk.nielsen.dcr.NielsenDcrPluginConfig

fun NielsenDcrPluginConfig.ChannelMap.ChannelMapping?.getClientPassParamOrDefault(): String =
    this?.clientPassParam ?: ""

fun NielsenDcrPluginConfig.ChannelMap.ChannelMapping?.getStationIdOrDefault(): String =
    this?.stationId ?: ""

/**
 * The mapping's own subbrand wins. Without one, isLive picks the live or VOD default, and null
 * picks the general default. If that default is null, the result is "". For example, with no
 * mapping, isLive false and a null VOD default, it returns "".
 */
fun NielsenDcrPluginConfig.ChannelMap.getSubbrandOrDefault(
    matchedChannelMapping: NielsenDcrPluginConfig.ChannelMap.ChannelMapping?,
    isLive: Boolean? = null,
): String = matchedChannelMapping?.subbrand ?: when (isLive) {
    true -> defaultSubbrandForLive
    false -> defaultSubbrandForVod
    null -> defaultSubbrand
} ?: ""
