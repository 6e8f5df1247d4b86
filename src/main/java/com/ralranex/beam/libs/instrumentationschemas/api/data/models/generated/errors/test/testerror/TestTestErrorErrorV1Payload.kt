package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.test.testerror

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * # Payload - Test Error v1
 * 
 * - Field path: `payload`
 * - Wire field name: `payload`
 */
@Serializable
data class TestTestErrorErrorV1Payload(
    /**
     * Contextual metadata (optional)
     */
    @SerialName("demo_field")
    val demoField: String? = null,
) {
    /**
     * demoField is the only field and is optional, so an empty payload object is a valid instance.
     */
    companion object {
    }
}
