package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.navigation.overlay

import kotlinx.serialization.KSerializer
import unnamed.NavigationOverlayV1PayloadSerializer

/**
 * Record specific information necessary to describe the telemetry event.
 */
public class NavigationOverlayV1Payload {
    /**
     * No fields here; NavigationOverlayV1PayloadSerializer alone defines how this payload is
     * encoded.
     */
    public companion object {
        public fun serializer(): KSerializer<NavigationOverlayV1Payload> = NavigationOverlayV1PayloadSerializer
    }
}
