package com.veltavo.adtech.eventstreams.schema

import com.veltavo.adtech.eventstreams.attributes.AdBreakAttributes
import com.veltavo.adtech.eventstreams.attributes.LinearAdAttributes2
import com.veltavo.adtech.eventstreams.attributes.PlayheadAttributes2
import com.veltavo.adtech.eventstreams.attributes.StreamAttributes

/** A beacon the SDK sent ([BeaconDeliveryState.SENT]) or saw acknowledged, and its URL. */
interface BeaconSchema {
    val action: BeaconDeliveryState
    val beaconUrl: String

    enum class BeaconDeliveryState { SENT, ACKNOWLEDGED }
}

typealias BeaconSchemaFields = BeaconSchema

/** [BeaconSchema.BeaconDeliveryState] where the branded-content adapter imports it from. */
interface BeaconDeliverySchema {
    typealias BeaconDeliveryState = BeaconSchema.BeaconDeliveryState
}

/** A record's playhead, as the branded-content adapter names it. */
typealias PositionSchema = PlayheadAttributes2

/** A linear ad's beacon ([beaconIndex] among the ad's beacons of its type). */
interface BeaconAdSchema : BeaconSchema, LinearAdAttributes2, StreamAttributes, PlayheadAttributes2 {
    val beaconType: AdBeaconType
    val beaconIndex: Int

    enum class AdBeaconType { IMPRESSION, FIRST_QUARTILE, MIDPOINT, THIRD_QUARTILE, COMPLETE, CLICK_TRACKING }
}

/** The creative an ad's beacon record names. */
interface AdCreativeSchema {
    val creativeId: String?
    val creativeName: String?
    val thirdPartyCreativeId: String?
}

/** An ad break's beacon. */
interface BeaconAdBreakSchema : BeaconSchema, AdBreakAttributes, StreamAttributes, PlayheadAttributes2 {
    val beaconType: AdBreakBeaconType

    enum class AdBreakBeaconType { IMPRESSION, COMPLETE }
}
