/*
 * Describes a non-linear ad as an immutable value implementing NonLinearAdAttributes.
 */
package com.veltavo.adtech.sdk.telemetry.attributes

import com.veltavo.adtech.sdk.telemetry.NonLinearAdAttributes
import com.ralranex.adtech.common.AdMetadata
import com.ralranex.adtech.common.LongValueWrapper
import com.ralranex.adtech.common.TimeMath

/**
 * Only ad and type are required; start position and duration default to null when omitted.
 */
data class NonLinearAdAttributesImpl(
    override val ad: AdMetadata,
    override val nonLinearAdType: NonLinearAdAttributes.NonLinearAdType,
    override val adStartPosition: LongValueWrapper? = null,
    override val adDuration: TimeMath? = null,
) : NonLinearAdAttributes
