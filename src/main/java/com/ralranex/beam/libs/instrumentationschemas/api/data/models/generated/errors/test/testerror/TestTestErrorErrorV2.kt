/*
 * Serializable root of version 2 of the test error event, with the same keys as version 1 but its
 * own nested types: its classification accepts only `v2_bad`, and its payload holds an optional
 * `experiment` instead of `demo_field`.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.test.testerror

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * ## Test Error v2
 * 
 * - Schema namespace: `test.testerror`
 * - Schema version: `2`
 */
@Serializable
data class TestTestErrorErrorV2(
    @SerialName("\$omd")
    val omd: TestTestErrorErrorV2Omd,
    @SerialName("payload")
    val payload: TestTestErrorErrorV2Payload,
    @SerialName("error")
    val error: TestTestErrorErrorV2Error,
    @SerialName("classification")
    val classification: TestTestErrorErrorV2Classification,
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
