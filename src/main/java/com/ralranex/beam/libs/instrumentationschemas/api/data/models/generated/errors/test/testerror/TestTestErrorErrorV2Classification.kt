package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.test.testerror

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * # Classification - Test Error v2
 * 
 * - Field path: `classification`
 * - Wire field name: `classification`
 * 
 * ### Possible Values
 * - `v2_bad`
 */
@Serializable
enum class TestTestErrorErrorV2Classification {
    /**
     * V2Bad is the only value, so every v2 record carries classification "v2_bad". Adding values
     * widens what readers must accept.
     */
    @SerialName("v2_bad")
    V2Bad;

    companion object {
    }
}
