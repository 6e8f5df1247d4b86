/*
 * A Google PAL error event whose attributes combine playback and error fields. Its stack trace and
 * message fall back to the inherited defaults.
 */
package com.veltavo.adtech.sdk.telemetry

public interface GooglePALErrorEvents : TelemetryEvent {
    public interface Attributes : PlaybackAttributes, ErrorAttributes {
        override val stackTrace: String?
            get() = super.stackTrace
    }

    public override val attributes: Attributes
    public override val message: String?
        get() = super.message
}
