/*
 * Serializable payload implementing RegionalNielsenPayload, with a nested Metadata that pairs
 * content metadata with optional ad metadata.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.domain

import com.ralranex.adtech.common.LongValueWrapper
import kotlinx.serialization.Serializable

/**
 * Position and utc use custom serializers rather than the default numeric encoding.
 */
@Serializable
internal data class NielsenPayloadDK(
    override val devInfo: NielsenDeviceInfoImpl,
    override val event: RegionalNielsenPayload.NielsenEvent,
    @Serializable(with = PositionAsStringWholeSecondsSerializer::class)
    override val position: LongValueWrapper,
    override val sessid: String,
    override val type: RegionalNielsenPayload.NielsenPayloadType,
    @Serializable(with = LongAsStringSerializer::class)
    override val utc: Long,
    override val metadata: Metadata
) : RegionalNielsenPayload {

    /**
     * Because ad defaults to null, decoding input without an ad field still succeeds.
     */
    @Serializable
    data class Metadata(
        override val content: NielsenContentMetadataImpl,
        override val ad: NielsenAdMetadataDK? = null
    ) : RegionalNielsenPayload.Metadata
}
