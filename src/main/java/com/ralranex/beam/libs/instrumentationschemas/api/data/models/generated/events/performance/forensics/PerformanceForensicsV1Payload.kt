package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.performance.forensics

import kotlinx.serialization.KSerializer
import unnamed.PerformanceForensicsV1PayloadSerializer

/**
 * Record specific information necessary to describe the telemetry event.
 */
public class PerformanceForensicsV1Payload {
    /**
     * No fields here; PerformanceForensicsV1PayloadSerializer alone defines how this payload is
     * encoded.
     */
    public companion object {
        public fun serializer(): KSerializer<PerformanceForensicsV1Payload> = PerformanceForensicsV1PayloadSerializer
    }
}
