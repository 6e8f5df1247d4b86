/*
 * Ties this property-less class to AdInitiatedV1PayloadSerializer, which alone decides its wire
 * form.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.initiated

import kotlinx.serialization.Serializable
import unnamed.AdInitiatedV1PayloadSerializer

@Serializable(with = AdInitiatedV1PayloadSerializer::class)
public class AdInitiatedV1Payload {
    public companion object
}
