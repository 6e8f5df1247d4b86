package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.navigation.browse

import kotlinx.serialization.KSerializer
import unnamed.NavigationBrowseV3ContentSerializer

/**
 * Optional additional information about the content associated with this telemetry event.
 */
public class NavigationBrowseV3Content {
    /**
     * Optional content details; encoding comes entirely from NavigationBrowseV3ContentSerializer,
     * as the class declares no fields.
     */
    public companion object {
        public fun serializer(): KSerializer<NavigationBrowseV3Content> = NavigationBrowseV3ContentSerializer
    }
}
