/*
 * Denmark variant of a Nielsen payload, serializable with kotlinx.serialization, filling the
 * RegionalNielsenPayload contract with Danish device, content and ad metadata types.
 */
package com.veltavo.adtech.nielsen.dcr.domain.denmark

import com.veltavo.adtech.common.AdContext
import com.veltavo.adtech.nielsen.dcr.domain.PositionSerializer
import com.veltavo.adtech.nielsen.dcr.domain.RegionalNielsenPayload
import com.veltavo.adtech.nielsen.dcr.domain.UtcSerializer
import kotlinx.serialization.Serializable

/**
 * position and utc are encoded by PositionSerializer and UtcSerializer instead of the default
 * encoding for AdContext and Long.
 */
@Serializable
internal data class NielsenPayloadDK(
    override val devInfo: NielsenDeviceInfoDK,
    override val event: RegionalNielsenPayload.NielsenEvent,
    @Serializable(with = PositionSerializer::class)
    override val position: AdContext,
    override val sessid: String,
    override val type: RegionalNielsenPayload.NielsenPayloadType,
    @Serializable(with = UtcSerializer::class)
    override val utc: Long,
    override val metadata: Metadata
) : RegionalNielsenPayload {

    /**
     * ad is nullable, so metadata can hold content details with no ad details.
     */
    @Serializable
    internal data class Metadata(
        override val content: NielsenContentMetadataDK,
        override val ad: NielsenAdMetadataDK?
    ) : RegionalNielsenPayload.Metadata
}
