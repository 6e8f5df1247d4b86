/*
 * Holds one playback's identifiers, start kind and asset type, along with optional branded
 * content, provider session id and client stream type.
 */
package com.veltavo.adtech.sdk.brandedcontent

import com.veltavo.adtech.core.models.AssetType
import com.veltavo.adtech.core.models.PlaybackStart
import com.veltavo.adtech.core.models.ads.BrandedContent

data class Stream(
    val brandedContent: BrandedContent?,
    val playbackId: String,
    val playbackStartType: PlaybackStart,
    val videoId: String,
    val streamType: AssetType,
    val streamProviderSessionId: String?,
    val clientStreamType: String? = null
)
