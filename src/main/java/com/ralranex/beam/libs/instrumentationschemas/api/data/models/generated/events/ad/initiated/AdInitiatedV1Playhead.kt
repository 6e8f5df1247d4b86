/*
 * Ties this property-less class to AdInitiatedV1PlayheadSerializer, which alone decides its wire
 * form.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.initiated

import kotlinx.serialization.Serializable
import unnamed.AdInitiatedV1PlayheadSerializer

@Serializable(with = AdInitiatedV1PlayheadSerializer::class)
public class AdInitiatedV1Playhead {
    public companion object
}
