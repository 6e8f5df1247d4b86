/*
 * Maps the player's stream provider onto the ad core's provider type, returning null for any
 * provider other than the three listed.
 */
package com.veltavo.adtech.sdk.compat.services

import com.veltavo.adtech.core.models.StreamProviderType

internal fun com.veltavo.player.common.models.StreamProvider.toCoreDomain(): StreamProviderType? = when (this) {
    com.veltavo.player.common.models.StreamProvider.WISTERIA -> StreamProviderType.WISTERIA
    com.veltavo.player.common.models.StreamProvider.BOLT -> StreamProviderType.BOLT
    com.veltavo.player.common.models.StreamProvider.GPS -> StreamProviderType.GPS
    else -> null
}
