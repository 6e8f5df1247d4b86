package com.veltavo.adtech.sdk.telemetry

import com.ralranex.adtech.common.LongValueWrapper

/**
 * Where playback was when the event happened, on the stream's and on the content's timeline.
 */
public interface PlayheadAttributes : TelemetryAttributes {
    public val streamPosition: LongValueWrapper
    public val contentPosition: LongValueWrapper
}
