/*
 * Ties this property-less class to AdInitiatedV1PlaybackSerializer, which alone decides its wire
 * form.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.initiated

import kotlinx.serialization.Serializable
import unnamed.AdInitiatedV1PlaybackSerializer

@Serializable(with = AdInitiatedV1PlaybackSerializer::class)
public class AdInitiatedV1Playback {
    public companion object
}
