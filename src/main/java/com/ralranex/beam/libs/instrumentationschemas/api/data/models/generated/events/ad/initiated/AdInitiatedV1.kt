/*
 * Ties this property-less class to AdInitiatedV1Serializer, which alone decides its wire form.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.initiated

import kotlinx.serialization.Serializable
import unnamed.AdInitiatedV1Serializer

@Serializable(with = AdInitiatedV1Serializer::class)
public class AdInitiatedV1 {
    public companion object
}
