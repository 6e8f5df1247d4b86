package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.navigation.overlay

import kotlinx.serialization.KSerializer
import unnamed.NavigationOverlayV1Serializer

/**
 * Root element of the telemetry record denoting the user has performed a navigation action on an overlay.
 */
public class NavigationOverlayV1 {
    /**
     * Root of an overlay record; encoding is delegated wholly to NavigationOverlayV1Serializer.
     */
    public companion object {
        public fun serializer(): KSerializer<NavigationOverlayV1> = NavigationOverlayV1Serializer
    }
}
