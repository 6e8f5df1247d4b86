package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.navigation.browse

import kotlinx.serialization.KSerializer
import unnamed.NavigationBrowseV1Serializer

/**
 * Root element of a telemetry record indicating navigation to a surface in the application where the user gains exploratory access to content.
 */
public class NavigationBrowseV1 {
    /**
     * The class has no members; callers reach its encoding only through this serializer()
     * function.
     */
    public companion object {
        public fun serializer(): KSerializer<NavigationBrowseV1> = NavigationBrowseV1Serializer
    }
}
