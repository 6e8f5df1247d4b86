/*
 * Ad metadata record for the regional Nielsen payload that implements its Ad contract and adds a
 * required isthirdpartyad flag.
 */
package com.veltavo.adtech.nielsen.dcr.domain.denmark

import com.veltavo.adtech.nielsen.dcr.domain.RegionalNielsenPayload
import com.veltavo.adtech.nielsen.dcr.domain.YesNo
import kotlinx.serialization.Serializable

/**
 * assetid and type may be null, but isthirdpartyad must always be given; by default
 * kotlinx.serialization uses the property names as keys.
 */
@Serializable
data class NielsenAdMetadataDK(
    override val assetid: String?,
    override val type: RegionalNielsenPayload.Metadata.Ad.AdType?,
    val isthirdpartyad : YesNo
) : RegionalNielsenPayload.Metadata.Ad
