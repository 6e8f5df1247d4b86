/*
 * Holds a Sweden-specific payload that kotlinx.serialization can encode, made of device info,
 * event, session, type, position, UTC time and nested metadata.
 */
package com.veltavo.adtech.nielsen.dcr.domain.sweden

import com.veltavo.adtech.common.AdContext
import com.veltavo.adtech.nielsen.dcr.domain.PositionSerializer
import com.veltavo.adtech.nielsen.dcr.domain.RegionalNielsenPayload
import com.veltavo.adtech.nielsen.dcr.domain.UtcSerializer

import kotlinx.serialization.Serializable

/**
 * Position and utc need the custom serializers named on them; every property overrides
 * RegionalNielsenPayload.
 */
@Serializable
class NielsenPayloadSE(
    override val devInfo: NielsenDeviceInfoSE,
    override val event: RegionalNielsenPayload.NielsenEvent,
    @Serializable(with = PositionSerializer::class) override val position: AdContext,
    override val sessid: String,
    override val type: RegionalNielsenPayload.NielsenPayloadType,
    @Serializable(with = UtcSerializer::class) override val utc: Long,
    override val metadata: Metadata
) : RegionalNielsenPayload {

    /**
     * The ad field is nullable, so a payload may carry content metadata alone.
     */
    @Serializable
    class Metadata(
        override val content: NielsenContentMetadataSE,
        override val ad: NielsenAdMetadataSE?
    ) : RegionalNielsenPayload.Metadata
}
