/*
 * Defines a serializable payload that fulfils the RegionalNielsenPayload contract. It encodes
 * position through PositionAsStringWholeSecondsSerializer and utc through LongAsStringSerializer
 * rather than with their default encodings.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.domain

import com.ralranex.adtech.common.LongValueWrapper
import kotlinx.serialization.Serializable

@Serializable
internal data class NielsenPayloadSE(
    override val devInfo: NielsenDeviceInfoSE,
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
     * Ad metadata defaults to null, so a payload built without it carries only content metadata.
     */
    @Serializable
    data class Metadata(
        override val content: NielsenContentMetadataSE,
        override val ad: NielsenAdMetadataSE? = null
    ) : RegionalNielsenPayload.Metadata
}
