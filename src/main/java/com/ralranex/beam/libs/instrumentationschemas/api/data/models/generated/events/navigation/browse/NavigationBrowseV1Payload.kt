package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.navigation.browse

import kotlinx.serialization.KSerializer
import unnamed.NavigationBrowseV1PayloadSerializer

/**
 * Record specific information necessary to describe the telemetry event.
 */
public class NavigationBrowseV1Payload {
    /**
     * Payload encoding and decoding are delegated entirely to NavigationBrowseV1PayloadSerializer;
     * this class adds no fields.
     */
    public companion object {
        public fun serializer(): KSerializer<NavigationBrowseV1Payload> = NavigationBrowseV1PayloadSerializer
    }
}
