/*
 * Bundles a linear ad's attributes with those of its enclosing break into one immutable value.
 */
package com.veltavo.adtech.sdk.telemetry.attributes

import com.veltavo.adtech.sdk.telemetry.AdBreakAttributes
import com.veltavo.adtech.sdk.telemetry.LinearAdAttributes
import com.ralranex.adtech.common.AdMetadata
import com.ralranex.adtech.common.LongValueWrapper
import com.ralranex.adtech.common.TimeMath

/**
 * Break attribute members are forwarded to adBreakAttributes; because it is also a property, it
 * counts in equality and copy.
 */
data class LinearAdAttributesImpl(
    override val ad: AdMetadata,
    override val adIndexInBreak: Int,
    override val adStartPosition: LongValueWrapper,
    override val adDuration: TimeMath,
    override val linearAdType: LinearAdAttributes.LinearAdType,
    val adBreakAttributes: AdBreakAttributes,
) : LinearAdAttributes,
    AdBreakAttributes by adBreakAttributes
