package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.interests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All six fields are required. step_position and step_title exist here but not in the V2 payload.
 * items may be empty but must be present.
 */
@Serializable
data class IdentityInterestsV1Payload(
    /**
     * The name of the flow.
     */
    val flow: String,

    /**
     * The the action (i.e., Click, Exploring Step, Completed Step, Exploring Step).
     */
    val action: IdentityInterestsV1Action,

    /**
     * The position of the current step.
     */
    @SerialName("step_position")
    val stepPosition: Int,

    /**
     * The name of the current step.
     */
    @SerialName("step_title")
    val stepTitle: String,

    /**
     * Object defines the items of interest.
     */
    val items: List<IdentityInterestsV1InterestItem>,

    /**
     * The name of the selected nav item.
     */
    val title: String
)
