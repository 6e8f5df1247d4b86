package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.interests

import kotlinx.serialization.Serializable

/**
 * This payload has no step fields. flow, action, title and items are all required when decoding.
 */
@Serializable
data class IdentityInterestsV2Payload(
    /**
     * The name of the flow.
     */
    val flow: String,

    /**
     * The the action (i.e., Click, Exploring Step, Completed Step, Exploring Step).
     */
    val action: IdentityInterestsV2Action,

    /**
     * The title of the selected navigation item.
     */
    val title: String,

    /**
     * Object defines the items for the interests.
     */
    val items: List<IdentityInterestsV2InterestItem>
)
