/*
 * Ties this property-less class to AdInitiatedV1AdBreakSerializer, which alone decides its wire
 * form.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.initiated

import kotlinx.serialization.Serializable
import unnamed.AdInitiatedV1AdBreakSerializer

@Serializable(with = AdInitiatedV1AdBreakSerializer::class)
public class AdInitiatedV1AdBreak {
    public companion object
}
