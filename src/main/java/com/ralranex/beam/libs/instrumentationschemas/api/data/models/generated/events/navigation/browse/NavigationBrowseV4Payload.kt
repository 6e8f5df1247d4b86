/*
 * Gives version 4 browse event payloads a serializer reachable from their class name.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.navigation.browse

import kotlinx.serialization.KSerializer
import unnamed.NavigationBrowseV4PayloadSerializer

public class NavigationBrowseV4Payload {
    public companion object {
        /**
         * Returns the imported serializer directly.
         */
        public fun serializer(): KSerializer<NavigationBrowseV4Payload> = NavigationBrowseV4PayloadSerializer
    }
}
