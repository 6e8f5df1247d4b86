/*
 * Defines the serializable Polish payload, fitting the shared regional payload interface to Polish
 * device and content metadata types while reusing the default ad metadata.
 */
package com.veltavo.adtech.nielsen.dcr.domain.poland

import com.veltavo.adtech.common.AdContext
import com.veltavo.adtech.nielsen.dcr.domain.NielsenAdMetadataDefault
import com.veltavo.adtech.nielsen.dcr.domain.PositionSerializer
import com.veltavo.adtech.nielsen.dcr.domain.RegionalNielsenPayload
import com.veltavo.adtech.nielsen.dcr.domain.UtcSerializer
import kotlinx.serialization.Serializable

/**
 * Position and utc go through custom serializers, so their encoded form comes from
 * PositionSerializer and UtcSerializer, not AdContext and Long.
 */
@Serializable
internal data class NielsenPayloadPL(
    override val devInfo: NielsenDeviceInfoPL,
    override val event: RegionalNielsenPayload.NielsenEvent,
    @Serializable(PositionSerializer::class) override val position: AdContext,
    override val sessid: String,
    override val type: RegionalNielsenPayload.NielsenPayloadType,
    @Serializable(UtcSerializer::class) override val utc: Long,
    override val metadata: Metadata
) : RegionalNielsenPayload {

    /**
     * The ad field is nullable, so metadata may hold content alone.
     */
    @Serializable
    data class Metadata(
        override val content: NielsenContentMetadataPL,
        override val ad: NielsenAdMetadataDefault?
    ) : RegionalNielsenPayload.Metadata
}
