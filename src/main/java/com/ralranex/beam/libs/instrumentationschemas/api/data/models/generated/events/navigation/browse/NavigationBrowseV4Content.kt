package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.navigation.browse

import kotlinx.serialization.KSerializer
import unnamed.NavigationBrowseV4ContentSerializer

/**
 * Optional additional information about the content associated with this telemetry event.
 */
public class NavigationBrowseV4Content {
    /**
     * No fields; NavigationBrowseV4ContentSerializer defines the whole encoded shape of this
     * optional content.
     */
    public companion object {
        public fun serializer(): KSerializer<NavigationBrowseV4Content> = NavigationBrowseV4ContentSerializer
    }
}
