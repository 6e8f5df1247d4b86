/*
 * Serializable Ad metadata carrying only a nullable asset id and a nullable ad type.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.domain

import kotlinx.serialization.Serializable

@Serializable
internal data class NielsenAdMetadataPL(
    override val assetid: String?,
    override val type: RegionalNielsenPayload.Metadata.Ad.AdType?,
) : RegionalNielsenPayload.Metadata.Ad
