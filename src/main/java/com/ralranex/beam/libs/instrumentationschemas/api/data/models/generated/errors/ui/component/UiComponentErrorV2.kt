/*
 * Serializable root of version 2 of the UI component error event, with the same keys and required
 * fields as version 1; its classification accepts only `value`, and its optional view requires
 * `bottom_level_number` as an unsigned 16-bit number, 0 to 65535.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.component

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * ## UI Component Error Payload (v2)
 * 
 * - Schema namespace: `errors.ui.component`
 * - Schema version: `2`
 */
@Serializable
data class UiComponentErrorV2(
    @SerialName("\$omd")
    val omd: UiComponentErrorV2Omd,
    @SerialName("payload")
    val payload: UiComponentErrorV2Payload,
    @SerialName("error")
    val error: UiComponentErrorV2Error,
    @SerialName("classification")
    val classification: UiComponentErrorV2Classification,
    @SerialName("scope")
    val scope: UiComponentErrorV2Scope,
    @SerialName("view")
    val view: UiComponentErrorV2View? = null,
    @SerialName("page")
    val page: UiComponentErrorV2Page? = null,
) {
    companion object {
    }
}
