/*
 * Serializable ad metadata that fills the RegionalNielsenPayload.Metadata.Ad contract and adds an
 * isthirdpartyad YesNo field.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.domain

import kotlinx.serialization.Serializable

@Serializable
internal data class NielsenAdMetadataDK internal constructor(
    override val assetid: String?,
    override val type: RegionalNielsenPayload.Metadata.Ad.AdType?,
    val isthirdpartyad: YesNo,
) : RegionalNielsenPayload.Metadata.Ad
