/*
 * Builds the linear ad tracking plugin for each player. It creates a LinearAdTracker from the
 * configured progress interval and a fixed boundary leeway. It then hands that tracker to the
 * plugin with the player's events and the shared session state. Telemetry is optional: when it is
 * null, both the tracker's telemetry adapter and the plugin's tracer are null.
 */
package com.veltavo.adtech.sdk.core.plugin

import com.veltavo.adtech.sdk.AdTechSdk
import com.veltavo.adtech.sdk.core.domain.LinearAdTracker
import com.veltavo.adtech.sdk.core.telemetry.CoreTracerImpl
import com.veltavo.adtech.sdk.core.telemetry.LinearAdTrackerTelemetryAdapterImpl
import com.veltavo.adtech.sdk.telemetry.Telemetry
import com.veltavo.player.common.core.PlayerId
import com.veltavo.player.common.events.PlayerEvents
import com.veltavo.player.common.events.OverlayEvents
import com.veltavo.player.common.plugin.PlayerPlugin
import com.veltavo.player.common.plugin.PlayerPluginCreator
import com.ralranex.adtech.common.TimeMath as LongValueWrapper
import com.ralranex.adtech.common.longValueWrapperOf

import kotlinx.coroutines.flow.StateFlow

internal class LinearAdTrackingPluginCreator(
  val sessionState: StateFlow<AdTechSdk.SessionMetadata?>,
  private val linearAdProgressInterval: LongValueWrapper = longValueWrapperOf(3000),
  private val telemetry: Telemetry?
) : PlayerPluginCreator {

  /**
   * Each call builds a new tracker, so players never share tracking state.
   */
  override fun create(
    playerId: PlayerId,
    playerEvents: PlayerEvents,
    overlayEvents: OverlayEvents
  ): PlayerPlugin {
    val sessionStateFlow: StateFlow<AdTechSdk.SessionMetadata?> = sessionState
    val interval = linearAdProgressInterval
    // Despite its name, this value is used only as the tracker's ad boundary leeway.
    val degradeToNonePartnerConfigFetchTimeout = longValueWrapperOf(250)
    val linearAdTracker =
      LinearAdTracker(
        linearAdProgressInterval = interval,
        adBoundaryLeeway = degradeToNonePartnerConfigFetchTimeout,
        telemetryAdapter = telemetry?.let(
          ::LinearAdTrackerTelemetryAdapterImpl
        )
      )

    return LinearAdTrackingPlugin(
      playerEvents = playerEvents,
      sessionState = sessionStateFlow,
      linearAdTracker = linearAdTracker,
      tracer = telemetry?.let(::CoreTracerImpl))
  }
}
