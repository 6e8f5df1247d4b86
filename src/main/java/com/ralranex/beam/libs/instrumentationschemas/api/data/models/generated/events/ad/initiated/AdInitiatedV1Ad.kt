/*
 * Ties this property-less class to AdInitiatedV1AdSerializer, which alone decides its wire form.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.initiated

import kotlinx.serialization.Serializable
import unnamed.AdInitiatedV1AdSerializer

@Serializable(with = AdInitiatedV1AdSerializer::class)
public class AdInitiatedV1Ad {
    public companion object
}
