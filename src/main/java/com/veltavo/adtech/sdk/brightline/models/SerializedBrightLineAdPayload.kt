/*
 * Serializable shape of the BrightLine ad JSON, which nests the creative url under companion.
 */
package com.veltavo.adtech.sdk.brightline.models

import kotlinx.serialization.Serializable

@Serializable
data class SerializedBrightLineAdPayload(
        val apiFramework: String,
        val companion: CompanionData
) {

    @Serializable
    data class CompanionData(val url: String)

}
