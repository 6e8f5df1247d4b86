package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.navigation.overlay

import unnamed.KSerializer2
import unnamed.NavigationOverlayV1Serializer

/**
 * Root element of the telemetry record denoting the user has performed a navigation action on an overlay.
 */
public class NavigationOverlayV1 {
    /**
     * Root of an overlay record; encoding is delegated wholly to NavigationOverlayV1Serializer.
     */
    public companion object {
        public fun serializer(): KSerializer2<NavigationOverlayV1> = NavigationOverlayV1Serializer
    }
}
