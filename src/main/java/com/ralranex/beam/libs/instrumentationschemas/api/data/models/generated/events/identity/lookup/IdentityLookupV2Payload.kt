package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.lookup

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The shape matches V1 except identity, which adds a required auth_method. Every field must be
 * present when decoding.
 */
@Serializable
data class IdentityLookupV2Payload(
    /**
     * The flow for the Account Lookup (i.e., My Identity to follow).
     */
    @SerialName("flow")
    val flow: String,

    /**
     * The the action (i.e., exploring step, success, account locate).
     */
    val action: IdentityLookupV2Action,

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
    val identity: IdentityLookupV2Identity
)
