/*
 * Ties this property-less class to AdInitiatedV1ServerSerializer, which alone decides its wire
 * form.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.initiated

import kotlinx.serialization.Serializable
import unnamed.AdInitiatedV1ServerSerializer

@Serializable(with = AdInitiatedV1ServerSerializer::class)
public class AdInitiatedV1Server {
    public companion object
}
