/*
 * Turns a failed HTTP result plus a beacon event's attributes into beacon error attributes,
 * forwarding every beacon field to the wrapped attributes through delegation.
 */
package com.veltavo.adtech.sdk.csb.compat

import com.veltavo.adtech.sdk.telemetry.ErrorScope
import com.veltavo.adtech.sdk.telemetry.HttpResultAttributes
import com.veltavo.adtech.sdk.telemetry.StackTraceFormatter
import com.veltavo.adtech.sdk.telemetry.events.LinearAdBeaconErrorEvent
import com.veltavo.adtech.sdk.telemetry.events.LinearAdBeaconEvent

internal data class LinearAdBeaconErrorAttributesImpl(
  val networkError: HttpResultAttributes.HttpResult.Failure,
  val attributes: LinearAdBeaconEvent.Attributes,
) : LinearAdBeaconErrorEvent.Attributes,
    LinearAdBeaconEvent.Attributes by attributes {
  /**
   * Exposes the stored failure under the interface's name, and its type means the result can only
   * be a failure.
   */
  override val result: HttpResultAttributes.HttpResult.Failure
    get() = networkError

  /**
   * Every instance reports background impact, whatever the failure was.
   */
  override val userImpactScope: ErrorScope = ErrorScope.BACKGROUND

  // Built on every access from this error's attributes.
  override val stackTrace: String
    get() = StackTraceFormatter.createWrappedStackTrace(this)
}
