package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.interests

import kotlinx.serialization.Serializable

/**
 * The payload is optional, and a missing key yields null rather than an error.
 */
@Serializable
data class IdentityInterestsV1(
    /**
     * This object defines the payload data for Identity Interests V1 events.
     */
    val payload: IdentityInterestsV1Payload? = null
)
