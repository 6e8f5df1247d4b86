/*
 * Adapts an ActiveRange.AdBreak to AdBreakAttributes by copying its values once, at construction.
 * The title is always null, and the duration is rebuilt from the break's millisecond value.
 */
package com.veltavo.adtech.sdk.ssaibeaconing.plugin.processors

import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.eventstreams.attributes.AdBreakAttributes
import com.veltavo.adtech.sdk.core.domain.ActiveRange

internal class SsaiAdBreakAttributesImpl(
    adBreak: ActiveRange.AdBreak,
) : AdBreakAttributes {
    override val breakTitle: String? = null
    override val numAds: Int = adBreak.adCount
    override val breakIndex: Int = adBreak.typeIndex
    override val breakType: String = adBreak.type.toEventStreamsBreakType()
    override val adBreakDuration: Duration = Duration(adBreak.adBreakDuration.millis)
}
