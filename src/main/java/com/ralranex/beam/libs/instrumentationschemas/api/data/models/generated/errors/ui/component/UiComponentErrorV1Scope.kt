package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.component

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The data has a scope that can be used to classify the relevant scope
 * 
 * # Scope - UI Component Error v1
 * 
 * - Field path: `scope`
 * - Wire field name: `scope`
 */
@Serializable
enum class UiComponentErrorV1Scope {
    /**
     * Only page and app can be represented. These lower-case strings are the scope values written
     * to the wire.
     */
    @SerialName("page")
    Page,
    @SerialName("app")
    App;

    companion object {
    }
}
