/*
 * Ties this property-less class to AdInitiatedV1AdobeSerializer, which alone decides its wire
 * form.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.initiated

import kotlinx.serialization.Serializable
import unnamed.AdInitiatedV1AdobeSerializer

@Serializable(with = AdInitiatedV1AdobeSerializer::class)
public class AdInitiatedV1Adobe {
    public companion object
}
