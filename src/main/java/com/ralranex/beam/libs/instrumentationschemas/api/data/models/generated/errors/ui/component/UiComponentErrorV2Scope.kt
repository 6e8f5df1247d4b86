package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.component

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * # Scope - UI Component Error v2
 * 
 * - Field path: `scope`
 * - Wire field name: `scope`
 */
@Serializable
enum class UiComponentErrorV2Scope {
    /**
     * The wire strings page and app match the v1 and v3 scope enums exactly.
     */
    @SerialName("page")
    Page,
    @SerialName("app")
    App;

    companion object {
    }
}
