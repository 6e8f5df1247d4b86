package com.veltavo.adtech.sdk.nielsen.dcr.payload

import com.veltavo.adtech.sdk.nielsen.dcr.domain.RegionalNielsenPayload
import com.veltavo.player.common.models.timeline.LinearAdRange

internal interface RegionalNielsenPayloadFactory {
    /**
     * When currentAdRange is non-null it supplies ad metadata; position is sent as the playhead.
     */
    suspend fun buildPayload(
        position: Long,
        event: RegionalNielsenPayload.NielsenEvent,
        currentAdRange: LinearAdRange?
    ): RegionalNielsenPayload

}
