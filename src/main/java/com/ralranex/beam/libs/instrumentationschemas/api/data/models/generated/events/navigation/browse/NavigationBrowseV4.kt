package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.navigation.browse

import kotlinx.serialization.KSerializer
import unnamed.NavigationBrowseV4Serializer

/**
 * [V4 Navigation Browse] Root element of a telemetry record indicating navigation to a surface in the application where the user gains exploratory access to content.
 */
public class NavigationBrowseV4 {
    /**
     * Root of the V4 record, kept apart from V3 by its own NavigationBrowseV4Serializer.
     */
    public companion object {
        public fun serializer(): KSerializer<NavigationBrowseV4> = NavigationBrowseV4Serializer
    }
}
