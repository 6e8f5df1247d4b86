/*
 * Copies the key and value of a player timed metadata item into the core TimedMetadata.
 */
package com.veltavo.adtech.sdk.compat.services

import com.veltavo.adtech.core.models.TimedMetadata

public fun com.veltavo.player.common.events.TimedMetadataItem.toCoreDomain(): TimedMetadata =
    TimedMetadata(
        key = key,
        value = value,
    )
