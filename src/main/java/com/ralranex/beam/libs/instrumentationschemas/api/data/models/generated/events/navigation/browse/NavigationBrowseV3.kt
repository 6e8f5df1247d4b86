package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.navigation.browse

import kotlinx.serialization.KSerializer
import unnamed.NavigationBrowseV3Serializer

/**
 * [V3 Navigation Browse] Root element of a telemetry record indicating navigation to a surface in the application where the user gains exploratory access to content.
 */
public class NavigationBrowseV3 {
    /**
     * Root of the V3 record; the serializer is a plain reference, not a lazily cached value.
     */
    public companion object {
        public fun serializer(): KSerializer<NavigationBrowseV3> = NavigationBrowseV3Serializer
    }
}
