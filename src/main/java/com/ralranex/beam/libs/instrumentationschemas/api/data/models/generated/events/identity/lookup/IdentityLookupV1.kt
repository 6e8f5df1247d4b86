package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.lookup

import kotlinx.serialization.Serializable

/**
 * The payload may be omitted, and then it decodes as null.
 */
@Serializable
data class IdentityLookupV1(
    /**
     * This object defines the payload data for Identity Lookup V1 events.
     */
    val payload: IdentityLookupV1Payload? = null
)
