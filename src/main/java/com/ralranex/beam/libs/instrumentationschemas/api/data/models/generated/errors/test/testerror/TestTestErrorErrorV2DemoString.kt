package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.test.testerror

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * # DemoString - Test Error v2
 * 
 * - Field path: `$version.experiment.demo_string`
 * - Wire field name: `demo_string`
 */
@Serializable
enum class TestTestErrorErrorV2DemoString {
    /**
     * A is the sole value and is written as lower-case "a", so the constant name and the wire
     * string differ in case.
     */
    @SerialName("a")
    A;

    companion object {
    }
}
