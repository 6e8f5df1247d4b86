package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.performance.forensics

import kotlinx.serialization.KSerializer
import unnamed.PerformanceForensicsV1Serializer

/**
 * Root element of telemetry record denoting information related specifically to gathering performance forensics related metrics and event entries.
 */
public class PerformanceForensicsV1 {
    /**
     * Root of a forensics record; encoding is delegated wholly to
     * PerformanceForensicsV1Serializer, with no cast.
     */
    public companion object {
        public fun serializer(): KSerializer<PerformanceForensicsV1> = PerformanceForensicsV1Serializer
    }
}
