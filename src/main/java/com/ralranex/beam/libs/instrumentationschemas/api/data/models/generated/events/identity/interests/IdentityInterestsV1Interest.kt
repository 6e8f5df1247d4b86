package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.interests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * value has no doc of its own, but like the title and id it is a required string.
 */
@Serializable
data class IdentityInterestsV1Interest(
    /**
     * The title of the interest.
     */
    @SerialName("interest_title")
    val interestTitle: String,

    /**
     * The ID of the interest.
     */
    @SerialName("interest_id")
    val interestId: String,
    val value: String
)
