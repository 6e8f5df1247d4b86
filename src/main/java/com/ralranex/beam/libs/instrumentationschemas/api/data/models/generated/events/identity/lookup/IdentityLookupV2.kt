package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.lookup

import kotlinx.serialization.Serializable

/**
 * The payload may be absent, in which case it decodes as null.
 */
@Serializable
data class IdentityLookupV2(
    /**
     * This object defines the payload data for Identity Lookup V2 events.
     */
    val payload: IdentityLookupV2Payload? = null
)
