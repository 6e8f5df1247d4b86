/*
 * Telemetry attributes describing an ad break: its identifiers, whether it plays before, during or
 * after content, its start position, duration and number of ads.
 */
package com.veltavo.adtech.sdk.telemetry

import com.ralranex.adtech.common.LongValueWrapper
import com.ralranex.adtech.common.TimeMath

public interface AdBreakAttributes : TelemetryAttributes {

    public val id: String
    public val adBreakType: AdBreakType
    public val adBreakStartPosition: LongValueWrapper
    public val adBreakDuration: TimeMath
    public val adCount: Int
    public val breakId: String
    public val typeIndex: Int

    public enum class AdBreakType {
        PREROLL, MIDROLL, POSTROLL,
    }
}
