package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.test.testerror

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * # Error - Test Error v2
 * 
 * - Field path: `error`
 * - Wire field name: `error`
 */
@Serializable
data class TestTestErrorErrorV2Error(
    /**
     * Human-readable error description
     */
    @SerialName("message")
    val message: String,
    /**
     * Name of the exception thrown
     */
    @SerialName("error_type")
    val errorType: String,
) {
    /**
     * This has the same shape as TestTestErrorErrorV1Error: message and errorType must be
     * non-null, and nothing here rejects empty strings.
     */
    companion object {
    }
}
