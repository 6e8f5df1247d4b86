/*
 * Single-entry enum whose only serialized value is the string "identity.interests.v1", dots kept
 * as written.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.interests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class IdentityInterestsV1ContentType {
    @SerialName("identity.interests.v1")
    IDENTITY_INTERESTS_V1;
}
