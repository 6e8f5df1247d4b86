/*
 * Serializes a BrightLine ad definition to JSON with the default Json instance, and the creative
 * string becomes the companion object's url field.
 */
package com.veltavo.adtech.sdk.brightline.mapper

import com.veltavo.adtech.sdk.brightline.models.SerializedBrightLineAdPayload
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal fun makeBrightLineAdDefinition(apiFramework: String, creative: String): String =
        Json.encodeToString(
                SerializedBrightLineAdPayload(
                        apiFramework,
                        SerializedBrightLineAdPayload.CompanionData(creative)
                )
        )
