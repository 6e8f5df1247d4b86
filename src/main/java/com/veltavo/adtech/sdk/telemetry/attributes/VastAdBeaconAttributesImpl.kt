/*
 * Holds one VAST beacon's index, url, tracking event and type count for telemetry.
 */
package com.veltavo.adtech.sdk.telemetry.attributes

import com.veltavo.adtech.sdk.telemetry.VastAdBeaconAttributes
import com.veltavo.adtech.sdk.telemetry.beaconType

data class VastAdBeaconAttributesImpl(
  override val beaconIndex: Int,
  override val url: String,
  override val vastTrackingEvent: VastAdBeaconAttributes.VastTrackingEvent,
  override val typeCount: Int,
) : VastAdBeaconAttributes {
  /**
   * Recomputed on each read by the imported beaconType() extension; not a constructor property, so
   * equals, hashCode and copy ignore it.
   */
  override val beaconType: String
    get() = this.beaconType()
}
