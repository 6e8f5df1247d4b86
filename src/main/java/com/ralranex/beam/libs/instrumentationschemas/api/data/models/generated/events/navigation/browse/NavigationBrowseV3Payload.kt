/*
 * Gives version 3 browse event payloads a serializer reachable from their class.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.navigation.browse

import kotlinx.serialization.KSerializer
import unnamed.NavigationBrowseV3PayloadSerializer

public class NavigationBrowseV3Payload {
    public companion object {
        /**
         * Returns the imported payload serializer without any cast.
         */
        public fun serializer(): KSerializer<NavigationBrowseV3Payload> = NavigationBrowseV3PayloadSerializer
    }
}
