/*
 * Serializable Ad metadata with a required asset id, plus length, programmatic flag, platform
 * origin and ad position; length and position are written through their own custom serializers.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.domain

import kotlinx.serialization.Serializable
import com.ralranex.adtech.common.TimeMath as Duration

@Serializable
internal data class NielsenAdMetadataSE(
    override val type: RegionalNielsenPayload.Metadata.Ad.AdType?,
    override val assetid: String,
    @Serializable(
        with = DurationAsStringWholeSecondsSerializer::class,
    )
    val length: Duration,
    val isprogrammatic: YesNo,
    val adplatformorigin: String,
    val adidx: AdIdx,
) : RegionalNielsenPayload.Metadata.Ad {
    /**
     * adIndex is zero-based, since toString adds one; nothing checks it against totalAds.
     */
    @Serializable(with = NielsenAdIdxSerializer::class)
    data class AdIdx(
        val adIndex: Int,
        val totalAds: Int,
    ) {
        // One-based position over the total, e.g. "1/3" for the first of three ads.
        override fun toString(): String = "${adIndex + 1}/$totalAds"
    }
}
