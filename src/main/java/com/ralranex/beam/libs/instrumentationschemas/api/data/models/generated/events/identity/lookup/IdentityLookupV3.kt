package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.lookup

import kotlinx.serialization.Serializable

/**
 * The payload is optional, and a missing one decodes as null.
 */
@Serializable
data class IdentityLookupV3(
    /**
     * This object defines the payload data for Identity Lookup V3 events.
     */
    val payload: IdentityLookupV3Payload? = null
)
