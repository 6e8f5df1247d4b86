/*
 * Attributes for non-linear ads such as pause ads, where duration and start position are optional
 * and null unless overridden.
 */
package com.veltavo.adtech.sdk.telemetry

import com.ralranex.adtech.common.LongValueWrapper
import com.ralranex.adtech.common.TimeMath

public interface NonLinearAdAttributes : AdAttributes {
    public enum class NonLinearAdType {
        PAUSE_AD,
    }

    public val adDuration: TimeMath?
        get() = null
    public val adStartPosition: LongValueWrapper?
        get() = null
    public val nonLinearAdType: NonLinearAdType
}
