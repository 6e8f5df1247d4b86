package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.component

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * # View - UI Component Error v1
 * 
 * - Field path: `view`
 * - Wire field name: `view`
 */
@Serializable
data class UiComponentErrorV1View(
    @SerialName("p2_count")
    val p2Count: UShort,
    /**
     * ## Demo Int
     * 
     * Demo Integer with no specific use case
     */
    @SerialName("sample_value")
    val sampleValue: ULong? = null,
    @SerialName("c_count")
    val cCount: UInt,
) {
    /**
     * p2Count (UShort, 0 to 65535) and cCount (UInt, 0 to 4294967295) are required. sampleValue,
     * declared between them, is optional.
     */
    companion object {
    }
}
