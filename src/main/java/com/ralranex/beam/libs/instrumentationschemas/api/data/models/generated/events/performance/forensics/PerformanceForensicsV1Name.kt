package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.performance.forensics

import kotlinx.serialization.KSerializer
import unnamed.PerformanceForensicsName

/**
 * Name of this forensics record. Must be defined if 'payload.record' is defined. Use this field to lookup, sort (or both) related to 'PerformanceForensics' entries.
 */
public class PerformanceForensicsV1Name {
    /**
     * Backed by PerformanceForensicsName rather than a V1-named serializer; the unchecked cast
     * cannot verify the element type, since generics are erased.
     */
    public companion object {
        // The serializer is created lazily on first access.
        @Suppress("UNCHECKED_CAST")
        public fun serializer(): KSerializer<PerformanceForensicsV1Name> =
            PerformanceForensicsName.cachedSerializer.value as KSerializer<PerformanceForensicsV1Name>
    }
}
