package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.test.testerror

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * # Scope - Test Error v1
 * 
 * - Field path: `$omd.access_scope`
 * - Wire field name: `access_scope`
 */
@Serializable
enum class TestTestErrorErrorV1Scope {
    /**
     * Wire values are lower-case universe, profile and inherit. TestTestErrorErrorV2Scope uses the
     * same three strings.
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
