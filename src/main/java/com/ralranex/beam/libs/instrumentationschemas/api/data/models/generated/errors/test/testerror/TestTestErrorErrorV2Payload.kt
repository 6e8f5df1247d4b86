package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.test.testerror

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * # Payload - Test Error v2
 * 
 * - Field path: `payload`
 * - Wire field name: `payload`
 */
@Serializable
data class TestTestErrorErrorV2Payload(
    /**
     * @see [com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.test.testerror.Experiment]
     */
    @SerialName("experiment")
    val experiment: Experiment? = null,
) {
    /**
     * experiment is the only field and defaults to null, so a v2 payload may be serialized with no
     * experiment content at all.
     */
    companion object {
    }
}
