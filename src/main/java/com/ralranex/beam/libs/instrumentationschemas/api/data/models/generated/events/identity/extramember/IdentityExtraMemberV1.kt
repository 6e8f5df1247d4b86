package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.extramember

import kotlinx.serialization.Serializable

/**
 * The payload may be absent, and then it decodes as null.
 */
@Serializable
data class IdentityExtraMemberV1(
    /**
     * This object defines the payload data for Extra Member V1 events.
     */
    val payload: IdentityExtraMemberV1Payload? = null
)
