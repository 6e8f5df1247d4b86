/*
 * Attributes for a linear ad inside a break. They combine ad and break fields with the ad's own
 * duration, its index in the break, its start position and its kind.
 */
package com.veltavo.adtech.sdk.telemetry

import com.ralranex.adtech.common.LongValueWrapper
import com.ralranex.adtech.common.TimeMath

public interface LinearAdAttributes : AdAttributes, AdBreakAttributes {
    public enum class LinearAdType {
        AD,
        FILLER,
        KIDS_BUMPER,
        SPONSOR,
    }

    public val adDuration: TimeMath
    public val adIndexInBreak: Int
    public val adStartPosition: LongValueWrapper
    public val linearAdType: LinearAdType
}
