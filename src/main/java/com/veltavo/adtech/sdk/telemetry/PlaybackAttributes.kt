/*
 * Attributes identifying the content and playback session, and whether the streaming manifest is
 * static or dynamic.
 */
package com.veltavo.adtech.sdk.telemetry

public interface PlaybackAttributes : TelemetryAttributes {
    public enum class StreamingManifestType {
        STATIC,
        DYNAMIC,
    }

    public val contentId: String
    public val playbackId: String
    public val streamingManifestType: StreamingManifestType
}
