/*
 * Unlike the other implementations here, this data class is public; it holds an ad break's timing,
 * type and identifiers, and generated equality, hashing and copy cover all seven constructor
 * values.
 */
package com.veltavo.adtech.sdk.telemetry.attributes

import com.veltavo.adtech.sdk.telemetry.AdBreakAttributes
import com.ralranex.adtech.common.LongValueWrapper
import com.ralranex.adtech.common.TimeMath

data class AdBreakAttributesImpl(
    override val adBreakStartPosition: LongValueWrapper,
    override val adBreakDuration: TimeMath,
    override val adBreakType: AdBreakAttributes.AdBreakType,
    override val typeIndex: Int,
    override val adCount: Int,
    override val breakId: String,
    override val id: String
) : AdBreakAttributes
