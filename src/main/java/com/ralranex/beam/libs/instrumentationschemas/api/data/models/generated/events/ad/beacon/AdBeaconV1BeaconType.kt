/*
 * Enumerates the fifteen beacon kinds, from start and stop through playback and ad lifecycle
 * points. Constants keep their exact camelCase spelling, and renaming or reordering one changes
 * its name() or ordinal.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.beacon

import kotlinx.serialization.KSerializer
import unnamed.AdBeaconV1BeaconTypeSerializer

public enum class AdBeaconV1BeaconType {
    start, stop, play, pause, vpaidStateChange, qosTimedEvent, adStart, adServedImpression, adImpression, adClick, adComplete, adError, adSeekStart, adSkip, userClose;

    public companion object {
        // The serializer is built lazily and cached
        public fun serializer(): KSerializer<AdBeaconV1BeaconType> =
                AdBeaconV1BeaconTypeSerializer.cachedSerializer.value
    }
}
