package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.test.testerror

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * # Error - Test Error v1
 * 
 * - Field path: `error`
 * - Wire field name: `error`
 */
@Serializable
data class TestTestErrorErrorV1Error(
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
     * message and errorType are both required non-null strings. An empty string is still accepted,
     * since nothing here checks content.
     */
    companion object {
    }
}
