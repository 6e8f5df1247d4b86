package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.lookup

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The shape matches the V2 payload. Only the identity type differs, so auth methods follow the V3
 * set.
 */
@Serializable
data class IdentityLookupV3Payload(
    /**
     * The flow for the Account Lookup (i.e., My Identity to follow).
     */
    @SerialName("flow")
    val flow: String,

    /**
     * The the action (i.e., exploring step, success, account locate).
     */
    val action: IdentityLookupV3Action,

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
     * An object that captures custom properties.
     */
    val identity: IdentityLookupV3Identity
)
