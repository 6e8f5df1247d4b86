package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.download.downloaderror

/**
 * The error block that V2 and V3 share. retriesRemaining is an Int in V2 and a String in V3, and
 * each version has its own classification enum.
 */
public interface BaseError {
    public val category: String
    public val message: String
    public val retriesRemaining: Any?
    public val classification: Enum<*>
}
