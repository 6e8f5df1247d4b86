package com.veltavo.adtech.nielsen.dcr.domain.sweden

import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.nielsen.dcr.domain.AdDurationSerializer
import com.veltavo.adtech.nielsen.dcr.domain.RegionalNielsenPayload.Metadata.Ad
import com.veltavo.adtech.nielsen.dcr.domain.YesNo
import kotlinx.serialization.Serializable

/**
 * Metadata for ads delivered to the player.
 *
 * @property type - The ad type
 * @property assetid - A unique value assigned to the ad asset
 * @property length - The ad length
 * @property isprogrammatic - Was the ad inserted programmatically
 * @property adplatformorigin - The name of the platform you receive ad content from
 * @property adidx - The position of the ad in its pod, broken down as adIndex/totalAds
 */
@Serializable
public data class NielsenAdMetadataSE(
    override val type: Ad.AdType?,
    override val assetid: String,
    @Serializable(with = AdDurationSerializer::class) val length: Duration,
    val isprogrammatic: YesNo,
    val adplatformorigin: String,
    val adidx: AdIdx,
) : Ad {

    /**
     * @property adIndex - The zero-based position of the ad in its pod
     * @property totalAds - The number of ads in the pod
     */
    @Serializable(with = AdIdxSerializer::class)
    public class AdIdx(val adIndex: Int, val totalAds: Int) {

        /**
         * Compares both fields so that two NielsenAdMetadataSE values with equal pod positions are
         * equal, since this plain class would otherwise compare by identity.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AdIdx) return false

            if (adIndex != other.adIndex) return false
            if (totalAds != other.totalAds) return false

            return true
        }

        /**
         * Built from the same two fields as equals, so equal values always hash alike.
         */
        override fun hashCode(): Int {
            var result = adIndex
            result = 31 * result + totalAds
            return result
        }

        /**
         * Shifts the zero-based index to one-based, so adIndex 0 with totalAds 3 prints "1/3".
         */
        override fun toString(): String = "${1 + adIndex}/$totalAds"
    }
}
