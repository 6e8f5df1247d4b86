package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.navigation.browse

import kotlinx.serialization.KSerializer
import unnamed.NavigationBrowseV2PayloadSerializer

/**
 * Record specific information necessary to describe the telemetry event.
 */
public class NavigationBrowseV2Payload {
    /**
     * No fields here; NavigationBrowseV2PayloadSerializer alone defines how this payload is
     * encoded.
     */
    public companion object {
        public fun serializer(): KSerializer<NavigationBrowseV2Payload> = NavigationBrowseV2PayloadSerializer
    }
}
