/*
 * Snapshots the linear-ad fields of an ad range once, at construction. Durations are wrapped in
 * Duration, and break position, type and count come from the range's ad break. Creative
 * identifiers are read null-safely, so a missing creative leaves them null.
 */
package com.veltavo.adtech.sdk.ssaibeaconing.plugin.processors

import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.eventstreams.attributes.LinearAdAttributes2
import com.veltavo.adtech.sdk.core.domain.ActiveRange

internal class SsaiLinearAdAttributesImpl(adRange: ActiveRange.AdRange) : LinearAdAttributes2 {
    override val adDuration: Duration = Duration(adRange.duration)
    override val adIndex: Int = adRange.adIndexInBreak
    override val numAds: Int = adRange.adBreak.adCount
    override val breakIndex: Int = adRange.adBreak.typeIndex
    override val breakType: String = adRange.adBreak.type.toEventStreamsBreakType()
    override val adBreakDuration: Duration = Duration(adRange.adBreak.adBreakDuration)
    /**
     * creative() is called once for each of these three ids, and each id is null whenever that
     * call returns null.
     */
    override val assetId: String? = adRange.ad.creative()?.assetId()
    override val creativeId: String? = adRange.ad.creative()?.creativeId()
    override val thirdPartyCreativeId: String? = adRange.ad.creative()?.thirdPartyCreativeId()
    /**
     * adUnitId and adId both come from ad.id(), so they always hold the same value.
     */
    override val adUnitId: String? = adRange.ad.id()
    override val adId: String? = adRange.ad.id()

    /**
     * These three start as null and are the only mutable properties, so callers may fill them in
     * after construction.
     */
    override var breakTitle: String? = null
    override var campaignId: String? = null
    override var creativeName: String? = null
}
