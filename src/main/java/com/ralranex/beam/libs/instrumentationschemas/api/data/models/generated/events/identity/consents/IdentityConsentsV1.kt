package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.consents

import kotlinx.serialization.Serializable

/**
 * The payload defaults to null, so a body without a payload key still decodes.
 */
@Serializable
data class IdentityConsentsV1(
    /**
     * This object defines the payload data for Identity Consents V1 events.
     */
    val payload: IdentityConsentsV1Payload? = null
)
