/*
 * Ties this property-less class to AdInitiatedV1ContentSerializer, which alone decides its wire
 * form.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.initiated

import kotlinx.serialization.Serializable
import unnamed.AdInitiatedV1ContentSerializer

@Serializable(with = AdInitiatedV1ContentSerializer::class)
public class AdInitiatedV1Content {
    public companion object
}
