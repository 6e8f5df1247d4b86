package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.download.downloaderror

/**
 * Common head of every download error event. eventVersion is an Int up to V2 and a String from V3;
 * category came in with V2, so V1 leaves it null.
 */
public interface ErrorData {
    public val category: ErrorCategory? get() = null
    public val eventVersion: Any
    public val eventName: String
    public val timestampBeamServer: String
    public val timestampClient: String
}
