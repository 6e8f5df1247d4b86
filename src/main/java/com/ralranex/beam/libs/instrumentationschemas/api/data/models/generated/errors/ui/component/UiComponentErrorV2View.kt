package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.component

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * # View - UI Component Error v2
 * 
 * - Field path: `view`
 * - Wire field name: `view`
 */
@Serializable
data class UiComponentErrorV2View(
    @SerialName("top_level_number")
    val topLevelNumber: ULong? = null,
    @SerialName("bottom_level_number")
    val bottomLevelNumber: UShort,
) {
    /**
     * bottomLevelNumber (UShort, 0 to 65535) is required. topLevelNumber (ULong) is optional and
     * cannot be negative.
     */
    companion object {
    }
}
