package com.veltavo.player.common.models.timeline.vastdata

/** What a stream's VAST response says of one ad, linear or not. */
interface AdData {
    val adId: String
    val adSourceMetadata: AdSourceMetadata?
    val creativeId: String?
    val beacons: BeaconEvents
    val vastErrors: List<String>?
    val apiFramework: String?
    val creativeSequence: Int?

    /** The tracking URLs every ad has. */
    interface BeaconEvents {
        val impressions: List<String>
        val completes: List<String>
    }

    /** Who served the ad, as the ad server's extensions say. */
    interface AdSourceMetadata {
        val adId: String?
        val advertiserId: String?
        val campaignId: String?
        val creativeId: String?
        val creativeName: String?
        val copyCode: String?
        val adSystem: String?
        val adSource: String?
        val lineItemId: String?
        val placementId: String?
        val sponsor: String?
    }
}
