/*
 * Turns ad parameters into a JSON string with kotlinx.serialization, using one lazily built
 * encoder shared by every call.
 */
package com.veltavo.adtech.sdk.bolt.pir

import com.veltavo.adtech.sdk.bolt.BoltPlaybackRequestAdParameters
import kotlinx.serialization.json.Json

/**
 * With explicitNulls = false, null properties are left out of the JSON instead of being written as
 * null.
 */
private val boltRequestAdParametersEncoder by lazy { Json { explicitNulls = false } }

internal fun BoltPlaybackRequestAdParameters.toJsonString(): String {
    return boltRequestAdParametersEncoder.encodeToString(
        serializer = BoltPlaybackRequestAdParameters.serializer(),
        value = this
    )
}
