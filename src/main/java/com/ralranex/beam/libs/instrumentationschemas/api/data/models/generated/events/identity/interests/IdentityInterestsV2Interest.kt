package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.interests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This has the same wire shape as the V1 interest but is a separate type for V2.
 */
@Serializable
data class IdentityInterestsV2Interest(
    /**
     * The title of the V2 interest.
     */
    @SerialName("interest_title")
    val interestTitle: String,

    /**
     * The ID of the V2 interest.
     */
    @SerialName("interest_id")
    val interestId: String,
    val value: String
)
