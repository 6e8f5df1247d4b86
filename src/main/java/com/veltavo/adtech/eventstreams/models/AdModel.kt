package com.veltavo.adtech.eventstreams.models

import com.veltavo.adtech.core.models.Beacon2
import com.veltavo.adtech.core.models.ads.BrandedContent
import com.veltavo.adtech.core.models.ads.NonLinearAdModel

/**
 * The ad fields of an event-streams beacon record, read from a branded-content ad: the ad unit and the ad take the
 * ad's own id, the rest its source metadata (empty where it has none).
 */
class AdModel(ad: BrandedContent) {
    val adId: String = ad.adId
    val adUnitId: String = ad.adId
    val assetId: String = ad.adSourceMetadata?.adId.orEmpty()
    val campaignId: String = ad.adSourceMetadata?.campaignId.orEmpty()
    val creativeId: String = ad.creativeId.orEmpty()
    val creativeName: String = ad.adSourceMetadata?.name.orEmpty()
    val thirdPartyCreativeId: String = ad.adSourceMetadata?.creativeId.orEmpty()
}

/**
 * The ad fields of an event-streams beacon record, read from a non-linear (pause) ad, as [AdModel] reads a
 * branded-content ad.
 */
class NonLinearAdDelegate(ad: NonLinearAdModel) {
    val adId: String = ad.adId
    val adUnitId: String = ad.adId
    val assetId: String = ad.adSourceMetadata?.adId.orEmpty()
    val campaignId: String = ad.adSourceMetadata?.campaignId.orEmpty()
    val creativeId: String = ad.creativeId.orEmpty()
    val creativeName: String = ad.adSourceMetadata?.name.orEmpty()
    val thirdPartyCreativeId: String = ad.adSourceMetadata?.creativeId.orEmpty()
}

/** The beacon fields of an event-streams beacon record. */
class BeaconModel(beacon: Beacon2) {
    val beaconUrl: String = beacon.url.location
}

/** The event streams' names for a stream's start type and kind. */
object EventStreamMappers {
    fun toPlaybackStartType(type: com.veltavo.adtech.core.models.PlaybackStartType): PlaybackStartType = type.toPlaybackStartType()

    fun toStreamType(type: com.veltavo.adtech.core.models.AssetType): StreamType = type.toStreamType()
}
