package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.test.testerror

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * # DemoProp - Test Error v2
 * 
 * - Field path: `$version.experiment.demo_prop`
 * - Wire field name: `demo_prop`
 */
@Serializable
data class TestTestErrorErrorV2DemoProp(
    @SerialName("demo_string")
    val demoString: DemoString,
    /**
     * Demo property for testing
     */
    @SerialName("bool_prop")
    val boolProp: Boolean? = null,
    /**
     * Demo Integer
     */
    @SerialName("int_field")
    val intField: Int? = null,
) {
    /**
     * demoString must be supplied, while boolProp and intField default to null. intField is a
     * signed Int, so it ranges from -2147483648 to 2147483647.
     */
    companion object {
    }
}
