/*
 * Serializable Ad metadata that maps the JSON keys "assetid" and "type" onto nullable overridden
 * properties.
 */
package com.veltavo.adtech.nielsen.dcr.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NielsenAdMetadataDefault(
  @SerialName("assetid") override val assetid: String?,
  @SerialName("type") override val type: RegionalNielsenPayload.Metadata.Ad.AdType?,
) : RegionalNielsenPayload.Metadata.Ad
