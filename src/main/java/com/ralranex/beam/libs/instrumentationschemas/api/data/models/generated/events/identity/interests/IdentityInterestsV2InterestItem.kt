package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.interests

import kotlinx.serialization.Serializable

/**
 * Each element of the V2 items list wraps one interest under an interest key.
 */
@Serializable
data class IdentityInterestsV2InterestItem(
    /**
     * Object defines the interest data for the V2 items.
     */
    val interest: IdentityInterestsV2Interest
)
