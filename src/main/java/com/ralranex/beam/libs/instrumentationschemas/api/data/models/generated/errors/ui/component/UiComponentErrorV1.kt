/*
 * Serializable root of version 1 of the UI component error event: `$omd`, `payload`, `error`,
 * `classification` and `scope` are required, while `view` and `page` may be missing and read as
 * null. The view counters are unsigned, so negative numbers in JSON fail decoding.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.component

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * ## UI Component Error Payload
 * 
 * - Schema namespace: `errors.ui.component`
 * - Schema version: `1`
 */
@Serializable
data class UiComponentErrorV1(
    @SerialName("\$omd")
    val omd: UiComponentErrorV1Omd,
    @SerialName("payload")
    val payload: UiComponentErrorV1Payload,
    @SerialName("error")
    val error: UiComponentErrorV1Error,
    @SerialName("classification")
    val classification: UiComponentErrorV1Classification,
    @SerialName("scope")
    val scope: UiComponentErrorV1Scope,
    @SerialName("view")
    val view: UiComponentErrorV1View? = null,
    @SerialName("page")
    val page: UiComponentErrorV1Page? = null,
) {
    companion object {
    }
}
