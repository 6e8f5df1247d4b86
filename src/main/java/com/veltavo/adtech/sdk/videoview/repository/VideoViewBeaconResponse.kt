/*
 * Result of one beacon send: success flag, status code, optional failure cause.
 */
package com.veltavo.adtech.sdk.videoview.repository

data class VideoViewBeaconResponse(
    val isSuccessful: Boolean,
    val statusCode: Int,
    val exception: Throwable? = null
)
