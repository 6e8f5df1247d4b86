package com.veltavo.plus.cms.content.data.network.models

import kotlinx.serialization.Serializable

/**
 * JSON value of the preload-video-on-details flag.
 */
@Serializable
data class PreloadVideoOnDetailsConfigNet(val limitPreloadToPir: Boolean? = null)
