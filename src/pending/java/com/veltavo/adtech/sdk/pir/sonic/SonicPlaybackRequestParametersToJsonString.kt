/*
 * Encodes SonicPlaybackRequestParameters to a JSON string through one shared Json instance.
 */
package com.veltavo.adtech.sdk.pir.sonic

import com.veltavo.adtech.sdk.pir.sonic.models.SonicPlaybackRequestParameters
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * The encoder is built on the first encode and reused after that.
 */
private val playbackRequestEncoder: Json by lazy {
    Json {
        f(true)
    }
}

fun SonicPlaybackRequestParameters.toJsonString(): String =
    playbackRequestEncoder.encodeToString(this)
