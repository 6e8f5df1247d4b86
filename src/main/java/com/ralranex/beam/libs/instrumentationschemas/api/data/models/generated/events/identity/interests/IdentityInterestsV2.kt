package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.interests

import kotlinx.serialization.Serializable

/**
 * The payload is optional, and an absent payload decodes to null, as in V1.
 */
@Serializable
data class IdentityInterestsV2(
    /**
     * This object defines the payload data for Identity Interests V2 events.
     */
    val payload: IdentityInterestsV2Payload? = null
)
