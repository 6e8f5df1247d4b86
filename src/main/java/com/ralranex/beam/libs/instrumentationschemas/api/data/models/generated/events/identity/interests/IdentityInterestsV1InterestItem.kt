/*
 * Wraps one interest, so each items element serializes as an object with a single "interest" key.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.interests

import kotlinx.serialization.Serializable

@Serializable
data class IdentityInterestsV1InterestItem(
    /**
     * Object defines the interest.
     */
    val interest: IdentityInterestsV1Interest
)
