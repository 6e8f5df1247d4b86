/*
 * Ties this property-less class to AdInitiatedV1FourAidSerializer, which alone decides its wire
 * form.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.initiated

import kotlinx.serialization.Serializable
import unnamed.AdInitiatedV1FourAidSerializer

@Serializable(with = AdInitiatedV1FourAidSerializer::class)
public class AdInitiatedV1FourAid {
    public companion object
}
