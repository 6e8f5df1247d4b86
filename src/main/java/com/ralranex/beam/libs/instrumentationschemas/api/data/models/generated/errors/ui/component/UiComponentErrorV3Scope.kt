package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.component

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * # Scope - UI Component Error v3
 * 
 * - Field path: `scope`
 * - Wire field name: `scope`
 * 
 * The data has a scope that can be used to classify the relevant scope
 */
@Serializable
enum class UiComponentErrorV3Scope {
    /**
     * Only page and app can be represented. The same two lower-case strings are used by the v1 and
     * v2 scopes.
     */
    @SerialName("page")
    Page,
    @SerialName("app")
    App;

    companion object {
    }
}
