/*
 * Telemetry attributes for events tied to one ad, exposing its metadata.
 */
package com.veltavo.adtech.sdk.telemetry

import com.ralranex.adtech.common.AdMetadata

public interface AdAttributes : TelemetryAttributes {
    public val ad: AdMetadata
}
