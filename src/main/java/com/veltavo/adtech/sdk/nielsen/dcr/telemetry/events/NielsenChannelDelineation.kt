/*
 * Trace event recording how a channel delineation resolved, under the name channelDelineation.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.telemetry.events

import com.veltavo.adtech.sdk.telemetry.TelemetryAttributes
import kotlinx.serialization.Serializable

internal data class NielsenChannelDelineation(
  override val attributes: Attributes,
) : NielsenTraceEvent("channelDelineation") {
  /**
   * Serializable attributes; every field except matched may be null.
   */
  @Serializable
  data class Attributes(
    val delineationId: String?,
    val subBrand: String?,
    val stationId: String?,
    val clientPassParam: String?,
    val assetId: String?,
    val matched: Boolean,
  ) : TelemetryAttributes
}
