package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.test.testerror

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * # Scope - Test Error v2
 * 
 * - Field path: `$omd.access_scope`
 * - Wire field name: `access_scope`
 */
@Serializable
enum class TestTestErrorErrorV2Scope {
    /**
     * These are the same three wire strings as TestTestErrorErrorV1Scope: universe, profile and
     * inherit. The strings are lower-case while the constants are capitalized.
     */
    @SerialName("universe")
    Universe,
    @SerialName("profile")
    Profile,
    @SerialName("inherit")
    Inherit;

    companion object {
    }
}
