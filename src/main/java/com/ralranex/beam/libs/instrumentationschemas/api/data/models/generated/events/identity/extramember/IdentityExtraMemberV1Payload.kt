package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.extramember

import kotlinx.serialization.Serializable

/**
 * All three fields are required, so a payload without details or flow cannot be decoded.
 */
@Serializable
data class IdentityExtraMemberV1Payload(
    /**
     * The action (i.e., exploring step, completed step, loaded step).
     */
    val action: IdentityExtraMemberV1Action,

    /**
     * The flow for Extra Member (i.e., Activation).
     */
    val flow: String,

    /**
     * This object defines details for the action you take on the current screen in the Extra Member flow.
     */
    val details: IdentityExtraMemberV1Details
)
