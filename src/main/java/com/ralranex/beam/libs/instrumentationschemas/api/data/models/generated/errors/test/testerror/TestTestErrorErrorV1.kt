/*
 * Serializable root of version 1 of the test error event: `$omd`, `payload`, `error` and
 * `classification` are required when decoding, and `action` and `log_level` default to null when
 * missing. By default Json leaves out properties that still equal their defaults.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.test.testerror

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * ## Test Error v1
 * 
 * - Schema namespace: `test.testerror`
 * - Schema version: `1`
 */
@Serializable
data class TestTestErrorErrorV1(
    @SerialName("\$omd")
    val omd: TestTestErrorErrorV1Omd,
    @SerialName("payload")
    val payload: TestTestErrorErrorV1Payload,
    @SerialName("error")
    val error: TestTestErrorErrorV1Error,
    @SerialName("classification")
    val classification: TestTestErrorErrorV1Classification,
    /**
     * Specific action that encountered failure
     */
    @SerialName("action")
    val action: String? = null,
    @SerialName("log_level")
    val logLevel: LogLevel? = null,
) {
    companion object {
    }
}
