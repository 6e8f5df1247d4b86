/*
 * Serializable root of version 3 of the UI component error event, keyed like versions 1 and 2; its
 * optional view requires `b_number` (UShort, 0 to 65535) and `c_number` (UInt), while `a_number`
 * may be missing.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.component

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * ## UI Component Error Payload (v3)
 * 
 * - Schema namespace: `errors.ui.component`
 * - Schema version: `3`
 */
@Serializable
data class UiComponentErrorV3(
    @SerialName("\$omd")
    val omd: UiComponentErrorV3Omd,
    @SerialName("payload")
    val payload: UiComponentErrorV3Payload,
    @SerialName("error")
    val error: UiComponentErrorV3Error,
    @SerialName("classification")
    val classification: UiComponentErrorV3Classification,
    @SerialName("scope")
    val scope: UiComponentErrorV3Scope,
    @SerialName("view")
    val view: UiComponentErrorV3View? = null,
    @SerialName("page")
    val page: UiComponentErrorV3Page? = null,
) {
    companion object {
    }
}
