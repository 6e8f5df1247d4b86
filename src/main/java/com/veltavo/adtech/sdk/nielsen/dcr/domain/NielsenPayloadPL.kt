/*
 * Serializable regional payload that combines device info, event, session, type, position,
 * timestamp and nested content and ad metadata, encoding position and utc through custom string
 * serializers.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.domain

import com.ralranex.adtech.common.LongValueWrapper as Duration
import kotlinx.serialization.Serializable

@Serializable
internal data class NielsenPayloadPL(
    override val devInfo: NielsenDeviceInfoImpl,
    override val event: RegionalNielsenPayload.NielsenEvent,
    @Serializable(with = PositionAsStringWholeSecondsSerializer::class)
    override val position: Duration,
    override val sessid: String,
    override val type: RegionalNielsenPayload.NielsenPayloadType,
    @Serializable(with = LongAsStringSerializer::class)
    override val utc: Long,
    override val metadata: Metadata
) : RegionalNielsenPayload {

    /**
     * Ad defaults to null, so input without an ad entry still decodes, while content has no
     * default and must be present.
     */
    @Serializable
    data class Metadata(
        override val content: NielsenContentMetadataImpl,
        override val ad: NielsenAdMetadataPL? = null
    ) : RegionalNielsenPayload.Metadata
}
