/*
 * Error event contract whose attributes combine error, playhead, playback and HTTP-result fields
 * in one interface.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.telemetry.events

import com.veltavo.adtech.sdk.telemetry.ErrorAttributes
import com.veltavo.adtech.sdk.telemetry.HttpResultAttributes
import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes
import com.veltavo.adtech.sdk.telemetry.PlayheadAttributes
import com.veltavo.adtech.sdk.telemetry.TelemetryErrorEvent

interface NielsenDCRErrorEvent : TelemetryErrorEvent {
  override val attributes: Attributes

  /**
   * Declares no members of its own; implementers must satisfy all four parent interfaces.
   */
  interface Attributes :
    ErrorAttributes,
    PlayheadAttributes,
    PlaybackAttributes,
    HttpResultAttributes
}
