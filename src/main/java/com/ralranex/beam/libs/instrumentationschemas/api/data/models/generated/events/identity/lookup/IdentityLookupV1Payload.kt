package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.lookup

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields are required. The explicit SerialName on flow matches the property name, so it
 * changes nothing on the wire.
 */
@Serializable
data class IdentityLookupV1Payload(
    /**
     * The flow for the Account Lookup (i.e., My Identity to follow).
     */
    @SerialName("flow")
    val flow: String,

    /**
     * The action (i.e., exploring step, success).
     */
    val action: IdentityLookupV1Action,

    /**
     * The position of the step.
     */
    @SerialName("step_position")
    val stepPosition: Int,

    /**
     * The title of the step.
     */
    @SerialName("step_title")
    val stepTitle: String,

    /**
     * Object defines a specific identity.
     */
    val identity: IdentityLookupV1Identity
)
