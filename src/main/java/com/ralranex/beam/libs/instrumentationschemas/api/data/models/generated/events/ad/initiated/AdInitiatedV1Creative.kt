/*
 * Ties this property-less class to AdInitiatedV1CreativeSerializer, which alone decides its wire
 * form.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.initiated

import kotlinx.serialization.Serializable
import unnamed.AdInitiatedV1CreativeSerializer

@Serializable(with = AdInitiatedV1CreativeSerializer::class)
public class AdInitiatedV1Creative {
    public companion object
}
