package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.navigation.browse

import kotlinx.serialization.KSerializer
import unnamed.NavigationBrowseV2Serializer

/**
 * Root element of a telemetry record indicating navigation to a surface in the application where the user gains exploratory access to content.
 */
public class NavigationBrowseV2 {
    /**
     * Same description as NavigationBrowseV1 but a separate serializer, keeping V1 and V2 records
     * distinct.
     */
    public companion object {
        public fun serializer(): KSerializer<NavigationBrowseV2> = NavigationBrowseV2Serializer
    }
}
