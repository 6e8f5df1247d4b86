/*
 * Supplies the serializer for forensics task-item line entries via a companion function.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.performance.forensics

import kotlinx.serialization.KSerializer
import unnamed.PerformanceRecordDefaults

/**
 * A TaskItem line entry.
 */
public class PerformanceForensicsV1TaskItem {
    public companion object {
        /**
         * Returns the imported PerformanceRecordDefaults value as this type's serializer.
         */
        public fun serializer(): KSerializer<PerformanceForensicsV1TaskItem> = PerformanceRecordDefaults
    }
}
